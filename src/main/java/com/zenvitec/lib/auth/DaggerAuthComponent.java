package com.zenvitec.lib.auth;

import Q9.f_2;

public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuthComponent.Builder {
    private AuthModule authModule;

    @Override
    public Builder authModule(AuthModule authModule) {
      this.authModule = (AuthModule) f_2.b(authModule);
      return this;
    }

    @Override
    public AuthComponent build() {
      // authModule is still null here unless authModule(...) was called, and it goes through f_2.a
      // before the component is created.
      f_2.a(authModule, AuthModule.class);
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
