/*
 * Activity-scoped Hilt entry point through which the generated component hands a CouponActivity
 * over for field injection, filling the base and subclass fields listed below.
 */
package com.zenvitec.adhours.main.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CouponActivity fields are injected in:
//
//     CouponActivity_MembersInjector.injectBilliConfig(CouponActivity,...)
//     CouponActivity_MembersInjector.injectBilliPreference(CouponActivity,...)
//     BaseActivity_MembersInjector.injectBilliConfig(CouponActivity,...)
//     BaseActivity_MembersInjector.injectBilliPreference(CouponActivity,...)

@OriginatingElement(
    topLevelClass = CouponActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponActivity_GeneratedInjector {
  void injectCouponActivity(CouponActivity couponActivity);
}
