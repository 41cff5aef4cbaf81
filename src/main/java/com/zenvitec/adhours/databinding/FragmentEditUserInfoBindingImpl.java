/*
 * Implements the edit-user-info binding by recording what changed as bits in mDirtyFlags and
 * redrawing only the affected views in executeBindings. The fragment and view model setters and
 * the LiveData change callbacks set bits under a lock and ask for a rebind. executeBindings then
 * takes and clears the bits, reads the view model's getters plus its editAccountInfoState and
 * address LiveData, and writes text, progress visibility and, on a full invalidation, the click
 * listeners. Six click listeners with ids 1 to 6 all funnel into _internalCallbackOnClick, which
 * routes the done button to the view model and the five rows to the fragment.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel;

public class FragmentEditUserInfoBindingImpl extends FragmentEditUserInfoBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, each mapped to its slot in the bindings array; these fill
        // slots 13 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.titleContainer, 13);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.myAccountTitle, 14);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.emailTitle, 15);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.nickNameTitle, 16);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.genderTitle, 17);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.birthYearTitle, 18);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.addressTitle, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // click listeners, each forwarding its callback id to _internalCallbackOnClick
    @Nullable
    private final android.view.View.OnClickListener nickNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener doneClickListener;
    @Nullable
    private final android.view.View.OnClickListener addressClickListener;
    @Nullable
    private final android.view.View.OnClickListener genderClickListener;
    @Nullable
    private final android.view.View.OnClickListener emailClickListener;
    @Nullable
    private final android.view.View.OnClickListener birthYearClickListener;

    public FragmentEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, indices 0 to 19, from the root view, and the private
        // constructor reads every slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, slot 0 for editAccountInfoState and slot 1 for
        // address, matching updateLiveDataRegistration and onFieldChange. The argument order must
        // match the base constructor, so slot 10 becomes accountInfoAddressContainer and slot 1
        // becomes doneButton.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags of the views in slots 0 to 12, those not located by id through
        // sViewsWithIds, once mapBindings has read them.
        this.accountInfoAddressContainer.setTag(null);
        this.accountInfoBirthYearContainer.setTag(null);
        this.accountInfoEmailContainer.setTag(null);
        this.accountInfoGenderContainer.setTag(null);
        this.accountInfoNickNameContainer.setTag(null);
        this.addressInfo.setTag(null);
        this.birthYearInfo.setTag(null);
        this.doneButton.setTag(null);
        this.emailInfo.setTag(null);
        this.genderInfo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameInfo.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        nickNameClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        doneClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        addressClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 6);
        genderClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 4);
        emailClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        birthYearClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 5);
        // Sets the invalidate-all bit so the first executeBindings attaches the listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask tested in
                // executeBindings (0x1b, 0x18, 0x19, 0x1a and 0x10), so other bits would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a fragment-only change whose bit no mask in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the fragment, 2 the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 2 so the caller can tell the variable was not
        // taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new fragment redraws nothing; the
            // click callbacks read mFragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19 and 0x1a, so a new view model re-reads the four text
            // getters, re-registers both LiveData and refreshes address and progress, but does not
            // reattach listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEditAccountInfoState((androidx.lifecycle.LiveData<com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel.EditAccountInfoState>) object, fieldId);
            case 1 :
                return onChangeAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditAccountInfoState(androidx.lifecycle.LiveData<com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel.EditAccountInfoState> editAccountInfoState, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true lets the base class
        // schedule a rebind with bit 0x1 now set.
        if (fieldId == com.zenvitec.sdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.lifecycle.LiveData<java.lang.String> address, int fieldId) {
        if (fieldId == com.zenvitec.sdk.BR._all) {
            synchronized(this) {
                    // With only 0x2 set, executeBindings passes only the 0x1a checks, so just the
                    // address value is re-read and redrawn.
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
            // Copies and clears under the lock so changes arriving while binding runs set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> address = null;
        com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel.EditAccountInfoState viewModelEditAccountInfoStateValue = null;
        java.lang.String viewModelBirthYear = null;
        androidx.lifecycle.LiveData<com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel.EditAccountInfoState> viewModelEditAccountInfoState = null;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelGender = null;
        java.lang.String viewModelEmail = null;
        java.lang.String addressGetValue = null;
        int progressVisibility = 0;
        com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel viewModel = mViewModel;
        boolean viewModelEditAccountInfoStateValueLoading = false;

        // 0x1b covers the bits for editAccountInfoState, address, viewModel and invalidate-all, so
        // a fragment-only change (0x4) skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model the four strings stay null, and the info views below are
                    // set to null text.
                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                        // read viewModel.birthYear
                        viewModelBirthYear = viewModel.getBirthYear();
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editAccountInfoState
                        viewModelEditAccountInfoState = viewModel.getEditAccountInfoState();
                    }
                    // Moves observation in slot 0 to the current LiveData, or to none when it is
                    // null, so a replaced view model's state stops triggering rebinds here.
                    updateLiveDataRegistration(0, viewModelEditAccountInfoState);


                    // When there is no view model or the LiveData holds null, the value stays
                    // null, fails the Loading instanceof test and leaves progressVisibility at
                    // GONE.
                    if (viewModelEditAccountInfoState != null) {
                        // read viewModel.editAccountInfoState.getValue()
                        viewModelEditAccountInfoStateValue = viewModelEditAccountInfoState.getValue();
                    }


                    // read viewModel.editAccountInfoState.getValue() instanceof EditUserInfoViewModel.EditAccountInfoState.Loading
                    viewModelEditAccountInfoStateValueLoading = (viewModelEditAccountInfoStateValue) instanceof EditUserInfoViewModel.EditAccountInfoState.Loading;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEditAccountInfoStateValueLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (viewModel.editAccountInfoState.getValue() instanceof EditUserInfoViewModel.EditAccountInfoState.Loading) ? View.VISIBLE : View.GONE
                    progressVisibility = ((viewModelEditAccountInfoStateValueLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        address = viewModel.getAddress();
                    }
                    // Same re-registration for slot 1, the address LiveData; a null address leaves
                    // that slot unobserved.
                    updateLiveDataRegistration(1, address);


                    // Reads the value current at bind time; later changes come back through
                    // onChangeAddress and another pass.
                    if (address != null) {
                        // read viewModel.address.getValue()
                        addressGetValue = address.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so listeners are attached after construction and on later
        // full invalidations, never on variable changes alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.accountInfoAddressContainer.setOnClickListener(addressClickListener);
            this.accountInfoBirthYearContainer.setOnClickListener(birthYearClickListener);
            this.accountInfoEmailContainer.setOnClickListener(emailClickListener);
            this.accountInfoGenderContainer.setOnClickListener(genderClickListener);
            this.accountInfoNickNameContainer.setOnClickListener(nickNameClickListener);
            this.doneButton.setOnClickListener(doneClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // After an address-only change (dirty 0x2) this is the only view write that runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfo, addressGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthYearInfo, viewModelBirthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInfo, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderInfo, viewModelGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameInfo, viewModelNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // progressVisibility is VISIBLE only for a Loading state value, and GONE for any other
            // value or null.
            this.progress.setVisibility(progressVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each branch copies the field to a local before testing it, so a setter running meanwhile
        // cannot turn it null between the check and the call; a null target makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel viewModel = mViewModel;
                boolean viewModelNotNull = false;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // Done button: hands the edit to the view model.
                    viewModel.editUserInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Email row; cases 3, 4 and 5 call the same method for the nickname, gender
                    // and birth year rows.
                    fragment.showCanNotEditItemError();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    fragment.showCanNotEditItemError();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    fragment.showCanNotEditItemError();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    fragment.showCanNotEditItemError();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Address row, the only row routed to something other than
                    // showCanNotEditItemError.
                    fragment.selectAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editAccountInfoState
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): editAccountInfoState value is not Loading (progress GONE)
        flag 6 (0x40L): editAccountInfoState value is Loading (progress VISIBLE)
    flag mapping end*/
}
