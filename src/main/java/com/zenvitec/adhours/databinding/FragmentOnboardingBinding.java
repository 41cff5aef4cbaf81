/*
 * Declares the typed views of the onboarding screen (a start button, a tab indicator and a view
 * pager) as an abstract data binding. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with R.layout.fragment_onboarding. When the caller gives no
 * binding component, they pass the default one. Because this class is abstract, the library
 * returns a subclass, which fills these fields through the protected constructor.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.adhours.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button gettingStartedButton;

  @NonNull
  public final TabLayout onboardingIndicator;

  @NonNull
  public final ViewPager onboardingViewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views come
   * from the subclass's lookup of the layout.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button gettingStartedButton, TabLayout onboardingIndicator, ViewPager onboardingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gettingStartedButton = gettingStartedButton;
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingViewPager = onboardingViewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component; it creates no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed to the library unchanged, along with root and
    // attachToRoot.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the layout id passed here must map to a
    // FragmentOnboardingBinding subclass, or the cast fails.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
