/*
 * Supplies PrivacyPolicyTranslationMapper objects, which take no dependencies.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.mapper;

import dagger.internal.Factory;

public final class PrivacyPolicyTranslationMapper_Factory implements Factory<PrivacyPolicyTranslationMapper> {
  public PrivacyPolicyTranslationMapper_Factory() {
  }

  @Override
  public PrivacyPolicyTranslationMapper get() {
    return newInstance();
  }

  public static PrivacyPolicyTranslationMapper_Factory create() {
    // Returns the one factory held in InstanceHolder, which the JVM creates lazily the first time
    // that class is used. get() still builds a new mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyTranslationMapper newInstance() {
    return new PrivacyPolicyTranslationMapper();
  }

  private static final class InstanceHolder {
    static final PrivacyPolicyTranslationMapper_Factory INSTANCE = new PrivacyPolicyTranslationMapper_Factory();
  }
}
