/*
 * Keeps a scrolling account-details screen in step with five LiveData strings on a view model
 * (gender, birth year, email, address, nick name) and sends two clicks to a fragment. A long bit
 * mask records what has changed. The setters and the onFieldChange handlers OR bits into it and
 * ask for a rebind. executeBindings then takes the mask and clears it under the lock, and
 * refreshes only the text views whose bits are set. Observer slots 0–4 given to
 * updateLiveDataRegistration match the localFieldId cases in onFieldChange. Click listeners are
 * attached on any pass where bit 0x80 is set, and they forward to _internalCallbackOnClick by
 * source id.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.titleContainer, 8);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.myAccountTitle, 9);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.accountInfoEmailContainer, 10);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.emailTitle, 11);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.accountInfoNickNameContainer, 12);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.nickNameTitle, 13);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.accountInfoGenderContainer, 14);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.genderTitle, 15);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.accountInfoBirthYearContainer, 16);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.birthYearTitle, 17);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.accountInfoAddressContainer, 18);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.addressTitle, 19);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.editTitle, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created with source id 2, which comes back as sourceId in _internalCallbackOnClick and
     * selects the edit-account branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created with source id 1, which selects the question-button branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array. Slots 0–7 are the tagged views, and slots 8–20
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching localFieldId 0 to 4 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, so
        // reordering them would bind the wrong views.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these tagged views, once they have been
        // mapped.
        this.accountInfoEditContainer.setTag(null);
        this.addressInfo.setTag(null);
        this.birthYearInfo.setTag(null);
        this.emailInfo.setTag(null);
        this.genderInfo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameInfo.setTag(null);
        this.questionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80, which falls inside every mask tested in executeBindings. The first pass
        // therefore reads all five fields, sets all five texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already makes every branch in
                // executeBindings run, so no other pending bit adds anything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. The all-ones field initializer runs
            // before the constructor body, so invalidateAll has replaced it with 0x80 before any
            // caller can check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 2 are accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        // 1: fragment, 2: viewModel
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is in no mask tested by executeBindings, so the pass only clears it. Clicks
            // read mFragment when they happen, so a new fragment takes effect without a refresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five text masks (0xc1 to 0xd0). A new view model therefore
            // re-reads and re-registers every field, and a null one clears every text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any slot outside
        // 0–4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        // Each handler acts only on fieldId 0, which a LiveData observer reports when the value
        // changes. For example, a gender change sets 0x1, and the next pass matches 0xc1 only, so
        // only genderInfo is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickName, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // during the pass sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthYear = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        // The view model is read once, so every branch in this pass works from the same reference
        // even if setViewModel runs at the same time.
        com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelGetValue = null;
        java.lang.String viewModelGetValue1 = null;
        java.lang.String viewModelNickNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelAddressGetValue = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelBirthYearValue = null;

        // 0xdf covers bits 0–4, 6 and 7 but not 0x20, so a change to the fragment alone skips all
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is the gender bit plus the view-model bit and the full-refresh bit. Any of the
            // three re-reads gender, and the other four blocks follow the same pattern with their
            // own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Runs even when the view model is null. Slot 0 is then given null, and
                    // genderInfo later receives null text.
                    updateLiveDataRegistration(0, viewModelGender);

                if (viewModelGender != null) {
                    // read ViewModel.gender.getValue()
                    viewModelGetValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.birthYear
                        viewModelBirthYear = viewModel.getBirthYear();
                    }
                    updateLiveDataRegistration(1, viewModelBirthYear);

                if (viewModelBirthYear != null) {
                    // read ViewModel.birthYear.getValue()
                    viewModelBirthYearValue = viewModelBirthYear.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read ViewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewModelAddress);

                if (viewModelAddress != null) {
                    // read ViewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateLiveDataRegistration(4, viewModelNickName);

                if (viewModelNickName != null) {
                    // read ViewModel.nickName.getValue()
                    viewModelNickNameValue = viewModelNickName.getValue();
                }
            }
        }
        // Listeners are attached only on full-refresh passes. They do not change with the
        // fragment, because they look up mFragment when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.accountInfoEditContainer.setOnClickListener(mCallback2);
            this.questionButton.setOnClickListener(mCallback1);
        }
        // Each text update uses the same mask as its read block. The value written is only
        // assigned inside that block, so any mismatch would set null text.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfo, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthYearInfo, viewModelBirthYearValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInfo, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderInfo, viewModelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameInfo, viewModelNickNameValue);
        }
    }
    /**
     * sourceId 1 goes to clickQuestionButton and sourceId 2 goes to goToEditAccount, each only
     * when mFragment is non-null at click time. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickQuestionButton();
                }
                break;
            }
            case 2: {
                // fragment
                com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToEditAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.birthYear
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
