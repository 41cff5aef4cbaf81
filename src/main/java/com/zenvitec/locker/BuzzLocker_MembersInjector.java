/*
 * Dagger MembersInjector for BuzzLocker: each injectMembers call takes a LockScreenProvider from
 * the given Provider and writes it directly into the instance's lockScreenProvider field.
 */
package com.zenvitec.locker;

import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzLocker_MembersInjector implements MembersInjector {
  private final Provider<LockScreenProvider> lockScreenProvider;

  public BuzzLocker_MembersInjector(Provider<LockScreenProvider> lockScreenProvider) {
    this.lockScreenProvider = lockScreenProvider;
  }

  public static MembersInjector create(Provider<LockScreenProvider> lockScreenProvider) {
    return new BuzzLocker_MembersInjector(lockScreenProvider);
  }

  public void injectMembers(Object instance) {
    // An instance that is not a BuzzLocker makes this cast throw ClassCastException.
    injectMembers((BuzzLocker) instance);
  }

  public void injectMembers(BuzzLocker instance) {
    // get is called on every injection, so the Provider decides whether instances share one
    // LockScreenProvider.
    injectLockScreenProvider(instance, lockScreenProvider.get());
  }

  public static void injectLockScreenProvider(BuzzLocker instance, LockScreenProvider lockScreenProvider) {
    instance.lockScreenProvider = lockScreenProvider;
  }
}
