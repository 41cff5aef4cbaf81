/*
 * Supplies BuzzThemeInternal to Dagger with no inputs, so one shared factory instance serves every
 * request while the theme itself is fetched from the module on each get.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory implements Factory {

    /**
     * The holder builds the single factory lazily, when create first touches it.
     */
    private abstract static class InstanceHolder {
        private static final BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory INSTANCE = new BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory();
    }

    public static BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuzzThemeInternal providesBuzzAdTheme() {
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.providesBuzzAdTheme());
    }

    @Override
    public BuzzThemeInternal get() {
        return providesBuzzAdTheme();
    }
}
