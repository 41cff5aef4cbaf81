/*
 * Declares the typed view fields, the fragment and view model variables, and the static entry
 * points that inflate or bind the email sign-in layout. Every inflate overload ends in
 * inflateInternal with the fragment_sign_in_email layout id, and bind casts the result of the base
 * bind for a view that already exists. The concrete subclass supplies the two setters and the
 * rebinding logic. The getters return whatever the last setter stored, which is null until a
 * setter is called.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R_2;
import com.zenvitec.adhours.sign.signin.SignInEmailFragment;
import com.zenvitec.adhours.sign.signin.SignInViewModel;

public abstract class FragmentSignInEmailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emailDivider;
    @NonNull
    public final AppCompatEditText emailEdit;
    @NonNull
    public final AppCompatTextView emailError;
    @NonNull
    public final AppCompatTextView findEmail;
    @NonNull
    public final AppCompatTextView findPassword;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final FrameLayout passwordDivider;
    @NonNull
    public final AppCompatEditText passwordEdit;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout titleLayout;
    @Bindable
    protected SignInEmailFragment mFragment;
    @Bindable
    protected SignInViewModel mViewModel;
    /**
     * The views are stored in the public final fields exactly as passed. _localFieldCount tells
     * the base class how many observable fields the subclass may register.
     */
    protected FragmentSignInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout emailDivider,
            AppCompatEditText emailEdit, AppCompatTextView emailError, AppCompatTextView findEmail, AppCompatTextView findPassword,
            AppCompatButton loginButton, FrameLayout passwordDivider, AppCompatEditText passwordEdit, ProgressBar progress,
            ScrollView scrollContainer, AppCompatTextView subtitle, AppCompatTextView title, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailDivider = emailDivider;
        this.emailEdit = emailEdit;
        this.emailError = emailError;
        this.findEmail = findEmail;
        this.findPassword = findPassword;
        this.loginButton = loginButton;
        this.passwordDivider = passwordDivider;
        this.passwordEdit = passwordEdit;
        this.progress = progress;
        this.scrollContainer = scrollContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil. With no parent view the layout
        // is inflated unattached, which is the same as passing a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. inflateInternal inflates
        // the layout id and returns its binding.
        return ViewDataBinding.<FragmentSignInEmailBinding>inflateInternal(inflater, R_2.layout.fragment_sign_in_email, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignInEmailBinding>inflateInternal(inflater, R_2.layout.fragment_sign_in_email, null, false, component);
    }

    public static FragmentSignInEmailBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignInEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_sign_in_email layout.
        return (FragmentSignInEmailBinding)bind(component, view, R_2.layout.fragment_sign_in_email);
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setFragment(@Nullable SignInEmailFragment fragment);

    @Nullable
    public SignInEmailFragment getFragment() {
        // Returns the field that setFragment writes, which is null until a fragment is set.
        return mFragment;
    }

    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }
}
