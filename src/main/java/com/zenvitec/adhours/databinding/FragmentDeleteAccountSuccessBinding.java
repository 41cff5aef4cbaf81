/*
 * Declares the typed holder for the delete-account success layout: four view references set once
 * in the constructor and a bindable fragment variable. Static inflate and bind helpers supply the
 * layout resource and pass the work to ViewDataBinding, with the shorter overloads filling in
 * DataBindingUtil's default component. A subclass provides setFragment and the binding logic.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R_2;

public abstract class FragmentDeleteAccountSuccessBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The view fields are final and assigned only in the constructor, from views the subclass picks
   * out of its bindings array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deleteAccountSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deleteAccountTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hsIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;

  @Bindable
  protected com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountSuccessFragment mFragment;

  protected FragmentDeleteAccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView deleteAccountSubTitle,
      androidx.appcompat.widget.AppCompatTextView deleteAccountTitle,
      androidx.appcompat.widget.AppCompatImageView hsIcon,
      androidx.appcompat.widget.AppCompatButton loginButton) {
    // _localFieldCount tells the base class how many observable slots to reserve; the success
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountSubTitle = deleteAccountSubTitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.hsIcon = hsIcon;
    this.loginButton = loginButton;
  }

  public abstract void setFragment(
      @Nullable com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountSuccessFragment Fragment);

  @Nullable
  public com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountSuccessFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have none can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R_2.layout.fragment_delete_account_success under root, attaching it only if
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentDeleteAccountSuccessBinding>inflateInternal(inflater, R_2.layout.fragment_delete_account_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentDeleteAccountSuccessBinding>inflateInternal(inflater, R_2.layout.fragment_delete_account_success, null, false, component);
  }

  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for an already inflated view; the cast assumes the view came
    // from the success layout.
    return (FragmentDeleteAccountSuccessBinding)bind(component, view, R_2.layout.fragment_delete_account_success);
  }
}
