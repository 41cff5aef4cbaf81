/*
 * Holds typed references to the views of the SMS-auth sign-up layout, the fragment and
 * SmsAuthViewModel variables, and static factories that inflate or bind that layout through
 * ViewDataBinding. Subclasses implement setFragment and setViewModel to store a variable and
 * rebind. The getters only return the stored value.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R_2;
import com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment;
import com.zenvitec.adhours.sign.signup.SmsAuthViewModel;

/**
 * Each view field is final and is assigned once from the constructor from views that are already
 * resolved.
 */
public abstract class FragmentSignUpSmsAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton authButton;

  @NonNull
  public final ImageView authCodeClear;

  @NonNull
  public final FrameLayout authCodeDivider;

  @NonNull
  public final AppCompatEditText authCodeEdit;

  /**
   * The phone number and the auth code each have an edit text and a divider; only the phone number
   * has an error text view.
   */
  @NonNull
  public final FrameLayout phoneNumberDivider;

  @NonNull
  public final AppCompatEditText phoneNumberEdit;

  @NonNull
  public final AppCompatTextView phoneNumberError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout verificationNumberContainer;

  @Bindable
  protected SignUpSmsAuthFragment mFragment;

  @Bindable
  protected SmsAuthViewModel mViewModel;

  /**
   * _localFieldCount, the number of observable values the subclass watches, goes to the base class
   * together with the component and root.
   */
  protected FragmentSignUpSmsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton authButton, ImageView authCodeClear, FrameLayout authCodeDivider,
      AppCompatEditText authCodeEdit, FrameLayout phoneNumberDivider,
      AppCompatEditText phoneNumberEdit, AppCompatTextView phoneNumberError, ProgressBar progress,
      Button resendButton, ScrollView scrollContainer, AppCompatTextView subtitle,
      AppCompatTextView title, ConstraintLayout verificationNumberContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authButton = authButton;
    this.authCodeClear = authCodeClear;
    this.authCodeDivider = authCodeDivider;
    this.authCodeEdit = authCodeEdit;
    this.phoneNumberDivider = phoneNumberDivider;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberError = phoneNumberError;
    this.progress = progress;
    this.resendButton = resendButton;
    this.scrollContainer = scrollContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.verificationNumberContainer = verificationNumberContainer;
  }

  /**
   * Variables must be set through these methods so the subclass can mark them dirty; assigning the
   * fields directly updates no view.
   */
  public abstract void setFragment(@Nullable SignUpSmsAuthFragment fragment);

  public abstract void setViewModel(@Nullable SmsAuthViewModel viewModel);

  /**
   * Null until setFragment has been called.
   */
  @Nullable
  public SignUpSmsAuthFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public SmsAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentSignUpSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up_sms_auth and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentSignUpSmsAuthBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_sms_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the inflated root stays detached and its layout_ attributes have no
   * parent to apply to.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpSmsAuthBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_sms_auth, null, false, component);
  }

  /**
   * The view must be the root of a fragment_sign_up_sms_auth layout that has already been
   * inflated.
   */
  @NonNull
  public static FragmentSignUpSmsAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSmsAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for this layout id; the cast narrows it to this type.
    return (FragmentSignUpSmsAuthBinding)bind(component, view, R_2.layout.fragment_sign_up_sms_auth);
  }
}
