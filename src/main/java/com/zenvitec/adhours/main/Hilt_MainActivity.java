/*
 * Hilt injection base for MainActivity. Its constructor registers a context-available listener, so
 * inject() runs once the activity's context exists. inject() casts the activity's component to
 * MainActivity_GeneratedInjector and fills MainActivity's injected fields.
 */
package com.zenvitec.adhours.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenvitec.adhours.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected4 = false;

  Hilt_MainActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // injected4 turns every call after the first into a no-op, whether it comes from the listener
    // or from any other caller.
    if (!injected4) {
      injected4 = true;
      ((MainActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
