/*
 * Keeps the nickname sign-up screen in step with its view model and sends its two clicks to the
 * fragment. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step, re-reads only the
 * values whose bits are set, and writes them to the views. The nickname LiveData fills the edit
 * text; the state LiveData sets the divider colour, the error text and the progress bar. Click
 * listeners are attached only on a full rebind, and clicks come back through
 * _internalCallbackOnClick, which looks up the fragment when the click happens.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R_2;

public class FragmentSignUpNickNameBindingImpl extends FragmentSignUpNickNameBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, every view of the layout is resolved straight into the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and subtitle carry no expressions, so they are found by id and put in slots 7 and
        // 8; slots 0 to 6 hold the root and the views that do carry bindings or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.title, 7);
        sViewsWithIds.put(R_2.id.subtitle, 8);
    }
    /**
     * Root view taken from slot 0 of the bindings array; only its tag is touched here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built with source id 2, so _internalCallbackOnClick turns a login-button click into
     * fragment.checkNickName().
     */
    @Nullable
    private final android.view.View.OnClickListener checkNickNameListener;
    /**
     * Built with source id 1, so a click on the clear icon reaches fragment.clearNickName().
     */
    @Nullable
    private final android.view.View.OnClickListener clearNickNameListener;

    public FragmentSignUpNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each resolved slot to the base class. The 2 is the number of observed fields, matching
     * localFieldId 0 (nickname state) and 1 (nickname) in onFieldChange.
     */
    private FragmentSignUpNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The tags that located these views during mapping are cleared. setRootTag then links the
        // root to this binding so the binding can be looked up from it.
        this.loginButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameClear.setTag(null);
        this.nickNameDivider.setTag(null);
        this.nickNameEdit.setTag(null);
        this.nickNameError.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        checkNickNameListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        clearNickNameListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        // Marks everything stale so the first executeBindings writes all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every test in
                // executeBindings includes that bit. It also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setFragment, for which
            // executeBindings writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the fragment and 2 the view model. Any other id returns false, telling
        // the caller the variable does not belong to this layout. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpNickNameFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.NickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpNickNameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 appears only in the outer 0x1f test of executeBindings, so a new fragment
            // changes no view; it is used only when a later click reads mFragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.NickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a tests, so a new view model re-reads and
            // re-observes both LiveData in place of the old model's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the state LiveData,
        // 1 for the nickname LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickNameState((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.NickNameViewModel.NickNameState>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickNameState(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.NickNameViewModel.NickNameState> ViewModelNickNameState, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Setting the bit and returning
        // true lets the base class schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickName, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvitec.adhours.sign.signup.NickNameViewModel viewModel = mViewModel;
        com.zenvitec.adhours.sign.signup.NickNameViewModel.NickNameState viewModelNickNameStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.NickNameViewModel.NickNameState> viewModelNickNameState = null;
        java.lang.String viewModelNickNameValue = null;
        int colorValue = 0;
        int nickNameErrorVisibility = 0;
        int progressVisibility = 0;

        // Example: dirtyFlags 0x2 (only the nickname changed) passes this test, fails 0x19 and
        // passes 0x1a, so only the edit text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.nickNameState
                    viewModelNickNameState = null;
                if (viewModel != null) {
                    // read viewModel.getNickNameState()
                    viewModelNickNameState = viewModel.getNickNameState();
                }
                // Observes the current state LiveData in slot 0 and replaces any earlier one; with
                // no view model, null is passed and observation stops.
                updateLiveDataRegistration(0, viewModelNickNameState);


                if (viewModelNickNameState != null) {
                    // read viewModel.getNickNameState().getValue()
                    viewModelNickNameStateValue = viewModelNickNameState.getValue();
                }

                // With no view model or a null state value, neither test holds. That gives the
                // background_overlay_light divider and hides both the error text and the progress
                // bar.
                boolean viewModelNickNameStateError = viewModelNickNameStateValue instanceof com.zenvitec.adhours.sign.signup.NickNameViewModel.NickNameState.Error;
                boolean viewModelNickNameStateLoading = viewModelNickNameStateValue instanceof com.zenvitec.adhours.sign.signup.NickNameViewModel.NickNameState.Loading;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNickNameStateError) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNickNameStateLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModelNickNameStateError ? @color/secondary_base : @color/background_overlay_light
                    colorValue = viewModelNickNameStateError ? getColorFromResource(nickNameDivider, R_2.color.secondary_base) : getColorFromResource(nickNameDivider, R_2.color.background_overlay_light);
                    // read viewModelNickNameStateError ? View.VISIBLE : View.GONE
                    nickNameErrorVisibility = ((viewModelNickNameStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelNickNameStateLoading ? View.VISIBLE : View.GONE
                    progressVisibility = ((viewModelNickNameStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Runs on a nickname change, a new view model or a full rebind. The text becomes null
            // when the view model or its value is missing.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.nickName
                    viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.getNickName()
                    viewModelNickName = viewModel.getNickName();
                }
                // Slot 1 is the nickname LiveData, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.getNickName().getValue()
                    viewModelNickNameValue = viewModelNickName.getValue();
                }
            }
        }
        // Uses the same mask as the block that computes these values, so the defaults of 0 are
        // never written in place of real results.
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nickNameDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
            this.nickNameError.setVisibility(nickNameErrorVisibility);
            this.progress.setVisibility(progressVisibility);
        }
        // The listener objects never change after construction, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.loginButton.setOnClickListener(checkNickNameListener);
            this.nickNameClear.setOnClickListener(clearNickNameListener);
        }
        // The TextViewBindingAdapter skips the write when the edit text already shows the same
        // text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, viewModelNickNameValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens, so one set after binding still gets clicks;
        // with no fragment the click does nothing.
        com.zenvitec.adhours.sign.signup.SignUpNickNameFragment fragment = mFragment;

        switch(sourceId) {

            // From clearNickNameListener on the clear icon.
            case 1: {

                if (fragment != null) {
                    // fragment.clearNickName()
                    fragment.clearNickName();
                }
                break;
            }

            // From checkNickNameListener on the login button.
            case 2: {

                if (fragment != null) {
                    // fragment.checkNickName()
                    fragment.checkNickName();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.nickNameState, 0x2 viewModel.nickName, 0x4 fragment, 0x8 viewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
