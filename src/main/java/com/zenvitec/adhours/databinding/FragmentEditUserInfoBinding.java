/*
 * Binds the edit-user-info layout to two variables, an EditUserInfoFragment and an
 * EditUserInfoViewModel, and exposes each view the code works with as a final field. The concrete
 * subclass FragmentEditUserInfoBindingImpl passes those views into the protected constructor,
 * implements both setters and turns variable changes into view updates. Every static inflate and
 * bind method ends in the library's inflateInternal or bind with the fragment_edit_user_info
 * layout, so callers get an instance through them rather than by construction. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel;

public abstract class FragmentEditUserInfoBinding extends ViewDataBinding {

  /**
   * Row for the address; FragmentEditUserInfoBindingImpl attaches a click listener to it and to
   * each of the other four account-info containers. Only the address row leads to selectAddress,
   * while the other four lead to showCanNotEditItemError.
   */
  @NonNull
  public final ConstraintLayout accountInfoAddressContainer;

  @NonNull
  public final ConstraintLayout accountInfoBirthYearContainer;

  @NonNull
  public final ConstraintLayout accountInfoEmailContainer;

  @NonNull
  public final ConstraintLayout accountInfoGenderContainer;

  @NonNull
  public final ConstraintLayout accountInfoNickNameContainer;

  /**
   * Shows the current value of the view model's address LiveData, while the birth year, email,
   * gender and nickname info views show plain getter values.
   */
  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView birthYearInfo;

  @NonNull
  public final TextView birthYearTitle;

  /**
   * A click calls the view model's editUserInfo when a view model is set, and does nothing
   * otherwise.
   */
  @NonNull
  public final AppCompatButton doneButton;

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

  /**
   * Shown only while the view model's editAccountInfoState value is Loading, and gone for any
   * other value or null.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Read only inside the click callbacks at the moment of the click, so when it is null those row
   * clicks do nothing.
   */
  @Bindable
  protected EditUserInfoFragment mFragment;

  /**
   * Source of all displayed text and of the progress state; while it is null the info views are
   * bound to null text.
   */
  @Bindable
  protected EditUserInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentEditUserInfoBindingImpl passes 2, for the editAccountInfoState and address LiveData.
   */
  protected FragmentEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountInfoAddressContainer, ConstraintLayout accountInfoBirthYearContainer,
      ConstraintLayout accountInfoEmailContainer, ConstraintLayout accountInfoGenderContainer,
      ConstraintLayout accountInfoNickNameContainer, TextView addressInfo, TextView addressTitle,
      TextView birthYearInfo, TextView birthYearTitle, AppCompatButton doneButton,
      TextView emailInfo, TextView emailTitle, TextView genderInfo, TextView genderTitle,
      AppCompatTextView myAccountTitle, TextView nickNameInfo, TextView nickNameTitle,
      ProgressBar progress, ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoAddressContainer = accountInfoAddressContainer;
    this.accountInfoBirthYearContainer = accountInfoBirthYearContainer;
    this.accountInfoEmailContainer = accountInfoEmailContainer;
    this.accountInfoGenderContainer = accountInfoGenderContainer;
    this.accountInfoNickNameContainer = accountInfoNickNameContainer;
    this.addressInfo = addressInfo;
    this.addressTitle = addressTitle;
    this.birthYearInfo = birthYearInfo;
    this.birthYearTitle = birthYearTitle;
    this.doneButton = doneButton;
    this.emailInfo = emailInfo;
    this.emailTitle = emailTitle;
    this.genderInfo = genderInfo;
    this.genderTitle = genderTitle;
    this.myAccountTitle = myAccountTitle;
    this.nickNameInfo = nickNameInfo;
    this.nickNameTitle = nickNameTitle;
    this.progress = progress;
    this.titleContainer = titleContainer;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind; there is no
   * unset state other than null.
   */
  public abstract void setFragment(@Nullable EditUserInfoFragment fragment);

  @Nullable
  public EditUserInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);

  @Nullable
  public EditUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true, and returns the
    // binding for the inflated views.
    return ViewDataBinding.<FragmentEditUserInfoBinding>inflateInternal(inflater, com.zenvitec.adhours.AppResources.layout.fragment_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentEditUserInfoBinding>inflateInternal(inflater, com.zenvitec.adhours.AppResources.layout.fragment_edit_user_info, null, false, component);
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_edit_user_info layout.
    return (FragmentEditUserInfoBinding)bind(component, view, com.zenvitec.adhours.AppResources.layout.fragment_edit_user_info);
  }

  @NonNull
  public static FragmentEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
