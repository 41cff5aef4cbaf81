/*
 * Keeps the views of the captcha sign-in screen in step with a SignInViewModel and forwards two
 * button clicks to a SignInCaptchaFragment. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose inputs changed. The captcha URL LiveData feeds
 * the image view, and the login process state LiveData drives the divider colour, the error text
 * and the progress bar. Click listeners are set once, on a full invalidate, and they look up the
 * fragment only when a click happens.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that both button listeners created in the constructor call back
 * into _internalCallbackOnClick on this binding.
 */
public class FragmentSignInCaptchaBindingImpl extends FragmentSignInCaptchaBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 7 through 10 of
        // the bindings array, which come after the tagged views in slots 0 through 6; the code
        // edit field, for example, lands in slot 10 and is passed on from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.scrollContainer, 7);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.title, 8);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.subtitle, 9);
        sViewsWithIds.put(com.zenvitec.adhours.R_2.id.codeEdit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSignInCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array, one slot for each view index
        // 0 to 10, and the private constructor then casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignInCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches the two LiveData
        // registrations made in executeBindings under ids 0 and 1. The casts follow the parameter
        // order of the base constructor, not slot order: the image view comes from slot 1 and the
        // code edit from slot 10.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that let mapBindings find these views by index, so the views keep no
        // binding tags once the fields hold them.
        this.captchaImageView.setTag(null);
        this.codeClear.setTag(null);
        this.codeDivider.setTag(null);
        this.codeError.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // Attaches this binding to the root view so that the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. 0x10 alone is enough because every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x10) contains it, so every view is refreshed and the
                // listeners are set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; the bits stay set
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 are the only variables this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell. A value of the wrong class for id 1
        // or 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1: fragment, 2: viewModel
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signin.SignInCaptchaFragment) variable);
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
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signin.SignInCaptchaFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new fragment
            // redraws nothing; the click handler reads mFragment only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        // Tells property callbacks registered on this binding that variable 1, the fragment,
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signin.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers both LiveData fields and refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateLiveDataRegistration, 0 for the captcha URL and 1
        // for the login process state; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginProcessState((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelCaptchaUrl, int fieldId) {
        // LiveData value changes arrive with fieldId 0. The handler marks bit 0x1 and returns
        // true, which asks the binding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginProcessState(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState> ViewModelLoginProcessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them inside the lock. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoginProcessStateErrorVisibility = 0;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState> viewModelLoginProcessState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCaptchaUrl = null;
        java.lang.String viewModelCaptchaUrlGetValue = null;
        com.zenvitec.adhours.sign.signin.SignInViewModel viewModel = mViewModel;
        com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState viewModelLoginProcessStateError = null;
        int viewModelLoginProcessStateErrorViewColor = 0;
        boolean viewModelLoginProcessStateIsError = false;
        int viewModelLoginProcessStateLoadingVisibility = 0;
        boolean viewModelLoginProcessStateIsLoading = false;

        // 0x1b covers the captcha URL (0x1), the login state (0x2), a new view model (0x8) and a
        // full invalidate (0x10). A change to the fragment alone (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: if only the URL LiveData fires, dirtyFlags is 0x1. This block and the image
            // update run, while 0x1 & 0x1a is zero, so the divider, error text and progress bar
            // keep their state.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaUrl
                        viewModelCaptchaUrl = viewModel.getCaptchaUrl();
                    }
                    // Registering under id 0 routes later URL changes through onFieldChange to
                    // onChangeViewModelCaptchaUrl. With a null view model the registration is
                    // given null and the URL value stays null.
                    updateLiveDataRegistration(0, viewModelCaptchaUrl);


                    if (viewModelCaptchaUrl != null) {
                        // read viewModel.captchaUrl.getValue()
                        viewModelCaptchaUrlGetValue = viewModelCaptchaUrl.getValue();
                    }
            }
            // The login state value is read once and tested with instanceof for each view. A
            // CaptChaError value gives the secondary_base divider colour and a visible error text.
            // A Loading value gives a visible progress bar. Any other value, null included, gives
            // background_overlay_light and leaves both views GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginProcessState
                        viewModelLoginProcessState = viewModel.getLoginProcessState();
                    }
                    updateLiveDataRegistration(1, viewModelLoginProcessState);


                    if (viewModelLoginProcessState != null) {
                        // read viewModel.loginProcessState.getValue()
                        viewModelLoginProcessStateError = viewModelLoginProcessState.getValue();
                    }


                    // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError
                    viewModelLoginProcessStateIsError = (viewModelLoginProcessStateError) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError;
                // Records which branch of the CaptChaError test was taken in the local copy of the
                // bits, 0x140 for true and 0xa0 for false; mDirtyFlags itself is not changed here.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoginProcessStateIsError) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                    // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading
                    viewModelLoginProcessStateIsLoading = (viewModelLoginProcessStateError) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoginProcessStateIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError ? R_2.color.secondary_base : R_2.color.background_overlay_light
                    viewModelLoginProcessStateErrorViewColor = getColorFromResource(this.codeDivider, ((viewModelLoginProcessStateError) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError) ? (com.zenvitec.adhours.R_2.color.secondary_base) : (com.zenvitec.adhours.R_2.color.background_overlay_light));
                    // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError ? View.VISIBLE : View.GONE
                    viewModelLoginProcessStateErrorVisibility = ((viewModelLoginProcessStateError) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading ? View.VISIBLE : View.GONE
                    viewModelLoginProcessStateLoadingVisibility = ((viewModelLoginProcessStateError) instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Views are written only after every value has been computed. Each write block repeats the
        // mask of the values it uses, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            // The image binding gets the current URL value. That value is null when the view
            // model, its LiveData or the LiveData value is missing.
            com.zenvitec.adhours.sign.BindingAdapterKt.bindImageFromUrl(this.captchaImageView, viewModelCaptchaUrlGetValue);
        }
        // The click listeners depend on no variable, so they are set only on a full invalidate,
        // such as the one the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.codeClear.setOnClickListener(mCallback1);
            this.loginButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The colour int resolved through the divider view is wrapped in a drawable and set as
            // the divider background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.codeDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLoginProcessStateErrorViewColor));
            this.codeError.setVisibility(viewModelLoginProcessStateErrorVisibility);
            this.progress.setVisibility(viewModelLoginProcessStateLoadingVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.zenvitec.adhours.sign.signin.SignInCaptchaFragment fragment = mFragment;



        // Dispatches on the source id that each listener was given in the constructor. The
        // fragment is read at click time, so a click before setFragment, or after the fragment is
        // set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.login();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clearCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaUrl
        flag 1 (0x2L): viewModel.loginProcessState
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.CaptChaError branches
        flags 9-10 (0x200L, 0x400L): viewModel.loginProcessState.getValue() instanceof com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState.Loading branches
    flag mapping end*/
}
