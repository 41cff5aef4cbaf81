/*
 * Declares the single method the fragment component must provide; Hilt_UserInfoFragment.inject
 * casts its component to this type and calls injectUserInfoFragment once per instance.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that performs members injection of {@link UserInfoFragment}.
 */
@OriginatingElement(
    topLevelClass = UserInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
