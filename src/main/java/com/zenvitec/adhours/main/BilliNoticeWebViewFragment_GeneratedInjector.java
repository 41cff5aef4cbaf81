/*
 * Hilt entry point on the fragment component: Hilt_BilliNoticeWebViewFragment casts its component
 * to this interface and calls injectBilliNoticeWebViewFragment to fill the fragment's injected
 * members.
 */
package com.zenvitec.adhours.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BilliNoticeWebViewFragment.class
)
public interface BilliNoticeWebViewFragment_GeneratedInjector {
  void injectBilliNoticeWebViewFragment(BilliNoticeWebViewFragment billiNoticeWebViewFragment);
}
