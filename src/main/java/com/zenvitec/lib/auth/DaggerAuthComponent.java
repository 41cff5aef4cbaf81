/*
 * Assembles an AuthComponent around one AuthModule. The builder takes the module, build creates
 * the component, and authUseCase asks that module for an AuthUseCase through the factory's static
 * method.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Preconditions;
public final class DaggerAuthComponent {
  /**
   * Private, so the class serves only as a holder for builder().
   */
  private DaggerAuthComponent() {
  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuthComponent.Builder {
    private AuthModule authModule;

    @Override
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    @Override
    public AuthComponent build() {
      // authModule is still null here unless authModule(...) was called, and it goes through
      // Preconditions.checkBuilderRequirement before the component is created.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      return new AuthComponentImpl(authModule);
    }
  }

  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final AuthModule authModule;

    private AuthComponentImpl(AuthModule authModuleParam) {
      this.authModule = authModuleParam;
    }

    @Override
    public AuthUseCase authUseCase() {
      return AuthModule_ProvidesAuthUseCaseFactory.providesAuthUseCase(authModule);
    }
  }
}
