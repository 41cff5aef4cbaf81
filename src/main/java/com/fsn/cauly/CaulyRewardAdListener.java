// The Cauly ad SDK's reward ad listener (the SDK is not served; its proxy is a stand-in, here beside it).
package com.fsn.cauly;

public interface CaulyRewardAdListener {
    void onReceiveRewardAd(CaulyRewardAd ad, boolean isChargeableAd);

    void onFailedToReceiveRewardAd(CaulyRewardAd ad, int errorCode, String errorMsg);

    void onShowRewardAd(CaulyRewardAd ad);

    void onFailedToShowRewardAd(CaulyRewardAd ad, int errorCode, String errorMsg);

    void onClosedRewardAd(CaulyRewardAd ad);

    void onClickRewardAd(CaulyRewardAd ad);
}
