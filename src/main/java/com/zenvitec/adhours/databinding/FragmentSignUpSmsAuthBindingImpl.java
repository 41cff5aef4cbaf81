/*
 * Binds the SMS sign-up screen to a view model and a fragment. The view model's LiveData values
 * set the phone number and code text, the button label, whether the phone field is focusable, and
 * the visibility of the verification container, error text, resend button and progress bar. Three
 * buttons forward clicks to the fragment. Each input change sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose bits are set and pushes them to the views.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.sign.signup.SmsAuthViewModel;

/**
 * Each click listener created in the constructor calls back into _internalCallbackOnClick with its
 * own source id, so this class receives the clicks of all three buttons.
 */
public class FragmentSignUpSmsAuthBindingImpl extends FragmentSignUpSmsAuthBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expressions, keyed by view id and mapped to their
     * index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 10 to 13 must match the casts passed to the super constructor: scrollContainer
        // 10, title 11, subtitle 12 and authCodeDivider 13.
        sViewsWithIds.put(AppResources.id.scrollContainer, 10);
        sViewsWithIds.put(AppResources.id.title, 11);
        sViewsWithIds.put(AppResources.id.subtitle, 12);
        sViewsWithIds.put(AppResources.id.authCodeDivider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final com.zenvitec.adhours.generated.callback.OnClickListener mCallback2;
    /**
     * Wired to authCodeClear, with source id 2.
     */
    private final com.zenvitec.adhours.generated.callback.OnClickListener mCallback1;
    /**
     * Wired to resendButton, with source id 1.
     */
    private final com.zenvitec.adhours.generated.callback.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and returns an array of 14 views (indices 0 to 13),
     * which the private constructor unpacks.
     */
    public FragmentSignUpSmsAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSmsAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of LiveData slots this binding observes: ids 0 to 4 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The views were found by their binding tags, so the tags are cleared once the references
        // are stored.
        this.authButton.setTag(null);
        this.authCodeClear.setTag(null);
        this.authCodeEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberDivider.setTag(null);
        this.phoneNumberEdit.setTag(null);
        this.phoneNumberError.setTag(null);
        this.progress.setTag(null);
        this.resendButton.setTag(null);
        this.verificationNumberContainer.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first pass
        // computes every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x80 is part of every mask tested in
                // executeBindings, so it already covers any bits it drops.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.SmsAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is outside mask 0xdf and every other mask in executeBindings, so this pass
            // updates no views. The fragment is only read when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.SmsAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). Replacing the
            // view model therefore re-reads all five LiveData values and re-registers their
            // observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order must match the updateLiveDataRegistration ids in executeBindings: 0
        // phoneNumber, 1 authCode, 2 smsSent, 3 smsStatus, 4 smsAuthCodeStatus. An unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuthCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSmsSent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSmsStatus((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsState>) object, fieldId);
            case 4 :
                return onChangeAuthCodeStatus((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsAuthCodeState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the change of the whole LiveData value, and sets the
     * dirty bit of its slot. Returning false for any other id leaves the flags unchanged.
     */
    private boolean onChangePhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmsSent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmsSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmsStatus(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsState> ViewModelSmsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthCodeStatus(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsAuthCodeState> ViewModelAuthCodeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent = false;
        int viewModelSmsStatusInstanceOfErrorViewSecondaryBaseViewSecondaryOverlayLightViewViewModelSmsStatusVerificationNumberContainerErrorVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthCode = null;
        int viewModelAuthCodeStatusInstanceOfAuthCodeStateLoadingAuthCodeProgressVisibility = 0;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsAuthCodeState> viewModelAuthCodeStatus = null;
        com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsAuthCodeState viewModelAuthCodeStatusAuthCodeStatus = null;
        boolean viewModelAuthCodeStatusInstanceOfAuthCodeStateLoading = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSentAuthButtonAuthButtonAndroidStringDoAuchCheckAuthButtonAndroidStringSendSmsAuthCode = null;
        com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsState viewModelSmsStatusSmsStatus = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SmsAuthViewModel.SmsState> viewModelSmsStatus = null;
        int viewModelSmsStatusInstanceOfSentViewVisibleViewViewModelSmsStatusResendButtonVisibility = 0;
        // The view model is read once, so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        com.zenvitec.adhours.sign.signup.SmsAuthViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent1 = false;
        int ViewModelSmsStatusPhoneNumberError1 = 0;
        java.lang.Boolean viewModelIsSmsSentIsSmsSent = null;
        boolean viewModelSmsStatusInstanceOfSent = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSmsSent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSentVerificationNumberContainer = 0;
        java.lang.String viewModelPhoneNumberString = null;
        java.lang.String viewModelAuthCodeString = null;
        boolean viewModelSmsStatusInstanceOfError = false;

        // 0xdf is every tracked bit except the fragment bit 0x20, so a fragment-only change skips
        // all value computation.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is the phone number bit 0x1 plus view model 0x40 plus full refresh 0x80. A
            // change to authCode alone (0x2) skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Points slot 0 at the current LiveData. With no view model this passes null,
                    // so the previous source is no longer observed.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    // With no LiveData the string stays null, and the phone field is given null
                    // text.
                    if (viewModelPhoneNumber != null) {
                        // read ViewModel.phoneNumber.getValue
                        viewModelPhoneNumberString = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.authCode
                        viewModelAuthCode = viewModel.getAuthCode();
                    }
                    updateLiveDataRegistration(1, viewModelAuthCode);


                    // A missing LiveData or a null value leaves the code field's text null.
                    if (viewModelAuthCode != null) {
                        // read ViewModel.authCode.getValue
                        viewModelAuthCodeString = viewModelAuthCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.smsSent
                        viewModelIsSmsSent = viewModel.getSmsSent();
                    }
                    updateLiveDataRegistration(2, viewModelIsSmsSent);


                    // safeUnbox turns a null Boolean into false. With no view model or no value
                    // yet, the screen shows the not-yet-sent state.
                    if (viewModelIsSmsSent != null) {
                        // read ViewModel.smsSent.getValue
                        viewModelIsSmsSentIsSmsSent = viewModelIsSmsSent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.smsSent.getValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmsSentIsSmsSent);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.smsSent.getValue) ? @string/do_auch_check : @string/send_sms_auth_code
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSentAuthButtonAuthButtonAndroidStringDoAuchCheckAuthButtonAndroidStringSendSmsAuthCode = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent) ? (authButton.getResources().getString(AppResources.string.do_auch_check)) : (authButton.getResources().getString(AppResources.string.send_sms_auth_code)));
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.smsSent.getValue))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent1 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.smsSent.getValue) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSentVerificationNumberContainer = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 is the smsStatus bit 0x8 plus view model 0x40 plus full refresh 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.smsStatus
                        viewModelSmsStatus = viewModel.getSmsStatus();
                    }
                    updateLiveDataRegistration(3, viewModelSmsStatus);


                    // A null status matches neither instanceof check below. That gives the same
                    // result as a non-Error, non-Sent state: light divider colour, error text
                    // GONE, resend button GONE.
                    if (viewModelSmsStatus != null) {
                        // read ViewModel.smsStatus.getValue
                        viewModelSmsStatusSmsStatus = viewModelSmsStatus.getValue();
                    }


                    // read ViewModel.smsStatus.getValue instanceof SmsState.Error
                    viewModelSmsStatusInstanceOfError = viewModelSmsStatusSmsStatus instanceof SmsAuthViewModel.SmsState.Error;
                    // read ViewModel.smsStatus.getValue instanceof SmsState.Sent
                    viewModelSmsStatusInstanceOfSent = viewModelSmsStatusSmsStatus instanceof SmsAuthViewModel.SmsState.Sent;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelSmsStatusInstanceOfError) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelSmsStatusInstanceOfSent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read ViewModel.smsStatus.getValue instanceof SmsState.Error ? @color/secondary_base : @color/background_overlay_light
                    viewModelSmsStatusInstanceOfErrorViewSecondaryBaseViewSecondaryOverlayLightViewViewModelSmsStatusVerificationNumberContainerErrorVisibility = getColorFromResource(this.phoneNumberDivider, (viewModelSmsStatusInstanceOfError) ? (AppResources.color.secondary_base) : (AppResources.color.background_overlay_light));
                    // read ViewModel.smsStatus.getValue instanceof SmsState.Error ? View.VISIBLE : View.GONE
                    ViewModelSmsStatusPhoneNumberError1 = ((viewModelSmsStatusInstanceOfError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.smsStatus.getValue instanceof SmsState.Sent ? View.VISIBLE : View.GONE
                    viewModelSmsStatusInstanceOfSentViewVisibleViewViewModelSmsStatusResendButtonVisibility = ((viewModelSmsStatusInstanceOfSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is the auth code status bit 0x10 plus view model 0x40 plus full refresh 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.smsAuthCodeStatus
                        viewModelAuthCodeStatus = viewModel.getSmsAuthCodeStatus();
                    }
                    updateLiveDataRegistration(4, viewModelAuthCodeStatus);


                    // Only a Loading value shows the progress bar. A null status or any other
                    // state hides it.
                    if (viewModelAuthCodeStatus != null) {
                        // read ViewModel.smsAuthCodeStatus.getValue
                        viewModelAuthCodeStatusAuthCodeStatus = viewModelAuthCodeStatus.getValue();
                    }


                    // read ViewModel.smsAuthCodeStatus.getValue instanceof SmsAuthCodeState.Loading
                    viewModelAuthCodeStatusInstanceOfAuthCodeStateLoading = viewModelAuthCodeStatusAuthCodeStatus instanceof SmsAuthViewModel.SmsAuthCodeState.Loading;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelAuthCodeStatusInstanceOfAuthCodeStateLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }



                    // read ViewModel.smsAuthCodeStatus.getValue instanceof SmsAuthCodeState.Loading ? View.VISIBLE : View.GONE
                    viewModelAuthCodeStatusInstanceOfAuthCodeStateLoadingAuthCodeProgressVisibility = ((viewModelAuthCodeStatusInstanceOfAuthCodeStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // When smsSent is true, the button reads do_auch_check, the phone field is not focusable
        // and the verification container is VISIBLE. When it is false or null, the button reads
        // send_sms_auth_code, the field is focusable and the container is GONE.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSentAuthButtonAuthButtonAndroidStringDoAuchCheckAuthButtonAndroidStringSendSmsAuthCode);
            this.phoneNumberEdit.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSent1);
            this.verificationNumberContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSmsSentVerificationNumberContainer);
        }
        // Listeners are attached only on a full refresh. They never need rebinding because they
        // read mFragment at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.authButton.setOnClickListener(mCallback2);
            this.authCodeClear.setOnClickListener(mCallback1);
            this.resendButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a LiveData echo of what the user typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeEdit, viewModelAuthCodeString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // The colour int chosen from the Error check is wrapped in a drawable and used as
                // the divider's background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneNumberDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSmsStatusInstanceOfErrorViewSecondaryBaseViewSecondaryOverlayLightViewViewModelSmsStatusVerificationNumberContainerErrorVisibility));
            // VISIBLE only when smsStatus holds an Error.
            this.phoneNumberError.setVisibility(ViewModelSmsStatusPhoneNumberError1);
            // VISIBLE only when smsStatus holds a Sent value.
            this.resendButton.setVisibility(viewModelSmsStatusInstanceOfSentViewVisibleViewViewModelSmsStatusResendButtonVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdit, viewModelPhoneNumberString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progress.setVisibility(viewModelAuthCodeStatusInstanceOfAuthCodeStateLoadingAuthCodeProgressVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The case labels are the source ids given in the constructor: 2 is authCodeClear, 1 is
        // resendButton and 3 is authButton.
        switch(sourceId) {
            case 2: {
                // The current fragment is copied to a local so the null check and the call use the
                // same reference.
                com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, the click is ignored.
                if (fragmentJavaLangObjectNull) {




                    fragment.clearAuthCode();
                }
                break;
            }
            case 1: {
                com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from resendButton (source id 1).
                    fragment.sendAuthCode();
                }
                break;
            }
            case 3: {
                com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from authButton (source id 3).
                    fragment.authButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
