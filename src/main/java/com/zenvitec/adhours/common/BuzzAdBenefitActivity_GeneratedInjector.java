/*
 * Dagger entry point, installed in the activity component, whose single method injects a
 * BuzzAdBenefitActivity's dependencies into a given instance.
 */
package com.zenvitec.adhours.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuzzAdBenefitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuzzAdBenefitActivity_GeneratedInjector {
  void injectBuzzAdBenefitActivity(BuzzAdBenefitActivity buzzAdBenefitActivity);
}
