/*
 * Base class for ChangePasswordActivity that runs Hilt injection once the activity has a context.
 * The constructor registers a context-available listener that calls inject(), and the injected
 * flag turns repeat calls into no-ops. Injection goes through the component obtained by treating
 * this activity as a GeneratedComponentManagerHolder.
 */
package com.zenvitec.adhours.main.sidebar.changepassword;

import android.content.Context;

import com.zenvitec.adhours.common.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChangePasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChangePasswordActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so inject() runs its body only once, however many
    // callers reach it.
    if (!injected) {
      injected = true;
      ((ChangePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangePasswordActivity(UnsafeCasts.<ChangePasswordActivity>unsafeCast(this));
    }
  }
}
