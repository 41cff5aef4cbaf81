/*
 * Holds typed references to the views of the sign-up main layout, plus two bindable variables, a
 * SignUpMainFragment and a SignUpViewModel. Static inflate and bind methods pass the
 * fragment_sign_up_main layout id to ViewDataBinding, which creates and returns the concrete
 * binding for that layout. A subclass implements the two abstract setters.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignUpMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView signInDivider;
    @NonNull
    public final android.widget.TextView signInPrivacy;
    @NonNull
    public final android.widget.TextView signInTerms;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView signUpMainHsIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signUpMainSignIn;
    @NonNull
    public final com.zenvitec.adhours.sign.BilliSignInButton signUpMainSignUpWithEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signUpMainSubTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signUpMainTitle;
    /**
     * Protected so the subclass setters can assign it while the public getter reads it; it stays
     * null until setFragment runs.
     */
    @Bindable
    protected com.zenvitec.adhours.sign.signup.SignUpMainFragment mFragment;
    @Bindable
    protected com.zenvitec.adhours.sign.signup.SignUpViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; the
     * views arrive already cast and must come in this order.
     */
    protected FragmentSignUpMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView signInDivider
        , android.widget.TextView signInPrivacy
        , android.widget.TextView signInTerms
        , androidx.appcompat.widget.AppCompatImageView signUpMainHsIcon
        , androidx.appcompat.widget.AppCompatButton signUpMainSignIn
        , com.zenvitec.adhours.sign.BilliSignInButton signUpMainSignUpWithEmail
        , androidx.appcompat.widget.AppCompatTextView signUpMainSubTitle
        , androidx.appcompat.widget.AppCompatTextView signUpMainTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInDivider = signInDivider;
        this.signInPrivacy = signInPrivacy;
        this.signInTerms = signInTerms;
        this.signUpMainHsIcon = signUpMainHsIcon;
        this.signUpMainSignIn = signUpMainSignIn;
        this.signUpMainSignUpWithEmail = signUpMainSignUpWithEmail;
        this.signUpMainSubTitle = signUpMainSubTitle;
        this.signUpMainTitle = signUpMainTitle;
    }

    public abstract void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpMainFragment fragment);
    @Nullable
    public com.zenvitec.adhours.sign.signup.SignUpMainFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.SignUpViewModel viewModel);
    @Nullable
    public com.zenvitec.adhours.sign.signup.SignUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignUpMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sign_up_main into root, attaching when attachToRoot is
        // true, and returns the binding the data binding library maps to that layout id.
        return ViewDataBinding.<FragmentSignUpMainBinding>inflateInternal(inflater, com.zenvitec.adhours.AppResources.layout.fragment_sign_up_main, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent, so the caller must add the root view to a container
        // itself.
        return ViewDataBinding.<FragmentSignUpMainBinding>inflateInternal(inflater, com.zenvitec.adhours.AppResources.layout.fragment_sign_up_main, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_sign_up_main; for any other layout the
     * returned binding does not fit this type.
     */
    public static FragmentSignUpMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentSignUpMainBinding)bind(component, view, com.zenvitec.adhours.AppResources.layout.fragment_sign_up_main);
    }
}
