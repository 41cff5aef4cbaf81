/*
 * Injects PointConversionActivity's fields through Hilt. The constructor registers a listener that
 * calls inject() once the activity has a context. inject() reaches the activity component through
 * this object's component holder and runs the injector's method on the activity.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter;

import android.content.Context;

import com.zenvitec.adhours.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PointConversionActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PointConversionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // This overrides BaseActivity's inject(), so more than one path may call it; the flag makes
    // every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((PointConversionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPointConversionActivity((PointConversionActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
