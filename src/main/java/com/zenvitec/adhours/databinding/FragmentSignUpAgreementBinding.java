/*
 * Holds typed references to the views of the fragment_sign_up_agreement layout and to two bindable
 * variables, a SignUpAgreementFragment and an AgreementViewModel. Instances come from the static
 * inflate and bind overloads, which hand the layout resource to ViewDataBinding.
 * FragmentSignUpAgreementBindingImpl implements the setters, which set dirty bits and schedule a
 * rebind so that the checkbox drawables and the button's enabled state follow the view model.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.sign.signup.AgreementViewModel;
import com.zenvitec.adhours.sign.signup.SignUpAgreementFragment;

public abstract class FragmentSignUpAgreementBinding extends ViewDataBinding {
  /**
   * agreeAll, agreeTerm and agreePersonalInformation show whether they are checked through the
   * background drawable the subclass sets, not through a checkable widget state.
   */
  @NonNull
  public final ImageView agreeAll;

  @NonNull
  public final AppCompatTextView agreeAllDesciption;

  @NonNull
  public final ImageView agreePersonalInformation;

  @NonNull
  public final ImageView agreeTerm;

  /**
   * The subclass ties loginButton's enabled state to the view model's agreeAll value.
   */
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final FrameLayout passwordCheckDivider;

  @NonNull
  public final ConstraintLayout personalContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout termContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Target of the navigation clicks (go to next, show the term, show the personal information).
   */
  @Bindable
  protected SignUpAgreementFragment mFragment;

  /**
   * Source of the three agreement LiveData values and target of the toggle clicks; setting it
   * makes the subclass re-read all three values.
   */
  @Bindable
  protected AgreementViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one observable slot for each agreement LiveData.
   */
  protected FragmentSignUpAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agreeAll, AppCompatTextView agreeAllDesciption,
      ImageView agreePersonalInformation, ImageView agreeTerm, AppCompatButton loginButton,
      FrameLayout passwordCheckDivider, ConstraintLayout personalContainer,
      ScrollView scrollContainer, AppCompatTextView subtitle, ConstraintLayout termContainer,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAll = agreeAll;
    this.agreeAllDesciption = agreeAllDesciption;
    this.agreePersonalInformation = agreePersonalInformation;
    this.agreeTerm = agreeTerm;
    this.loginButton = loginButton;
    this.passwordCheckDivider = passwordCheckDivider;
    this.personalContainer = personalContainer;
    this.scrollContainer = scrollContainer;
    this.subtitle = subtitle;
    this.termContainer = termContainer;
    this.title = title;
  }

  public abstract void setFragment(@Nullable SignUpAgreementFragment fragment);

  @Nullable
  public SignUpAgreementFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_up_agreement; when root is null, attachToRoot has no effect.
    return ViewDataBinding.<FragmentSignUpAgreementBinding>inflateInternal(inflater, AppResources.layout.fragment_sign_up_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpAgreementBinding>inflateInternal(inflater, AppResources.layout.fragment_sign_up_agreement, null, false, component);
  }

  @NonNull
  public static FragmentSignUpAgreementBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding returns for this layout to this type.
    return (FragmentSignUpAgreementBinding)bind(component, view, AppResources.layout.fragment_sign_up_agreement);
  }
}
