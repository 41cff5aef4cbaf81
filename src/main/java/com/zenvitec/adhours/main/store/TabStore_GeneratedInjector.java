/*
 * Declares a fragment-component entry point whose single method fills a TabStore's injected
 * members.
 */
package com.zenvitec.adhours.main.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabStore.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TabStore_GeneratedInjector {
  void injectTabStore(TabStore tabStore);
}
