/*
 * Hilt entry point in the fragment component. Hilt_TabHome casts its component to this type and
 * calls injectTabHome once per instance.
 */
package com.zenvitec.adhours.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TabHome.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabHome_GeneratedInjector {
  void injectTabHome(TabHome uncheckedTabHome);
}
