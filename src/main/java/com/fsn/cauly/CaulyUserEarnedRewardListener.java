// Stand-in for the Cauly ad SDK's listener of an earned reward.
package com.fsn.cauly;

public interface CaulyUserEarnedRewardListener {
    void onUserRewarded(CaulyRewardItem rewardItem);
}
