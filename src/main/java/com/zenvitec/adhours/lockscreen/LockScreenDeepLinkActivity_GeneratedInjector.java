/*
 * Hilt entry point in the activity component. LockScreenBaseActivity.inject casts the generated
 * component to it, so it can call injectLockScreenDeepLinkActivity and fill the activity's @Inject
 * fields.
 */
package com.zenvitec.adhours.lockscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockScreenDeepLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LockScreenDeepLinkActivity_GeneratedInjector {
  void injectLockScreenDeepLinkActivity(LockScreenDeepLinkActivity lockScreenDeepLinkActivity);
}
