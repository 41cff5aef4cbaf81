/*
 * Holds typed view references for the nickname sign-up layout, plus two bindable variables, a
 * SignUpNickNameFragment and a NickNameViewModel. Static methods inflate
 * fragment_sign_up_nick_name, or bind an already inflated view, through ViewDataBinding, which
 * returns the concrete binding mapped to that layout id. A subclass implements both setters and
 * passes the mapped views to the constructor.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignUpNickNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final android.widget.ImageView nickNameClear;
    @NonNull
    public final android.widget.FrameLayout nickNameDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nickNameEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nickNameError;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Stays null until setFragment runs; protected so the subclass setter can assign it.
     */
    @Bindable
    protected com.zenvitec.adhours.sign.signup.SignUpNickNameFragment mFragment;
    @Bindable
    protected com.zenvitec.adhours.sign.signup.NickNameViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the views must arrive
     * already cast and in this order.
     */
    protected FragmentSignUpNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton loginButton
        , android.widget.ImageView nickNameClear
        , android.widget.FrameLayout nickNameDivider
        , androidx.appcompat.widget.AppCompatEditText nickNameEdit
        , androidx.appcompat.widget.AppCompatTextView nickNameError
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.nickNameClear = nickNameClear;
        this.nickNameDivider = nickNameDivider;
        this.nickNameEdit = nickNameEdit;
        this.nickNameError = nickNameError;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpNickNameFragment fragment);
    @Nullable
    public com.zenvitec.adhours.sign.signup.SignUpNickNameFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.NickNameViewModel viewModel);
    @Nullable
    public com.zenvitec.adhours.sign.signup.NickNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignUpNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sign_up_nick_name into root, attaching when
        // attachToRoot is true, and returns the binding mapped to that layout.
        return ViewDataBinding.<FragmentSignUpNickNameBinding>inflateInternal(inflater, com.zenvitec.adhours.AppResources.layout.fragment_sign_up_nick_name, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, matching the one-argument overload.
        return ViewDataBinding.<FragmentSignUpNickNameBinding>inflateInternal(inflater, com.zenvitec.adhours.AppResources.layout.fragment_sign_up_nick_name, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_sign_up_nick_name for the returned binding
     * to fit this type.
     */
    public static FragmentSignUpNickNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpNickNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id picks this binding type.
        return (FragmentSignUpNickNameBinding)bind(component, view, com.zenvitec.adhours.AppResources.layout.fragment_sign_up_nick_name);
    }
}
