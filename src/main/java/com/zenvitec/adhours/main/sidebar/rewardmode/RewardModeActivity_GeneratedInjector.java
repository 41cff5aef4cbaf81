/*
 * Entry point installed in the activity component. The component implements it, so
 * Hilt_RewardModeActivity can cast the component and call injectRewardModeActivity on itself.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardModeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardModeActivity_GeneratedInjector {
  void injectRewardModeActivity(RewardModeActivity rewardModeActivity);
}
