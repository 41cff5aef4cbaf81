/*
 * Base for the gift purchase screen that injects its members once the activity has a context. The
 * constructor registers a context listener that calls inject. The injected flag turns any later
 * call into a no-op, so injection runs at most once per instance.
 */
package com.zenvitec.adhours.main.store;

import android.content.Context;

import com.zenvitec.adhours.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BuyGiftActivityBase extends BaseActivity {
  private boolean injected = false;

  BuyGiftActivityBase() {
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
    if (!injected) {
      injected = true;
      ((BuyGiftActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBuyGiftActivity((BuyGiftActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
