/*
 * Dagger factory that supplies an InputMethodManager by passing a Context from its provider to
 * ApplicationModule.provideInputMethodManager.
 */
package com.zenvitec.adhours.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideInputMethodManagerFactory(ApplicationModule module,
                                                              Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public InputMethodManager get() {
        // Asks the Context provider for a value on every call, so the manager comes from whichever
        // context that provider currently supplies.
        return provideInputMethodManager(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideInputMethodManagerFactory create(
            ApplicationModule module,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideInputMethodManagerFactory(module, contextProvider);
    }

    public static InputMethodManager provideInputMethodManager(ApplicationModule instance,
                                                               Context context) {
        // A null result from the module fails here with NullPointerException, which stops a
        // missing system service from being injected silently.
        return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
    }
}
