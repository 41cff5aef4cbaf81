/*
 * Holds typed references to the birth-year sign-up screen's views, along with two bindable
 * variables: the screen's fragment and a BirthYearViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding using the fragment_sign_up_birth_year layout. The data binding
 * library then builds the concrete binding and passes each view it located to the constructor
 * here. The abstract setters are filled in by that concrete class. The getters only read back the
 * last value stored, so they return null until a setter has run.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R_2;
import com.zenvitec.adhours.sign.signup.BirthYearViewModel;
import com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment;

public abstract class FragmentSignUpBirthYearBinding extends ViewDataBinding {
    @NonNull
    public final ImageView birthYearClear;
    @NonNull
    public final AppCompatTextView birthYearDescription;
    @NonNull
    public final FrameLayout birthYearDivider;
    @NonNull
    public final AppCompatEditText birthYearEdit;
    @NonNull
    public final AppCompatTextView birthYearError;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Last fragment passed to setFragment; click handling reads it, so clicks do nothing while it
     * is still null.
     */
    @Bindable
    protected SignUpBirthYearFragment mFragment;

    /**
     * Last view model passed to setViewModel; bindings read the birth-year text and its state from
     * it, and views fall back to defaults while it is null.
     */
    @Bindable
    protected BirthYearViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the concrete binding watches; every view
     * argument must already be the matching view from the inflated layout, because these fields
     * are final and marked non-null.
     */
    protected FragmentSignUpBirthYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView birthYearClear, AppCompatTextView birthYearDescription,
        FrameLayout birthYearDivider, AppCompatEditText birthYearEdit,
        AppCompatTextView birthYearError, AppCompatButton loginButton,
        AppCompatTextView subtitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthYearClear = birthYearClear;
        this.birthYearDescription = birthYearDescription;
        this.birthYearDivider = birthYearDivider;
        this.birthYearEdit = birthYearEdit;
        this.birthYearError = birthYearError;
        this.loginButton = loginButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setFragment(@Nullable SignUpBirthYearFragment fragment);

    @Nullable
    public SignUpBirthYearFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable BirthYearViewModel viewModel);

    @Nullable
    public BirthYearViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpBirthYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; when attachToRoot is false, root only lends
        // its layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBirthYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<FragmentSignUpBirthYearBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_birth_year, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBirthYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads all end here or in the two-argument form; both pass the same
        // layout id, so the view tree is the same whichever entry point is used.
        return ViewDataBinding.<FragmentSignUpBirthYearBinding>inflateInternal(inflater, R_2.layout.fragment_sign_up_birth_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignUpBirthYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBirthYearBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the view should be
        // the root of a fragment_sign_up_birth_year layout.
        return ViewDataBinding.<FragmentSignUpBirthYearBinding>bind(component, view, R_2.layout.fragment_sign_up_birth_year);
    }
}
