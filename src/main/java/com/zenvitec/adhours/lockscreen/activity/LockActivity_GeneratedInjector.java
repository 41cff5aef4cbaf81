/*
 * Declares the entry point that the activity component exposes, so LockActivityBase.inject() can
 * cast the component to it and fill a LockActivity's fields.
 */
package com.zenvitec.adhours.lockscreen.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LockActivity.class
)
public interface LockActivity_GeneratedInjector {
  void injectLockActivity(LockActivity lockActivity);
}
