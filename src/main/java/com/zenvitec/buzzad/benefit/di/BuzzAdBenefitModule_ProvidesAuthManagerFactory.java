/*
 * Supplies an AuthManager to Dagger by reading a BuzzAdBenefitCore from its provider and passing
 * it to the module singleton's providesAuthManager.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesAuthManagerFactory implements Factory {
    /**
     * This provider is read on each get call, so each AuthManager is built from whatever core the
     * provider returns at that moment.
     */
    private final Provider<BuzzAdBenefitCore> coreProvider;

    public BuzzAdBenefitModule_ProvidesAuthManagerFactory(Provider<BuzzAdBenefitCore> coreProvider) {
        this.coreProvider = coreProvider;
    }

    public static BuzzAdBenefitModule_ProvidesAuthManagerFactory create(Provider<BuzzAdBenefitCore> coreProvider) {
        return new BuzzAdBenefitModule_ProvidesAuthManagerFactory(coreProvider);
    }

    public static AuthManager providesAuthManager(BuzzAdBenefitCore buzzAdBenefitCore) {
        // A null from the module fails here with NullPointerException instead of reaching
        // injection sites.
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.providesAuthManager(buzzAdBenefitCore));
    }

    @Override
    public AuthManager get() {
        return providesAuthManager(this.coreProvider.get());
    }
}
