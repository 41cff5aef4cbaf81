/*
 * Holds typed references to the email sign-up screen's views: the email, password and
 * password-confirmation fields with their clear icons, dividers and error texts, plus a progress
 * bar, a button and two titles. It also carries two bindable variables, a SignUpEmailFragment and
 * an AuthInfoViewModel. Every static inflate and bind overload reaches ViewDataBinding with the
 * fragment_sign_up_email layout. The data binding library then supplies the concrete binding,
 * whose constructor passes in each view it located. Setting either variable is left to that
 * concrete binding; the getters return the last value stored, or null before any set.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R_2;
import com.zenvitec.adhours.sign.signup.AuthInfoViewModel;
import com.zenvitec.adhours.sign.signup.SignUpEmailFragment;

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emailClear;
    @NonNull
    public final FrameLayout emailDivider;
    @NonNull
    public final AppCompatEditText emailEdit;
    @NonNull
    public final AppCompatTextView emailError;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final ImageView passwordCheckClear;
    @NonNull
    public final FrameLayout passwordCheckDivider;
    @NonNull
    public final ImageView passwordClear;
    @NonNull
    public final FrameLayout passwordDivider;
    @NonNull
    public final AppCompatEditText passwordEdit;
    @NonNull
    public final AppCompatTextView passwordError;
    @NonNull
    public final AppCompatEditText passwordcheckEdit;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Last fragment stored by setFragment; null until one has been set.
     */
    @Bindable
    protected SignUpEmailFragment mFragment;

    /**
     * Last view model stored by setViewModel; null until one has been set.
     */
    @Bindable
    protected AuthInfoViewModel mViewModel;

    /**
     * Views arrive in case-sensitive alphabetical order of field name; for example
     * passwordcheckEdit comes after passwordError because lowercase sorts after uppercase. Several
     * arguments share a type, three of them AppCompatEditText, so passing them in the wrong order
     * would still compile yet wire the wrong views.
     */
    protected FragmentSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emailClear, FrameLayout emailDivider, AppCompatEditText emailEdit,
        AppCompatTextView emailError, AppCompatButton loginButton, ImageView passwordCheckClear,
        FrameLayout passwordCheckDivider, ImageView passwordClear, FrameLayout passwordDivider,
        AppCompatEditText passwordEdit, AppCompatTextView passwordError,
        AppCompatEditText passwordcheckEdit, ProgressBar progress, AppCompatTextView subtitle,
        AppCompatTextView title) {
        // The subclass decides _localFieldCount; this class only hands it on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailClear = emailClear;
        this.emailDivider = emailDivider;
        this.emailEdit = emailEdit;
        this.emailError = emailError;
        this.loginButton = loginButton;
        this.passwordCheckClear = passwordCheckClear;
        this.passwordCheckDivider = passwordCheckDivider;
        this.passwordClear = passwordClear;
        this.passwordDivider = passwordDivider;
        this.passwordEdit = passwordEdit;
        this.passwordError = passwordError;
        this.passwordcheckEdit = passwordcheckEdit;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setFragment(@Nullable SignUpEmailFragment fragment);

    @Nullable
    public SignUpEmailFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AuthInfoViewModel viewModel);

    @Nullable
    public AuthInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and lets the four-argument overload do the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the two-argument overload, so the caller must attach
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_email, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, which then must not be
        // null; with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignUpEmailBinding bind(@NonNull View view) {
        // Fills in the default binding component before binding the given view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; view should be the
        // root of a fragment_sign_up_email layout.
        return ViewDataBinding.<FragmentSignUpEmailBinding>bind(component, view, R_2.layout.fragment_sign_up_email);
    }
}
