/*
 * Contract for supplying an activity's toolbar view and receiving total reward updates.
 */
package com.zenvitec.buzzbenefit.pop;

import android.app.Activity;
import android.view.View;

@kotlin.Deprecated(message = "No longer in use.")
public interface BuzzPopToolbarHolder {
    View getView(Activity activity);
    void onTotalRewardUpdated(int totalReward);
}
