/*
 * Keeps the birth-year sign-up screen in step with its view model and sends its two click targets
 * to the fragment. Setters and LiveData change callbacks OR bits into mDirtyFlags and then request
 * a rebind. executeBindings later takes those bits and clears them under the lock. It then reads
 * the view model's birthYear text and birthYearState and updates only the views whose inputs
 * changed. An Error state shows the error text, hides the description and colors the divider
 * secondary_base; any other state reverses this and uses background_overlay_light.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvitec.adhours.R_2;
import com.zenvitec.adhours.sign.signup.BirthYearViewModel;
import com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment;

/**
 * Implements the click-callback listener so both OnClickListener wrappers report back through
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentSignUpBirthYearBindingImpl extends FragmentSignUpBirthYearBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title and subtitle are found by id, taking slots 7 and 8 of the bindings array; the
        // constructor later clears the tags on the views held in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.title, 7);
        sViewsWithIds.put(R_2.id.subtitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSignUpBirthYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root in slot 0, six bound views in slots 1 to
        // 6, then title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBirthYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for birthYear and slot 1 for
        // birthYearState, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.birthYearClear.setTag(null);
        this.birthYearDescription.setTag(null);
        this.birthYearDivider.setTag(null);
        this.birthYearEdit.setTag(null);
        this.birthYearError.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh flag so the first binding pass attaches the listeners and reads
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone is enough: every mask
                // executeBindings tests (0x1b, 0x19, 0x1a, 0x10) contains 0x10, so this one bit
                // triggers every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and change callbacks write them
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 select fragment and viewModel; any other id returns false and leaves the
        // binding unchanged, while a value of the wrong type fails on the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 1: fragment
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment) variable);
        }
        // 2: viewModel
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.BirthYearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SignUpBirthYearFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new fragment changes no
            // view; the fragment is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BirthYearViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads the text
            // and the state and moves both LiveData observers to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 or 1; returning true
        // means a flag was raised and a rebind is wanted, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBirthYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBirthYearState((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBirthYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthYear, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthYearState(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState> ViewModelBirthYearState, int fieldId) {
        // 0: any property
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
        synchronized(this) {
            // Copying and clearing in one locked step means a flag raised while this pass runs
            // survives in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvitec.adhours.sign.signup.BirthYearViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState> ViewModelBirthYearState = null;
        com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState ViewModelBirthYearStateGetValueBirthYearStateError = null;
        java.lang.String textViewModelBirthYear = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthYear = null;
        int viewModelErrorTextViewVisibilityBirthYearEditAndroidViewViewGONEViewVISIBLE = 0;
        int viewModelErrorTextViewVisibilityBirthYearDescriptionAndroidViewViewVISIBLEViewGONE = 0;
        int viewModelErrorBirthYearDividerAndroidDrawableColorSecondaryBaseBirthYearDividerAndroidDrawableColorBackgroundOverlayLight = 0;
        boolean isError = false;

        // 0x1b is the union of the text mask 0x19 and the state mask 0x1a; for example a pass with
        // only 0x4 set skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthYear
                    ViewModelBirthYear = viewModel.getBirthYear();
                }
                // Runs even when the value is null, so the observer on an earlier view model's
                // LiveData is dropped rather than left attached.
                updateLiveDataRegistration(0, ViewModelBirthYear);


                // With no view model or no LiveData the text stays null, and null is what reaches
                // the edit field below.
                if (ViewModelBirthYear != null) {
                    // read viewModel.birthYear.getValue()
                    textViewModelBirthYear = (java.lang.String) ViewModelBirthYear.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthYearState
                    ViewModelBirthYearState = viewModel.getBirthYearState();
                }
                updateLiveDataRegistration(1, ViewModelBirthYearState);


                if (ViewModelBirthYearState != null) {
                    // read viewModel.birthYearState.getValue()
                    ViewModelBirthYearStateGetValueBirthYearStateError = (com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState) ViewModelBirthYearState.getValue();
                }


                // instanceof is false for null, so a missing state counts as not an error; for
                // example an Error state gives VISIBLE for birthYearError, GONE for
                // birthYearDescription and the secondary_base color.
                if (ViewModelBirthYearStateGetValueBirthYearStateError instanceof com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState.Error) {
                    // read viewModel.birthYearState.getValue() instanceof com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState.Error
                    isError = true;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isError) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.birthYearState.getValue() instanceof com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState.Error ? @color/secondary_base : @color/background_overlay_light
                viewModelErrorBirthYearDividerAndroidDrawableColorSecondaryBaseBirthYearDividerAndroidDrawableColorBackgroundOverlayLight = ((isError) ? (getColorFromResource(birthYearDivider, R_2.color.secondary_base)) : (getColorFromResource(birthYearDivider, R_2.color.background_overlay_light)));
                // read viewModel.birthYearState.getValue() instanceof com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState.Error ? View.VISIBLE : View.GONE
                viewModelErrorTextViewVisibilityBirthYearEditAndroidViewViewGONEViewVISIBLE = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.birthYearState.getValue() instanceof com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState.Error ? View.GONE : View.VISIBLE
                viewModelErrorTextViewVisibilityBirthYearDescriptionAndroidViewViewVISIBLEViewGONE = ((isError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only invalidateAll raises 0x10, so the two listeners are attached on a full refresh;
        // they are final fields, so they never need replacing afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.birthYearClear.setOnClickListener(mCallback1);
            this.loginButton.setOnClickListener(mCallback2);
        }
        // The description, divider and error text update together under one mask, so the three
        // views always reflect the same state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.birthYearDescription.setVisibility(viewModelErrorTextViewVisibilityBirthYearDescriptionAndroidViewViewVISIBLEViewGONE);
            // The color int is wrapped in a ColorDrawable before it becomes the divider's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.birthYearDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelErrorBirthYearDividerAndroidDrawableColorSecondaryBaseBirthYearDividerAndroidDrawableColorBackgroundOverlayLight));
            this.birthYearError.setVisibility(viewModelErrorTextViewVisibilityBirthYearEditAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter leaves the field alone when the new text equals what it already shows,
            // so setting the same value again does not reset the cursor.
            TextViewBindingAdapter.setText(this.birthYearEdit, textViewModelBirthYear);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set the clear click is ignored instead of failing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clearBirthYear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Same guard as the clear case: checkBirthYear runs only once a fragment has been
                // set.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.checkBirthYear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthYear
        flag 1 (0x2L): viewModel.birthYearState
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): branches of viewModel.birthYearState.getValue() instanceof com.zenvitec.adhours.sign.signup.BirthYearViewModel.BirthYearState.Error
    flag mapping end*/
}
