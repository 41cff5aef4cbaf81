/*
 * Holds typed references to the views of the profile sign-up layout, the fragment and view model
 * variables, and static factories that inflate or bind that layout through ViewDataBinding.
 * Subclasses supply setFragment and setViewModel, which store a variable and trigger a rebind. The
 * getters only return whatever was stored last.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R_2;
import com.zenvitec.adhours.sign.signup.SignUpProfileFragment;
import com.zenvitec.adhours.sign.signup.SignUpViewModel;

/**
 * The view fields are final and filled once from the constructor, so they point at the same views
 * for the life of the binding.
 */
public abstract class FragmentSignUpProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final FrameLayout addressDivider;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final ImageView addressTextChevron;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final ConstraintLayout genderContainer;

  /**
   * genderFemale and genderMale are check boxes that the implementation drives from one boolean,
   * always in opposite states.
   */
  @NonNull
  public final AppCompatCheckBox genderFemale;

  @NonNull
  public final AppCompatCheckBox genderMale;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected SignUpProfileFragment mFragment;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; it goes to the base
   * class together with the component and root.
   */
  protected FragmentSignUpProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, FrameLayout addressDivider, AppCompatTextView addressText,
      ImageView addressTextChevron, AppCompatTextView gender, ConstraintLayout genderContainer,
      AppCompatCheckBox genderFemale, AppCompatCheckBox genderMale, ProgressBar progress,
      ScrollView scrollContainer, AppCompatButton signUpButton, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressDivider = addressDivider;
    this.addressText = addressText;
    this.addressTextChevron = addressTextChevron;
    this.gender = gender;
    this.genderContainer = genderContainer;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.signUpButton = signUpButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Variables must be set through these methods so the subclass marks them dirty and rebinds;
   * writing mFragment or mViewModel directly updates no view.
   */
  public abstract void setFragment(@Nullable SignUpProfileFragment fragment);

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Null until setFragment has been called.
   */
  @Nullable
  public SignUpProfileFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up_profile and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentSignUpProfileBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to apply to, and the root is left
   * detached.
   */
  @NonNull
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpProfileBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_profile, null, false, component);
  }

  /**
   * The view must be the root of a fragment_sign_up_profile layout that has already been inflated.
   */
  @NonNull
  public static FragmentSignUpProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for the given layout id; the cast narrows it to this type.
    return (FragmentSignUpProfileBinding)bind(component, view, R_2.layout.fragment_sign_up_profile);
  }
}
