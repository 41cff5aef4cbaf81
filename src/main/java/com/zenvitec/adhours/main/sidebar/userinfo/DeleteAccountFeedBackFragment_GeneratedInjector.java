/*
 * Fragment-component entry point used to inject a DeleteAccountFeedBackFragment. Injection reaches
 * it by casting the component to this interface.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountFeedBackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountFeedBackFragment_GeneratedInjector {
  void injectDeleteAccountFeedBackFragment(DeleteAccountFeedBackFragment deleteAccountFeedBackFragment);
}
