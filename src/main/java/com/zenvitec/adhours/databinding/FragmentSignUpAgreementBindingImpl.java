/*
 * Implements the agreement binding: it keeps three checkbox images and the next button in step
 * with the view model's agreeAll, agreeTerm and agreePersonalInformation LiveData, and sends eight
 * click sources to either the view model or the fragment. Setters and LiveData changes set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears the
 * bits, then re-reads only the LiveData whose own bit, the view-model bit or the all-bindings bit
 * is set. Reading a LiveData also registers it in observable slot 0, 1 or 2, so later changes to
 * its value come back through onFieldChange and set the matching bit.
 */
package com.zenvitec.adhours.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentSignUpAgreementBindingImpl extends FragmentSignUpAgreementBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 13; slots 0 to 8 hold the
        // root and the views that receive backgrounds, an enabled state or click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.scrollContainer, 9);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.title, 10);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.subtitle, 11);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.agreeAllDesciption, 12);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.passwordCheckDivider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 and mboundView7 are text views without ids, reached only through slots 4 and 7;
     * their clicks go to fragment.showTerm and fragment.showPersonalInformation.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentSignUpAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each agreement LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags the layout used to locate these views, now that their references are
        // held.
        this.agreeAll.setTag(null);
        this.agreePersonalInformation.setTag(null);
        this.agreeTerm.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.personalContainer.setTag(null);
        this.termContainer.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 4);
        // Sets the full-bind bit so the first pass attaches the listeners and reads all three
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces the all-ones initial value, and on its own it passes every test in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the fragment bit 0x8, which no mask in executeBindings
            // contains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects the fragment and id 2 the view model; any other id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpAgreementFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.AgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpAgreementFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so a new fragment changes no view;
            // clicks pick it up from mFragment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.AgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model makes the next pass
        // re-read all three LiveData, move the observers onto them and redraw all three checkboxes
        // and the button.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 agreeAll, 1 agreeTerm, 2
        // agreePersonalInformation); returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeTerm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreePersonalInformation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgreeAll, int fieldId) {
        // LiveData value changes arrive with fieldId 0; only then is bit 0x1 set so that the next
        // pass re-reads agreeAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeTerm(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgreeTerm, int fieldId) {
        // Same pattern as above, with bit 0x2 for agreeTerm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreePersonalInformation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgreePersonalInformation, int fieldId) {
        // Same pattern as above, with bit 0x4 for agreePersonalInformation.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so a change that arrives during binding
            // sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvitec.adhours.sign.signup.AgreementViewModel viewModel = mViewModel;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeAll.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeAll = false;
        // Each drawable stays null when its block is skipped, and it is applied only under the
        // same mask that computed it.
        Drawable agreeAllBackground = null;
        Drawable agreeTermBackground = null;
        Drawable agreePersonalInformationBackground = null;

        // 0x37 combines the three LiveData bits, the view-model bit and the all-bindings bit; a
        // change to the fragment alone (0x8) skips all reading.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x10; 0x10 & 0x31 is nonzero, so agreeAll
            // is read, and the 0x32 and 0x34 blocks run too. A change to agreeTerm alone (0x2)
            // passes only the 0x32 test.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.agreeAll
                    LiveData<Boolean> viewModelAgreeAll = null;
                    if (viewModel != null) {
                        viewModelAgreeAll = viewModel.getAgreeAll();
                    }

                    // Registering in slot 0 moves the observer to the current LiveData, or removes
                    // it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelAgreeAll);

                    // safeUnbox turns a null LiveData or a null value into false, so the box shows
                    // unchecked and the button stays disabled until agreeAll holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeAll != null ? viewModelAgreeAll.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeAll) {
                        dirtyFlags |= 0x2200L;
                    }
                    else {
                        dirtyFlags |= 0x1100L;
                    }
                }

                    // Checked shows ic_checkbox_checked_primary and unchecked shows ic_checkbox;
                    // the term and personal-information boxes use the ic_check pair instead.
                    agreeAllBackground = AppCompatResources.getDrawable(this.agreeAll.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeAll ? com.zenvitec.adhours.AppResources.drawable.ic_checkbox_checked_primary : com.zenvitec.adhours.AppResources.drawable.ic_checkbox);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.agreeTerm
                    LiveData<Boolean> viewModelAgreeTerm = null;
                    if (viewModel != null) {
                        viewModelAgreeTerm = viewModel.getAgreeTerm();
                    }

                    // Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelAgreeTerm);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeTerm = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeTerm != null ? viewModelAgreeTerm.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeTerm) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                    agreeTermBackground = AppCompatResources.getDrawable(this.agreeTerm.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeTerm ? com.zenvitec.adhours.AppResources.drawable.ic_check_primary : com.zenvitec.adhours.AppResources.drawable.ic_check);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.agreePersonalInformation
                    LiveData<Boolean> viewModelAgreePersonalInformation = null;
                    if (viewModel != null) {
                        viewModelAgreePersonalInformation = viewModel.getAgreePersonalInformation();
                    }

                    // Slot 2 matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelAgreePersonalInformation);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreePersonalInformation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreePersonalInformation != null ? viewModelAgreePersonalInformation.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreePersonalInformation) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    agreePersonalInformationBackground = AppCompatResources.getDrawable(this.agreePersonalInformation.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelAgreePersonalInformation ? com.zenvitec.adhours.AppResources.drawable.ic_check_primary : com.zenvitec.adhours.AppResources.drawable.ic_check);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.agreeAll, agreeAllBackground);
            // The button's enabled state depends only on agreeAll; agreeTerm and
            // agreePersonalInformation change nothing but their own drawables.
            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeAll);
        }
        // Listeners are attached only on a full invalidation; they read mFragment and mViewModel
        // when a click happens, so a change of variables needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.agreeAll.setOnClickListener(mCallback19);
            this.agreePersonalInformation.setOnClickListener(mCallback24);
            this.agreeTerm.setOnClickListener(mCallback21);
            this.loginButton.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
            this.personalContainer.setOnClickListener(mCallback22);
            this.termContainer.setOnClickListener(mCallback20);
        }
        // Runs under the same mask that computed the drawable, so a skipped block never sets a
        // null background.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.setBackground(this.agreePersonalInformation, agreePersonalInformationBackground);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setBackground(this.agreeTerm, agreeTermBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field it needs into a local and calls it only when that local is
        // non-null, so a click before setViewModel or setFragment is ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvitec.adhours.sign.signup.AgreementViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 5, the personal-information row, calls the same method as source 6,
                    // the checkbox itself.
                    viewModel.clickPersonalInformation();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpAgreementFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source 8, the next button, which is enabled only while agreeAll is true.
                    fragment.goToNext();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenvitec.adhours.sign.signup.AgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, the agree-all checkbox.
                    viewModel.clickAgreeAll();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpAgreementFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source 4, the text view in slot 4.
                    fragment.showTerm();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpAgreementFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source 7, the text view in slot 7.
                    fragment.showPersonalInformation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenvitec.adhours.sign.signup.AgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2, the term row; source 3, the term checkbox, calls the same method.
                    viewModel.clickTerm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvitec.adhours.sign.signup.AgreementViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickTerm();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvitec.adhours.sign.signup.AgreementViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickPersonalInformation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreeAll
        flag 1 (0x2L): viewModel.agreeTerm
        flag 2 (0x4L): viewModel.agreePersonalInformation
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings (set by invalidateAll)
    flag mapping end*/
}
