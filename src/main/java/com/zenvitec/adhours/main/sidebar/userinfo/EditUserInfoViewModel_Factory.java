/*
 * Builds an EditUserInfoViewModel from a Context, a BilliPreference and a User, each obtained from
 * its own provider.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import android.content.Context;

import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserInfoViewModel_Factory implements Factory<EditUserInfoViewModel> {
  /**
   * The three providers are stored as given and read only when get runs, so no dependency is
   * fetched at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<User> userProvider;

  public EditUserInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider, Provider<User> userProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public EditUserInfoViewModel get() {
    // Providers are read in argument order on every call, and each call creates a new view model.
    // Whether the User or the preference is shared depends on the providers.
    return newInstance(contextProvider.get(), preferenceProvider.get(), userProvider.get());
  }

  public static EditUserInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider, Provider<User> userProvider) {
    return new EditUserInfoViewModel_Factory(contextProvider, preferenceProvider, userProvider);
  }

  public static EditUserInfoViewModel newInstance(Context context, BilliPreference preference,
      User user) {
    return new EditUserInfoViewModel(context, preference, user);
  }
}
