/*
 * Declares the entry point, installed in the activity component, through which Hilt fills
 * PointConversionActivity's injected fields; Hilt_PointConversionActivity reaches it by casting
 * its component.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointConversionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PointConversionActivity_GeneratedInjector {
  void injectPointConversionActivity(PointConversionActivity pointConversionActivity);
}
