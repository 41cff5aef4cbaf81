/*
 * Supplies PrivacyPolicyMapper objects through Dagger's Factory interface by taking the
 * translation mapper from its provider and handing it to the mapper's constructor.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyMapper_Factory implements Factory<PrivacyPolicyMapper> {
  private final Provider<PrivacyPolicyTranslationMapper> translationMapperProvider;

  public PrivacyPolicyMapper_Factory(
      Provider<PrivacyPolicyTranslationMapper> translationMapperProvider) {
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public PrivacyPolicyMapper get() {
    // The provider is called on each get(), and each call constructs a separate
    // PrivacyPolicyMapper.
    return newInstance(translationMapperProvider.get());
  }

  public static PrivacyPolicyMapper_Factory create(
      Provider<PrivacyPolicyTranslationMapper> translationMapperProvider) {
    return new PrivacyPolicyMapper_Factory(translationMapperProvider);
  }

  public static PrivacyPolicyMapper newInstance(
      PrivacyPolicyTranslationMapper translationMapper) {
    return new PrivacyPolicyMapper(translationMapper);
  }
}
