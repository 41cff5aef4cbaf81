/*
 * Hilt entry point, installed in the activity component, with one method that injects a
 * BuyGiftActivity's fields.
 */
package com.zenvitec.adhours.main.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BuyGiftActivity.class
)
@GeneratedEntryPoint
public interface BuyGiftActivity_GeneratedInjector {
  void injectBuyGiftActivity(BuyGiftActivity BuyGiftActivity);
}
