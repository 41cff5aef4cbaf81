/*
 * Keeps the profile sign-up screen in step with SignUpViewModel. Three LiveData values (process
 * state, gender and address) each own a dirty bit, and executeBindings re-reads only what is
 * marked. Gender drives two check boxes as opposites, address fills a text view, and a Loading
 * process state shows the progress bar. Four click listeners share this object as their target,
 * and _internalCallbackOnClick routes them by id: three to the view model, and the address click
 * to the fragment. Setters and change callbacks set bits under a lock; executeBindings takes them
 * all at once.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R_2;

public class FragmentSignUpProfileBindingImpl extends FragmentSignUpProfileBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 hold views found by id that carry no expressions. Slots 0 to 6 hold the
        // root and the six views with bindings or listeners.
        sViewsWithIds.put(R_2.id.scrollContainer, 7);
        sViewsWithIds.put(R_2.id.title, 8);
        sViewsWithIds.put(R_2.id.subtitle, 9);
        sViewsWithIds.put(R_2.id.genderContainer, 10);
        sViewsWithIds.put(R_2.id.gender, 11);
        sViewsWithIds.put(R_2.id.addressTextChevron, 12);
        sViewsWithIds.put(R_2.id.addressDivider, 13);
    }
    /**
     * Root view from slot 0; only its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source ids: female 1, male 2, address 3, sign-up 4. They must match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener genderMaleClickListener;
    @Nullable
    private final android.view.View.OnClickListener genderFemaleClickListener;
    @Nullable
    private final android.view.View.OnClickListener addressClickListener;
    @Nullable
    private final android.view.View.OnClickListener signUpClickListener;

    public FragmentSignUpProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 is the process state, 1 the gender and 2 the address, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags used to find these views during mapping. setRootTag links the root back
        // to this binding.
        this.addressContainer.setTag(null);
        this.addressText.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // listeners
        genderMaleClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        genderFemaleClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        addressClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        signUpClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 4);
        // The first pass writes every value and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every test of executeBindings (0x37, 0x31, 0x32, 0x34 and 0x20),
                // so this one bit redoes all values and the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the fragment-only bit 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the fragment and 2 the view model; any other id returns false. A value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpProfileFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is missing even from the outer 0x37 test, so after setFragment alone
            // executeBindings writes nothing. The fragment is used only when the address row is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model re-reads and re-observes all
            // three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; any slot other than 0, 1 or 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignUpProcessState((androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SignUpViewModel.SignUpProcessState>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignUpProcessState(androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SignUpViewModel.SignUpProcessState> ViewModelSignUpProcessState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvitec.adhours.sign.signup.SignUpViewModel viewModel = mViewModel;
        com.zenvitec.adhours.sign.signup.SignUpViewModel.SignUpProcessState viewModelSignUpProcessStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.sign.signup.SignUpViewModel.SignUpProcessState> viewModelSignUpProcessState = null;
        java.lang.String viewModelAddressValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGender = null;
        int progressVisibility = 0;
        java.lang.Boolean viewModelGenderValue = null;
        boolean viewModelGenderBooleanValue = false;
        boolean viewModelGenderBooleanValueNot = false;

        // Example: dirtyFlags 0x4 (address changed) passes this test and only the 0x34 branch, so
        // only addressText is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.signUpProcessState
                    viewModelSignUpProcessState = null;
                if (viewModel != null) {
                    // read viewModel.getSignUpProcessState()
                    viewModelSignUpProcessState = viewModel.getSignUpProcessState();
                }
                // Slot 0 now observes the current process-state LiveData; null stops observing
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelSignUpProcessState);


                if (viewModelSignUpProcessState != null) {
                    // read viewModel.getSignUpProcessState().getValue()
                    viewModelSignUpProcessStateValue = viewModelSignUpProcessState.getValue();
                }

                // With no view model or a null state value, the state is not Loading, so the
                // progress bar is hidden.
                boolean viewModelSignUpProcessStateLoading = viewModelSignUpProcessStateValue instanceof com.zenvitec.adhours.sign.signup.SignUpViewModel.SignUpProcessState.Loading;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSignUpProcessStateLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModelSignUpProcessStateLoading ? View.VISIBLE : View.GONE
                    progressVisibility = ((viewModelSignUpProcessStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.gender
                    viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.getGender()
                    viewModelGender = viewModel.getGender();
                }
                // Slot 1 observes the gender LiveData.
                updateLiveDataRegistration(1, viewModelGender);


                // A missing LiveData or a null value unboxes to false below, which checks the
                // female box and unchecks the male one.
                if (viewModelGender != null) {
                    // read viewModel.getGender().getValue()
                    viewModelGenderValue = viewModelGender.getValue();
                }


                // read viewModel.gender.getValue()
                viewModelGenderBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderValue);
                // read !viewModel.gender.getValue()
                viewModelGenderBooleanValueNot = !viewModelGenderBooleanValue;
            }


            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.address
                    viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelAddress = viewModel.getAddress();
                }
                // Slot 2 observes the address LiveData.
                updateLiveDataRegistration(2, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.getAddress().getValue()
                    viewModelAddressValue = viewModelAddress.getValue();
                }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addressContainer.setOnClickListener(addressClickListener);
            this.genderFemale.setOnClickListener(genderFemaleClickListener);
            this.genderMale.setOnClickListener(genderMaleClickListener);
            this.signUpButton.setOnClickListener(signUpClickListener);
        }
        // The address text is null when the view model or its value is missing.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressValue);
        }
        // Both boxes are written from one boolean, so exactly one ends up checked: true checks
        // male, false or null checks female.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.genderFemale, viewModelGenderBooleanValueNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.genderMale, viewModelGenderBooleanValue);
        }
        // Same mask as the computation; without it the default 0, which equals View.VISIBLE, could
        // be written.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progress.setVisibility(progressVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both are read when the click happens; if the needed one is missing, that click does
        // nothing.
        com.zenvitec.adhours.sign.signup.SignUpProfileFragment fragment = mFragment;
        com.zenvitec.adhours.sign.signup.SignUpViewModel viewModel = mViewModel;

        switch(sourceId) {

            // The female box (id 1) sets gender false and the male box (id 2) true, matching how
            // the checked states are derived from gender.
            case 1: {

                if (viewModel != null) {
                    // viewModel.setGender(false)
                    viewModel.setGender(false);
                }
                break;
            }

            case 2: {

                if (viewModel != null) {
                    // viewModel.setGender(true)
                    viewModel.setGender(true);
                }
                break;
            }

            // The address row is the only click handled by the fragment.
            case 3: {

                if (fragment != null) {
                    // fragment.selectAddress()
                    fragment.selectAddress();
                }
                break;
            }

            // The sign-up button calls viewModel.signUp() directly; the fragment is not involved.
            case 4: {

                if (viewModel != null) {
                    // viewModel.signUp()
                    viewModel.signUp();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.signUpProcessState, 0x2 viewModel.gender, 0x4 viewModel.address, 0x8 fragment, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
