/*
 * Declares the data-binding contract for the fragment_delete_account_agreement layout: six view
 * references, plus a fragment and a view model that the layout's expressions read. The setters are
 * abstract so a concrete subclass can record which variable changed and schedule a rebind, while
 * the getters just return the stored fields. The inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout's ID, using the default binding
 * component unless one is passed in.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountAgreementFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeToDeleteCheckBox;

  @NonNull
  public final AppCompatTextView agreeToDeleteDescription;

  @NonNull
  public final AppCompatTextView deleteAccountSubTitle;

  @NonNull
  public final AppCompatTextView deleteAccountTitle;

  @NonNull
  public final AppCompatImageView hsIcon;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * Held for the layout's expressions; getFragment returns it as stored and may yield null until
   * setFragment has run.
   */
  @Bindable
  protected DeleteAccountAgreementFragment mFragment;

  /**
   * Same pattern as mFragment, for the view model.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable values this binding may watch; the
   * views arrive already found by the caller.
   */
  protected FragmentDeleteAccountAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agreeToDeleteCheckBox,
      AppCompatTextView agreeToDeleteDescription, AppCompatTextView deleteAccountSubTitle,
      AppCompatTextView deleteAccountTitle, AppCompatImageView hsIcon, AppCompatButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeToDeleteCheckBox = agreeToDeleteCheckBox;
    this.agreeToDeleteDescription = agreeToDeleteDescription;
    this.deleteAccountSubTitle = deleteAccountSubTitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.hsIcon = hsIcon;
    this.loginButton = loginButton;
  }

  public abstract void setFragment(@Nullable DeleteAccountAgreementFragment fragment);

  @Nullable
  public DeleteAccountAgreementFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default binding component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice but fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentDeleteAccountAgreementBinding>inflateInternal(inflater, AppResources.layout.fragment_delete_account_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentDeleteAccountAgreementBinding>inflateInternal(inflater, AppResources.layout.fragment_delete_account_agreement, null, false, component);
  }

  public static FragmentDeleteAccountAgreementBinding bind(@NonNull View view) {
    // bind attaches a binding to an already inflated view of this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_delete_account_agreement,
    // whose ID is passed along.
    return (FragmentDeleteAccountAgreementBinding)bind(component, view, AppResources.layout.fragment_delete_account_agreement);
  }
}
