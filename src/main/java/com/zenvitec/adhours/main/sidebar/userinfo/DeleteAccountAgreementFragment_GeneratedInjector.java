/*
 * Entry point in the fragment component through which a DeleteAccountAgreementFragment's fields
 * are injected. The component implements this interface, so it can be cast to it.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountAgreementFragment_GeneratedInjector {
  void injectDeleteAccountAgreementFragment(DeleteAccountAgreementFragment deleteAccountAgreementFragment);
}
