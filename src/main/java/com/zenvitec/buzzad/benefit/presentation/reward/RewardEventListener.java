/*
 * Callbacks for reward progress: onRequested when a request is sent, then onSuccess or onFailure
 * with a result.
 */
package com.zenvitec.buzzad.benefit.presentation.reward;

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public interface RewardEventListener {
    void onClicked();
    void onRequested();
    void onSuccess();
    void onFailure(BuzzRewardResult result);
}
