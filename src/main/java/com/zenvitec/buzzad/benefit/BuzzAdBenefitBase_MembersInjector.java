/*
 * Fills five fields of a BuzzAdBenefitBase from javax.inject providers under Dagger's
 * MembersInjector contract. A component builds it through create, with one provider per
 * dependency. injectMembers then pulls one value from each provider and passes it to the matching
 * static inject method, which writes straight into the target's field. The static methods also
 * work on their own, so a component can set a single field without holding an injector instance.
 */
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.featureflag.FeatureFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzAdBenefitBase_MembersInjector implements MembersInjector<BuzzAdBenefitBase> {
    /**
     * The fields are declared in alphabetical order, but the constructor and create take the core
     * provider first. Every parameter has a different type, so passing arguments in the wrong
     * order fails to compile rather than wiring the wrong dependency.
     */
    private final Provider<BuzzAdBenefitRemoteConfig> buzzAdBenefitRemoteConfigProvider;
    private final Provider<BuzzAdBenefitBaseConfig> configProvider;
    private final Provider<BuzzAdBenefitCore> coreProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider;

    public BuzzAdBenefitBase_MembersInjector(Provider<BuzzAdBenefitCore> coreProvider, Provider<BuzzAdBenefitBaseConfig> configProvider, Provider<BuzzAdBenefitRemoteConfig> buzzAdBenefitRemoteConfigProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider) {
        this.coreProvider = coreProvider;
        this.configProvider = configProvider;
        this.buzzAdBenefitRemoteConfigProvider = buzzAdBenefitRemoteConfigProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.postNotificationPermissionHelperProvider = postNotificationPermissionHelperProvider;
    }

    public static MembersInjector<BuzzAdBenefitBase> create(Provider<BuzzAdBenefitCore> coreProvider, Provider<BuzzAdBenefitBaseConfig> configProvider, Provider<BuzzAdBenefitRemoteConfig> buzzAdBenefitRemoteConfigProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider) {
        return new BuzzAdBenefitBase_MembersInjector(coreProvider, configProvider, buzzAdBenefitRemoteConfigProvider, featureFlagsProvider, postNotificationPermissionHelperProvider);
    }

    /**
     * Each of these setters assigns the target's field directly, so BuzzAdBenefitBase must keep
     * these fields visible within this package. A null argument is stored as given, with no check.
     */
    public static void injectBuzzAdBenefitRemoteConfig(BuzzAdBenefitBase buzzAdBenefitBase, BuzzAdBenefitRemoteConfig buzzAdBenefitRemoteConfig) {
        buzzAdBenefitBase.buzzAdBenefitRemoteConfig = buzzAdBenefitRemoteConfig;
    }

    public static void injectConfig(BuzzAdBenefitBase buzzAdBenefitBase, BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig) {
        buzzAdBenefitBase.config = buzzAdBenefitBaseConfig;
    }

    public static void injectCore(BuzzAdBenefitBase buzzAdBenefitBase, BuzzAdBenefitCore buzzAdBenefitCore) {
        buzzAdBenefitBase.core = buzzAdBenefitCore;
    }

    public static void injectFeatureFlags(BuzzAdBenefitBase buzzAdBenefitBase, FeatureFlags featureFlags) {
        buzzAdBenefitBase.featureFlags = featureFlags;
    }

    public static void injectPostNotificationPermissionHelper(BuzzAdBenefitBase buzzAdBenefitBase, PostNotificationPermissionHelper postNotificationPermissionHelper) {
        buzzAdBenefitBase.postNotificationPermissionHelper = postNotificationPermissionHelper;
    }

    @Override
    public void injectMembers(BuzzAdBenefitBase buzzAdBenefitBase) {
        // get() is called once per provider for each injection, so whether the target receives a
        // shared object or a fresh one depends on how that provider was bound. The five
        // assignments run in this fixed order, and none of them reads another.
        injectCore(buzzAdBenefitBase, this.coreProvider.get());
        injectConfig(buzzAdBenefitBase, this.configProvider.get());
        injectBuzzAdBenefitRemoteConfig(buzzAdBenefitBase, this.buzzAdBenefitRemoteConfigProvider.get());
        injectFeatureFlags(buzzAdBenefitBase, this.featureFlagsProvider.get());
        injectPostNotificationPermissionHelper(buzzAdBenefitBase, this.postNotificationPermissionHelperProvider.get());
    }
}
