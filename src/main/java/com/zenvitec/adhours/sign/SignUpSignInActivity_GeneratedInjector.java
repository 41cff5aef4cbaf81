/*
 * Entry point through which the activity component injects SignUpSignInActivity;
 * Hilt_SignUpSignInActivity casts its component to this type and calls it once.
 */
package com.zenvitec.adhours.sign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpSignInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpSignInActivity_GeneratedInjector {
  void injectSignUpSignInActivity(SignUpSignInActivity signUpSignInActivity);
}
