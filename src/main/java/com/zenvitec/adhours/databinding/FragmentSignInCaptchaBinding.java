/*
 * Declares the typed views of the captcha sign-in screen as an abstract data binding, together
 * with two binding variables: the fragment and a sign-in view model. Callers get an instance
 * through the inflate or bind overloads, which call the data binding library with
 * R.layout.fragment_sign_in_captcha and use the default component when none is given. Callers then
 * supply the variables through setFragment and setViewModel. The setters are abstract, so storing
 * into mFragment and mViewModel and any rebinding are left to the concrete subclass, while the
 * getters only read those fields.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.sign.signin.SignInCaptchaFragment;
import com.zenvitec.adhours.sign.signin.SignInViewModel;

public abstract class FragmentSignInCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView captchaImageView;

  @NonNull
  public final ImageView codeClear;

  @NonNull
  public final FrameLayout codeDivider;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatTextView codeError;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected so the subclass setter can write it; null until setFragment stores a value, so
   * getFragment returns null before then.
   */
  @Bindable
  protected SignInCaptchaFragment mFragment;

  /**
   * Like mFragment, this is written only by the subclass's setViewModel and starts out null.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * The ten views arrive from the subclass's lookup of the layout; this constructor only stores
   * them.
   */
  protected FragmentSignInCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView captchaImageView, ImageView codeClear, FrameLayout codeDivider,
      AppCompatEditText codeEdit, AppCompatTextView codeError, AppCompatButton loginButton,
      ProgressBar progress, ScrollView scrollContainer, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaImageView = captchaImageView;
    this.codeClear = codeClear;
    this.codeDivider = codeDivider;
    this.codeEdit = codeEdit;
    this.codeError = codeError;
    this.loginButton = loginButton;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Accepts null. Whether the value is stored and bound to the views depends on the subclass
   * implementation.
   */
  public abstract void setFragment(@Nullable SignInCaptchaFragment fragment);

  @Nullable
  public SignInCaptchaFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, which is null if setViewModel has not been called.
   */
  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed to the library unchanged, as are root and
    // attachToRoot.
    return ViewDataBinding.<FragmentSignInCaptchaBinding>inflateInternal(inflater, R.layout.fragment_sign_in_captcha, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignInCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInCaptchaBinding>inflateInternal(inflater, R.layout.fragment_sign_in_captcha, null, false, component);
  }

  public static FragmentSignInCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the layout id given here must map to a
    // FragmentSignInCaptchaBinding subclass, or the cast fails.
    return (FragmentSignInCaptchaBinding)bind(component, view, R.layout.fragment_sign_in_captcha);
  }
}
