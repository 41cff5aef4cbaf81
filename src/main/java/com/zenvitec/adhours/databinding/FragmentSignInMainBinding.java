/*
 * Holds typed references to the views of the fragment_sign_in_main layout and to the two variables
 * the layout binds against, a SignInMainFragment and a SignInViewModel. Callers get an instance
 * from the static inflate and bind overloads, which hand the layout resource to ViewDataBinding,
 * rather than from the protected constructor. The abstract setters are implemented by
 * FragmentSignInMainBindingImpl, and the getters return whatever those setters last stored, which
 * is null until they are called.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.sign.BilliSignInButton;
import com.zenvitec.adhours.sign.signin.SignInMainFragment;
import com.zenvitec.adhours.sign.signin.SignInViewModel;

public abstract class FragmentSignInMainBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the mapped layout and is final, so the
   * reference stays the same for the life of the binding.
   */
  @NonNull
  public final TextView signInDivider;

  @NonNull
  public final AppCompatImageView signInMainHsIcon;

  @NonNull
  public final AppCompatButton signInMainSignIn;

  @NonNull
  public final BilliSignInButton signInMainSignInWithEmail;

  @NonNull
  public final BilliSignInButton signInMainSignInWithFacebook;

  @NonNull
  public final AppCompatTextView signInMainSubTitle;

  @NonNull
  public final AppCompatTextView signInMainTitle;

  @NonNull
  public final TextView signInPrivacy;

  @NonNull
  public final TextView signInTerms;

  /**
   * Written by setFragment in the subclass, which also sets a dirty bit; the click handlers there
   * read it only when a click happens.
   */
  @Bindable
  protected SignInMainFragment mFragment;

  /**
   * Kept for getViewModel; in the sign-in subclass setViewModel writes it without setting a dirty
   * bit or scheduling a rebind.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the sign-in
   * subclass passes 0 because it observes nothing.
   */
  protected FragmentSignInMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signInDivider, AppCompatImageView signInMainHsIcon, AppCompatButton signInMainSignIn,
      BilliSignInButton signInMainSignInWithEmail, BilliSignInButton signInMainSignInWithFacebook,
      AppCompatTextView signInMainSubTitle, AppCompatTextView signInMainTitle,
      TextView signInPrivacy, TextView signInTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInDivider = signInDivider;
    this.signInMainHsIcon = signInMainHsIcon;
    this.signInMainSignIn = signInMainSignIn;
    this.signInMainSignInWithEmail = signInMainSignInWithEmail;
    this.signInMainSignInWithFacebook = signInMainSignInWithFacebook;
    this.signInMainSubTitle = signInMainSubTitle;
    this.signInMainTitle = signInMainTitle;
    this.signInPrivacy = signInPrivacy;
    this.signInTerms = signInTerms;
  }

  public abstract void setFragment(@Nullable SignInMainFragment fragment);

  @Nullable
  public SignInMainFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and inflates with no parent and no attaching, so the
    // root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the parent is known: passing the parent lets its layout params apply even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_in_main and returns the binding that ViewDataBinding creates for it;
    // component may be null.
    return ViewDataBinding.<FragmentSignInMainBinding>inflateInternal(inflater, AppResources.layout.fragment_sign_in_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInMainBinding>inflateInternal(inflater, AppResources.layout.fragment_sign_in_main, null, false, component);
  }

  @NonNull
  public static FragmentSignInMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of fragment_sign_in_main on this view and narrows the
    // result to this type.
    return (FragmentSignInMainBinding)bind(component, view, AppResources.layout.fragment_sign_in_main);
  }
}
