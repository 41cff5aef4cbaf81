/*
 * Binds the email sign-up layout to a SignUpEmailFragment and an AuthInfoViewModel. Four LiveData
 * values from the view model are observed in numbered slots: password state, email, email state
 * and password. Each change sets a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock, then updates only the views whose inputs changed, such as
 * error visibility, divider colors, the progress bar and the text fields. Four click listeners
 * share one dispatcher, _internalCallbackOnClick, which forwards each click to whatever fragment
 * is current at that moment, chosen by the listener's source id.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpEmailBindingImpl extends FragmentSignUpEmailBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding tag, so mapBindings finds them by id and puts them in
        // slots 13 to 15 of the 16-slot bindings array; slots 0 to 12 hold the tagged views whose
        // tags the constructor clears.
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.title, 13);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.subtitle, 14);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.passwordDivider, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 4 that
     * _internalCallbackOnClick switches on; the constructor and executeBindings decide which view
     * carries which id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree under root and fills a 16-slot array with the views this
     * binding needs, which the private constructor then casts and hands to the base class.
     */
    public FragmentSignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Once a view is stored in a field its binding tag is no longer needed, so each mapped
        // view has its tag cleared.
        this.emailClear.setTag(null);
        this.emailDivider.setTag(null);
        this.emailEdit.setTag(null);
        this.emailError.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordCheckClear.setTag(null);
        this.passwordCheckDivider.setTag(null);
        this.passwordClear.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordError.setTag(null);
        this.passwordcheckEdit.setTag(null);
        this.progress.setTag(null);
        // Marks root as belonging to this binding, so a later binding lookup on the same root view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        // Id 1 is attached to emailClear, 2 to passwordClear, 3 to passwordCheckClear and 4 to
        // loginButton, but only when executeBindings sees bit 0x40.
        mCallback4 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // full binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every group mask tested in executeBindings (0x61, 0x62, 0x64, 0x68) and
     * of the listener check. The next pass therefore reads every LiveData again, rewrites every
     * bound view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Bits are cleared only at the start of executeBindings, so this stays true from any setter or
     * LiveData change until that pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to setFragment and id 2 to setViewModel. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpEmailFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.AuthInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies outside every mask in executeBindings, so a new fragment changes no view; it
     * takes effect because each click reads mFragment when it happens.
     */
    @Override
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpEmailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all four LiveData group masks, so a new view model, or null, makes the next
     * pass read and register every LiveData again. Example: with null, every read becomes null,
     * emailError, passwordError and the progress bar become GONE, both dividers get
     * background_overlay_light, and the edit texts receive null text.
     */
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.AuthInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 password state, 1 email, 2
     * email state, 3 password. Returning true asks the base class to schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordStateChanged((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailStateChanged((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, counts; bit 0x1 selects the password
     * state group, mask 0x61, in executeBindings.
     */
    private boolean onPasswordStateChanged(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState> ViewModelPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the email text group, mask 0x62.
     */
    private boolean onEmailChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the email state group, mask 0x64, which drives the email divider color,
     * emailError and the progress bar.
     */
    private boolean onEmailStateChanged(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState> ViewModelEmailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the password text group, mask 0x68.
     */
    private boolean onPasswordChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while this pass runs sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass works on the same instance even
        // if setViewModel runs meanwhile.
        com.zenvitec.adhours.sign.signup.AuthInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState> viewModelPasswordState = null;
        com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState viewModelPasswordStateGetValue = null;
        boolean viewModelPasswordStateErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState> viewModelEmailState = null;
        com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState viewModelEmailStateGetValue = null;
        boolean viewModelEmailStateErrorGetValue = false;
        boolean viewModelEmailStateLoadingGetValue = false;
        int emailDividerJavaLangObjectNullAndroidGraphicsColorEmailDividerAndroidGraphicsColorSecondaryBaseEmailDividerAndroidGraphicsColorBackgroundOverlayLight = 0;
        int passwordCheckDividerJavaLangObjectNullAndroidGraphicsColorPasswordCheckDividerAndroidGraphicsColorSecondaryBasePasswordCheckDividerAndroidGraphicsColorBackgroundOverlayLight = 0;
        int viewModelEmailStateErrorViewVISIBLEViewGONE = 0;
        int viewModelPasswordStateErrorViewVISIBLEViewGONE = 0;
        int viewModelEmailStateLoadingProgressVISIBLEProgressGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;

        // 0x6f is every input bit except the fragment bit 0x10, so a pass started only by
        // setFragment skips all LiveData reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 combined: the password state group reruns on a full
            // invalidate, a new view model or a password state change.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.passwordState
                    viewModelPasswordState = viewModel != null ? viewModel.getPasswordState() : null;
                    // Registers the observer for slot 0 so later value changes return through
                    // onFieldChange. Passing null, when there is no view model, drops the observer
                    // earlier registered in that slot.
                    updateLiveDataRegistration(0, viewModelPasswordState);


                    // read viewModel.passwordState.getValue()
                    viewModelPasswordStateGetValue = viewModelPasswordState != null ? viewModelPasswordState.getValue() : null;



                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPasswordStateGetValue instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState.Error) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.passwordState.getValue() instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState.Error
                    viewModelPasswordStateErrorGetValue = viewModelPasswordStateGetValue instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.PasswordState.Error;


                // A PasswordState.Error value colors the password check divider with
                // secondary_base. Any other value, including null before the LiveData has one,
                // gives background_overlay_light. The color int is resolved through the divider
                // view's resources.
                passwordCheckDividerJavaLangObjectNullAndroidGraphicsColorPasswordCheckDividerAndroidGraphicsColorSecondaryBasePasswordCheckDividerAndroidGraphicsColorBackgroundOverlayLight = getColorFromResource(passwordCheckDivider, ((viewModelPasswordStateErrorGetValue) ? (com.zenvitec.adhours.AppResources.color.secondary_base) : (com.zenvitec.adhours.AppResources.color.background_overlay_light)));

                    // GONE rather than INVISIBLE, so the hidden error text takes no room in the
                    // ConstraintLayout.
                    viewModelPasswordStateErrorViewVISIBLEViewGONE = ((viewModelPasswordStateErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is 0x40, 0x20 and 0x2 combined; only the email text is read here.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.email
                    viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                    // Slot 1 ties email changes to onEmailChanged.
                    updateLiveDataRegistration(1, viewModelEmail);


                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
            }
            // 0x64 is 0x40, 0x20 and 0x4 combined; the email state feeds three views from one
            // read.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.emailState
                    viewModelEmailState = viewModel != null ? viewModel.getEmailState() : null;
                    // Slot 2 ties email state changes to onEmailStateChanged.
                    updateLiveDataRegistration(2, viewModelEmailState);


                    // read viewModel.emailState.getValue()
                    viewModelEmailStateGetValue = viewModelEmailState != null ? viewModelEmailState.getValue() : null;



                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelEmailStateGetValue instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState.Loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelEmailStateGetValue instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState.Error) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.emailState.getValue() instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState.Error
                    viewModelEmailStateErrorGetValue = viewModelEmailStateGetValue instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState.Error;
                    // read viewModel.emailState.getValue() instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState.Loading
                    viewModelEmailStateLoadingGetValue = viewModelEmailStateGetValue instanceof com.zenvitec.adhours.sign.signup.AuthInfoViewModel.EmailState.Loading;


                // Example: an EmailState.Error value gives secondary_base and a VISIBLE
                // emailError. An EmailState.Loading value gives background_overlay_light, a GONE
                // error and a VISIBLE progress bar. The Error and Loading tests are made
                // separately on the same value.
                emailDividerJavaLangObjectNullAndroidGraphicsColorEmailDividerAndroidGraphicsColorSecondaryBaseEmailDividerAndroidGraphicsColorBackgroundOverlayLight = ((viewModelEmailStateErrorGetValue) ? (getColorFromResource(emailDivider, com.zenvitec.adhours.AppResources.color.secondary_base)) : (getColorFromResource(emailDivider, com.zenvitec.adhours.AppResources.color.background_overlay_light)));

                    viewModelEmailStateErrorViewVISIBLEViewGONE = ((viewModelEmailStateErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Only EmailState.Loading shows the progress bar; null and every other state
                    // hide it.
                    viewModelEmailStateLoadingProgressVISIBLEProgressGONE = ((viewModelEmailStateLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is 0x40, 0x20 and 0x8 combined; only the password text is read here.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.password
                    viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                    // Slot 3 ties password changes to onPasswordChanged.
                    updateLiveDataRegistration(3, viewModelPassword);


                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword != null ? viewModelPassword.getValue() : null;
            }
        }
        // Only a full invalidate attaches the listeners; because they look up mFragment on each
        // click, a new fragment needs no reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.emailClear.setOnClickListener(mCallback1);
            this.loginButton.setOnClickListener(mCallback4);
            this.passwordCheckClear.setOnClickListener(mCallback3);
            this.passwordClear.setOnClickListener(mCallback2);
        }
        // Writes use the same masks as the reads above, so a change in one LiveData touches only
        // its own views; a variable left unread here keeps its default and is never written.
        if ((dirtyFlags & 0x64L) != 0) {

            // convertColorToDrawable wraps the color int in a ColorDrawable for use as the divider
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(emailDividerJavaLangObjectNullAndroidGraphicsColorEmailDividerAndroidGraphicsColorSecondaryBaseEmailDividerAndroidGraphicsColorBackgroundOverlayLight));
            this.emailError.setVisibility(viewModelEmailStateErrorViewVISIBLEViewGONE);
            this.progress.setVisibility(viewModelEmailStateLoadingProgressVISIBLEProgressGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when the new text equals
            // the current text, so the cursor position is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGetValue);
        }
        // The password state drives the password check divider color and the passwordError
        // visibility.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordCheckDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(passwordCheckDividerJavaLangObjectNullAndroidGraphicsColorPasswordCheckDividerAndroidGraphicsColorSecondaryBasePasswordCheckDividerAndroidGraphicsColorBackgroundOverlayLight));
            this.passwordError.setVisibility(viewModelPasswordStateErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordcheckEdit, viewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 is the emailClear button. mFragment is copied into a local and checked once, so
            // a concurrent setFragment(null) cannot empty it between the check and the call. With
            // no fragment, the click does nothing.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpEmailFragment fragment1 = mFragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.clearEmail();
                }
                break;
            }
            // Id 4 is loginButton, which asks the fragment to check the entered sign-up data.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpEmailFragment fragment1 = mFragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.checkAuthInfo();
                }
                break;
            }
            // Id 2 is passwordClear.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpEmailFragment fragment1 = mFragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.clearPassword();
                }
                break;
            }
            // Id 3 is passwordCheckClear.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpEmailFragment fragment1 = mFragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.clearPasswordCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
