/*
 * Binds the views of the email sign-in screen to a SignInViewModel and routes three clicks to
 * either the view model or a SignInEmailFragment. Setters and the four LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views that depend on what changed. Login state drives the progress bar, email
 * state drives the email divider colour and error text, and the email and password values are
 * pushed into the two edit fields. On a login click the handler reads the typed text straight from
 * the edit fields.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignInEmailBindingImpl extends FragmentSignInEmailBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions go to slots 9 to 13, after the tagged views in slots 0
        // to 8. The password divider, for example, sits in slot 13 and is passed as the seventh
        // view argument.
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.scrollContainer, 9);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.titleLayout, 10);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.title, 11);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.subtitle, 12);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.passwordDivider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSignInEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover view indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignInEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches registration ids 0 to 3 in
        // executeBindings. The casts follow the parameter order of the base constructor, so
        // emailEdit comes from slot 1 and emailDivider from slot 2.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags that let mapBindings find these views by index.
        this.emailDivider.setTag(null);
        this.emailEdit.setTag(null);
        this.emailError.setTag(null);
        this.findEmail.setTag(null);
        this.findPassword.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdit.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests (0x6f, 0x61, 0x62, 0x64, 0x68,
                // 0x40). Setting it alone therefore refreshes every view and sets the listeners,
                // and it also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 2 are accepted. Other ids return false and change nothing, and a value of
        // the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1: fragment, 2: viewModel
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signin.SignInEmailFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signin.SignInEmailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is in no mask that executeBindings tests, so a new fragment changes no
            // view; the click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signin.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each of the four value masks, 0x61, 0x62, 0x64 and 0x68. A new view model
            // therefore re-reads and re-registers all four LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration ids in executeBindings: 0 for login state, 1 for
        // email, 2 for email state and 3 for password. Each handler sets the matching bit, from
        // 0x1 to 0x8, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginProcessState((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailState((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginProcessState(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState> ViewModelLoginProcessState, int fieldId) {
        // LiveData value changes arrive with fieldId 0, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailState(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState> ViewModelEmailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
            // Takes and clears the bits under the lock, so changes made during the view updates
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoginProcessStateLoadingVisibility = 0;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState> viewModelLoginProcessState = null;
        com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState viewModelLoginProcessStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState> viewModelEmailState = null;
        com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState viewModelEmailStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        int viewModelEmailStateErrorVisibility = 0;
        java.lang.String viewModelEmailGetValue = null;
        int emailDividerAndroidColorBackgroundOverlayLightEmailDividerAndroidColorSecondaryBase = 0;
        boolean viewModelLoginProcessStateIsLoading = false;
        com.zenvitec.adhours.sign.signin.SignInViewModel viewModel = mViewModel;
        boolean viewModelEmailStateIsError = false;
        java.lang.String viewModelPasswordGetValue = null;

        // 0x6f is the union of every bit that affects a value (0x1, 0x2, 0x4, 0x8, 0x20, 0x40), so
        // a change to the fragment alone (0x10) skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: if only loginProcessState fires, dirtyFlags is 0x1. The masks 0x62, 0x64
            // and 0x68 AND with it to zero, so only this block and the progress update at the end
            // run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginProcessState
                        viewModelLoginProcessState = viewModel.getLoginProcessState();
                    }
                    // Registering under id 0 routes later changes to
                    // onChangeViewModelLoginProcessState. A null view model leaves the value null,
                    // which hides the progress bar.
                    updateLiveDataRegistration(0, viewModelLoginProcessState);


                    if (viewModelLoginProcessState != null) {
                        // read viewModel.loginProcessState.getValue()
                        viewModelLoginProcessStateGetValue = viewModelLoginProcessState.getValue();
                    }


                    // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading
                    viewModelLoginProcessStateIsLoading = (viewModelLoginProcessStateGetValue) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading;
                // Records which branch of the Loading test was taken in the local copy only,
                // 0x1000 for true and 0x800 for false.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoginProcessStateIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading ? View.VISIBLE : View.GONE
                viewModelLoginProcessStateLoadingVisibility = ((viewModelLoginProcessStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Id 1 routes later email changes to onChangeViewModelEmail. The value stays
                    // null when the view model or its LiveData is missing.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // An EmailState.Error value turns the divider secondary_base and shows the error text.
            // Any other value, null included, gives background_overlay_light and GONE. The colour
            // is resolved through the divider view.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailState
                        viewModelEmailState = viewModel.getEmailState();
                    }
                    updateLiveDataRegistration(2, viewModelEmailState);


                    if (viewModelEmailState != null) {
                        // read viewModel.emailState.getValue()
                        viewModelEmailStateGetValue = viewModelEmailState.getValue();
                    }


                    // read viewModel.emailState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState.Error
                    viewModelEmailStateIsError = (viewModelEmailStateGetValue) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState.Error;
                // Records the branch of the Error test in the local copy only, 0x500 for true and
                // 0x280 for false.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelEmailStateIsError) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                // read viewModel.emailState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState.Error ? View.VISIBLE : View.GONE
                viewModelEmailStateErrorVisibility = ((viewModelEmailStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.emailState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState.Error ? R_2.color.secondary_base : R_2.color.background_overlay_light
                emailDividerAndroidColorBackgroundOverlayLightEmailDividerAndroidColorSecondaryBase = getColorFromResource(this.emailDivider, ((viewModelEmailStateIsError) ? (com.zenvitec.adhours.R_2.color.secondary_base) : (com.zenvitec.adhours.R_2.color.background_overlay_light)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Id 3 routes later password changes to onChangeViewModelPassword.
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Each write block uses the same mask as the read block that computed its value, so an
        // email text change (0x2) leaves the divider, the error text and the progress bar alone.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(emailDividerAndroidColorBackgroundOverlayLightEmailDividerAndroidColorSecondaryBase));
            this.emailError.setVisibility(viewModelEmailStateErrorVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Pushes the email value of the view model into the edit field. This class does not
            // write typed text back into that LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGetValue);
        }
        // The listeners depend on no variable, so they are set only on a full invalidate, such as
        // the one from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.findEmail.setOnClickListener(mCallback5);
            this.findPassword.setOnClickListener(mCallback6);
            this.loginButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        // Shows the progress bar only while the login state value is a Loading instance; in every
        // other case it is GONE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.progress.setVisibility(viewModelLoginProcessStateLoadingVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvitec.adhours.sign.signin.SignInViewModel viewModel = mViewModel;
        // passwordEdit.getText()
        android.text.Editable passwordEditGetText = null;
        // passwordEdit.getText().toString()
        java.lang.String passwordEditGetTextToString = null;
        // fragment
        com.zenvitec.adhours.sign.signin.SignInEmailFragment fragment = mFragment;
        // emailEdit.getText().toString()
        java.lang.String emailEditGetTextToString = null;
        // emailEdit.getText()
        android.text.Editable emailEditGetText = null;
        // emailEdit != null
        boolean emailEditJavaLangObjectNull = false;
        // passwordEdit != null
        boolean passwordEditJavaLangObjectNull = false;



        // Dispatches on the source ids given in the constructor. The fragment and view model are
        // read when the click arrives, so a click before they are set does nothing.
        switch(sourceId) {
            // Source 2 comes from the find-password text and opens the change-password dialog
            // through the fragment.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showChangePasswordDialog();
                }
                break;
            }
            // Source 1 comes from the find-email text.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showFindEmail();
                }
                break;
            }
            // Source 3 comes from the login button. The view model is called only when it is
            // non-null and both edit fields return non-null text; empty fields still give empty
            // strings and still reach loginWithEmail.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // emailEdit != null
                emailEditJavaLangObjectNull = (emailEdit) != (null);
                if (viewModelJavaLangObjectNull) {




                    if (emailEditJavaLangObjectNull) {






                        // read emailEdit.getText()
                        emailEditGetText = emailEdit.getText();
                        if (emailEditGetText != null) {
                            // read emailEdit.getText().toString()
                            emailEditGetTextToString = emailEditGetText.toString();
                            // passwordEdit != null
                            passwordEditJavaLangObjectNull = (passwordEdit) != (null);
                            if (passwordEditJavaLangObjectNull) {




                                // read passwordEdit.getText()
                                passwordEditGetText = passwordEdit.getText();
                                if (passwordEditGetText != null) {
                                    // read passwordEdit.getText().toString()
                                    passwordEditGetTextToString = passwordEditGetText.toString();


                                    // Sends the text as typed at the moment of the click, not the
                                    // values held in the email or password LiveData.
                                    viewModel.loginWithEmail(emailEditGetTextToString, passwordEditGetTextToString);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginProcessState
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.emailState
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): viewModel.emailState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.EmailState.Error branches
        flags 11-12 (0x800L, 0x1000L): viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading branches
    flag mapping end*/
}
