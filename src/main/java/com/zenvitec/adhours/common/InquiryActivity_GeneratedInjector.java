/*
 * Entry point in the activity component declaring the call that injects an InquiryActivity's
 * fields; Hilt_InquiryActivity.inject invokes it.
 */
package com.zenvitec.adhours.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InquiryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InquiryActivity_GeneratedInjector {
  void injectInquiryActivity(InquiryActivity inquiryActivity);
}
