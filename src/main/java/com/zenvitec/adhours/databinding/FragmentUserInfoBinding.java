/*
 * Declares the user info layout's view references and its two bindable variables, with factory
 * methods that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id fragment_user_info to ViewDataBinding and cast the result to this type. Subclasses
 * supply setFragment and setViewModel, and the getters return mFragment and mViewModel as last
 * stored.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountInfoAddressContainer;

  @NonNull
  public final ConstraintLayout accountInfoBirthYearContainer;

  @NonNull
  public final ConstraintLayout accountInfoEditContainer;

  @NonNull
  public final ConstraintLayout accountInfoEmailContainer;

  @NonNull
  public final ConstraintLayout accountInfoGenderContainer;

  @NonNull
  public final ConstraintLayout accountInfoNickNameContainer;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView birthYearInfo;

  @NonNull
  public final TextView birthYearTitle;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView emailInfo;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView genderInfo;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final AppCompatTextView myAccountTitle;

  @NonNull
  public final TextView nickNameInfo;

  @NonNull
  public final TextView nickNameTitle;

  @NonNull
  public final ImageView questionButton;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Protected so that a subclass's setter can store the value. It stays null until a fragment is
   * set, so getFragment may return null.
   */
  @Bindable
  protected UserInfoFragment mFragment;

  /**
   * It stays null until a view model is set, so getViewModel may return null.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Each view reference is taken from the matching argument in the order listed. _localFieldCount
   * goes to the base class as the number of observable slots the subclass uses.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountInfoAddressContainer, ConstraintLayout accountInfoBirthYearContainer,
      ConstraintLayout accountInfoEditContainer, ConstraintLayout accountInfoEmailContainer,
      ConstraintLayout accountInfoGenderContainer,
      ConstraintLayout accountInfoNickNameContainer, TextView addressInfo, TextView addressTitle,
      TextView birthYearInfo, TextView birthYearTitle, TextView editTitle, TextView emailInfo,
      TextView emailTitle, TextView genderInfo, TextView genderTitle,
      AppCompatTextView myAccountTitle, TextView nickNameInfo, TextView nickNameTitle,
      ImageView questionButton, ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoAddressContainer = accountInfoAddressContainer;
    this.accountInfoBirthYearContainer = accountInfoBirthYearContainer;
    this.accountInfoEditContainer = accountInfoEditContainer;
    this.accountInfoEmailContainer = accountInfoEmailContainer;
    this.accountInfoGenderContainer = accountInfoGenderContainer;
    this.accountInfoNickNameContainer = accountInfoNickNameContainer;
    this.addressInfo = addressInfo;
    this.addressTitle = addressTitle;
    this.birthYearInfo = birthYearInfo;
    this.birthYearTitle = birthYearTitle;
    this.editTitle = editTitle;
    this.emailInfo = emailInfo;
    this.emailTitle = emailTitle;
    this.genderInfo = genderInfo;
    this.genderTitle = genderTitle;
    this.myAccountTitle = myAccountTitle;
    this.nickNameInfo = nickNameInfo;
    this.nickNameTitle = nickNameTitle;
    this.questionButton = questionButton;
    this.titleContainer = titleContainer;
  }

  /**
   * Subclasses implement this to store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable UserInfoFragment fragment);

  @Nullable
  public UserInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the layout fragment_user_info is bound to this class.
    return (FragmentUserInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUserInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_user_info, null, false, component);
  }

  /**
   * For a view tree that is already inflated from fragment_user_info. No inflation happens here.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can build this binding over the existing views.
    return (FragmentUserInfoBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_user_info);
  }
}
