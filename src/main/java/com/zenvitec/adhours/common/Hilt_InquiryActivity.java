/*
 * Base for InquiryActivity that injects its dependencies when the activity's context becomes
 * available: the constructor registers a listener that calls inject, which gets the
 * activity-component injector and hands it this instance.
 */
package com.zenvitec.adhours.common;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InquiryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InquiryActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns later calls into no-ops, so fields are injected at most once.
    if (injected) {
      return;
    }
    injected = true;
    InquiryActivity_GeneratedInjector injector = ((InquiryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    InquiryActivity inquiryActivity = (InquiryActivity) UnsafeCasts.unsafeCast(this);
    injector.injectInquiryActivity(inquiryActivity);
  }
}
