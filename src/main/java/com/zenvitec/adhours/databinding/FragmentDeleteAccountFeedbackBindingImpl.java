/*
 * Connects the delete-account feedback screen to a DeleteAccountViewModel in both directions.
 * executeBindings pushes the view model's delete state, agree flag and free-text feedback into the
 * progress bar, delete button and edit field, while listener objects send button clicks, checkbox
 * toggles and text edits back into the view model. Change tracking uses the shared mDirtyFlags
 * bitmask: observer callbacks, setViewModel and invalidateAll set bits under a lock, and
 * executeBindings copies and clears them, then updates only the views whose bits are set. The
 * three observed sources sit in local field slots 0, 1 and 2, and onFieldChange maps each slot to
 * its bit. The constructor creates the listeners before it calls invalidateAll, so the first
 * binding pass can attach them.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R_2;

/**
 * Serves as the target for both click and checked-change callbacks: each listener object carries a
 * source id, and the callbacks below switch on that id to decide what to do.
 */
public class FragmentDeleteAccountFeedbackBindingImpl extends FragmentDeleteAccountFeedbackBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener, com.zenvitec.adhours.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have no binding expression but still need a typed field, with their
        // slot in the bindings array; slots 9 to 21 follow the bound views in slots 0 to 8, which
        // is why the public constructor sizes the array at 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.title, 9);
        sViewsWithIds.put(R_2.id.resean1Container, 10);
        sViewsWithIds.put(R_2.id.reason1Title, 11);
        sViewsWithIds.put(R_2.id.resean2Container, 12);
        sViewsWithIds.put(R_2.id.reason2Title, 13);
        sViewsWithIds.put(R_2.id.resean3Container, 14);
        sViewsWithIds.put(R_2.id.reason3Title, 15);
        sViewsWithIds.put(R_2.id.resean4Container, 16);
        sViewsWithIds.put(R_2.id.reason4Title, 17);
        sViewsWithIds.put(R_2.id.resean5Container, 18);
        sViewsWithIds.put(R_2.id.reason5Title, 19);
        sViewsWithIds.put(R_2.id.resean6Container, 20);
        sViewsWithIds.put(R_2.id.reasonEctTitle, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created with source id 6, while the five checkbox listeners use ids 1 to 5;
     * _internalCallbackOnCheckedChanged handles only 1 to 5 and _internalCallbackOnClick does not
     * look at the id.
     */
    private final View.OnClickListener deleteAccountClickListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener reason1CheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener reason2CheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener reason3CheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener reason4CheckedListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener reason5CheckedListener;
    /**
     * Starts as -1 (every bit set) until the constructor's invalidateAll replaces it with 0x20;
     * bits are 0x1 delete state changed, 0x2 agree flag changed, 0x4 feedback text changed, 0x10
     * view model replaced, 0x20 full rebind; every write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDeleteAccountFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 22-slot array, using tagged views
        // for slots 0 to 8 and sViewsWithIds for slots 9 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 in onFieldChange;
        // the casts hand views from the bindings array to the base constructor in the order its
        // parameters expect.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Resets the tags of the bound views to null once mapBindings has read them.
        this.deleteAccountButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.reason1CheckBox.setTag(null);
        this.reason2CheckBox.setTag(null);
        this.reason3CheckBox.setTag(null);
        this.reason4CheckBox.setTag(null);
        this.reason5CheckBox.setTag(null);
        this.reasonEct.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        deleteAccountClickListener = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 6);
        reason2CheckedListener = new com.zenvitec.adhours.generated.callback.OnCheckedChangeListener(this, 2);
        reason3CheckedListener = new com.zenvitec.adhours.generated.callback.OnCheckedChangeListener(this, 3);
        reason4CheckedListener = new com.zenvitec.adhours.generated.callback.OnCheckedChangeListener(this, 4);
        reason5CheckedListener = new com.zenvitec.adhours.generated.callback.OnCheckedChangeListener(this, 5);
        reason1CheckedListener = new com.zenvitec.adhours.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets the full-rebind bit and schedules a pass, so the first executeBindings attaches
        // every listener and reads all view-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits; nothing is lost because every
                // guard in executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one from an observer that has not yet been processed,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the fragment and 2 is the view model; any other id returns false so the
        // caller knows this binding did not accept it.
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountFeedBackFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountFeedBackFragment Fragment) {
        // Only stores the reference: executeBindings never reads mFragment, so no dirty bit or
        // rebind is requested here.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so replacing the view model makes the
            // next pass re-read state, agree flag and feedback text and move all three observer
            // registrations to the new model's sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings (0 state, 1 agree flag, 2 feedback text); a true result reports that the
        // change affects this binding, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDeleteAccountStateChanged((androidx.lifecycle.LiveData<com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState>) object, fieldId);
            case 1 :
                return onAgreeToDeleteChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEctFeedBackChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDeleteAccountStateChanged(androidx.lifecycle.LiveData<com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState> ViewModelDeleteAccountState, int fieldId) {
        // Only field id 0 marks the state dirty with bit 0x1; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAgreeToDeleteChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgreeToDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEctFeedBackChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEctFeedBack, int fieldId) {
        // Same rule for the feedback ObservableField: field id 0 sets bit 0x4, so only the edit
        // field's text is refreshed on the next pass.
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
        // Copies and clears the flags inside one lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState> viewModelDeleteAccountState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreeToDelete = null;
        boolean isLoading = false;
        boolean agreeToDelete = false;
        // Reads mViewModel once, so every block in this pass works against the same view model
        // even if setViewModel runs meanwhile.
        com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel viewModel = mViewModel;
        java.lang.String ectFeedBackText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEctFeedBack = null;
        java.lang.Boolean agreeToDeleteValue = null;
        int progressVisibility = 0;
        com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState deleteAccountStateValue = null;

        // 0x37 is 0x1 | 0x2 | 0x4 | 0x10 | 0x20, covering every view-model-dependent bit; for
        // example, flags of 0x20 alone still enter this block.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 combines the state bit 0x1 with the view-model bit 0x10 and the full-rebind bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model, the LiveData stays null, slot 0 is registered with null,
                    // the value stays null and isLoading ends false, so the progress bar is
                    // hidden.
                    if (viewModel != null) {
                        // read viewModel.deleteAccountState
                        viewModelDeleteAccountState = viewModel.getDeleteAccountState();
                    }
                    // Re-registering on each pass points slot 0 at the current view model's
                    // LiveData, so its later changes arrive in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelDeleteAccountState);


                    if (viewModelDeleteAccountState != null) {
                        // read viewModel.deleteAccountState.getValue()
                        deleteAccountStateValue = viewModelDeleteAccountState.getValue();
                    }


                    // read viewModel.deleteAccountState.getValue() instanceof com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState.Loading
                    isLoading = (deleteAccountStateValue instanceof com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState.Loading);
                if((dirtyFlags & 0x31L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.deleteAccountState.getValue() instanceof com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel.DeleteAccountState.Loading ? View.VISIBLE : View.GONE
                    progressVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 combines the agree bit 0x2 with 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeToDelete
                        viewModelAgreeToDelete = viewModel.getAgreeToDelete();
                    }
                    // Registers the agree flag in slot 1, which onFieldChange turns into bit 0x2.
                    updateLiveDataRegistration(1, viewModelAgreeToDelete);


                    // A null LiveData or null value leaves agreeToDeleteValue null, and safeUnbox
                    // then yields false, so the delete button is disabled until the flag is true.
                    if (viewModelAgreeToDelete != null) {
                        // read viewModel.agreeToDelete.getValue()
                        agreeToDeleteValue = viewModelAgreeToDelete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeToDelete.getValue())
                    agreeToDelete = androidx.databinding.ViewDataBinding.safeUnbox(agreeToDeleteValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(agreeToDelete) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x34 combines the feedback bit 0x4 with 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ectFeedBack
                        viewModelEctFeedBack = viewModel.getEctFeedBack();
                    }
                    // ObservableField uses updateRegistration instead of the LiveData variant, but
                    // it lands in slot 2 the same way.
                    updateRegistration(2, viewModelEctFeedBack);


                    // A missing view model or field leaves ectFeedBackText null, and that null is
                    // what the edit field receives below.
                    if (viewModelEctFeedBack != null) {
                        // read viewModel.ectFeedBack.get()
                        ectFeedBackText = viewModelEctFeedBack.get();
                    }
            }

            // Tested again after the blocks above because they only compute values; the view is
            // touched here, only when the agree flag or view model changed.
            if ((dirtyFlags & 0x32L) != 0) {

                this.deleteAccountButton.setEnabled(agreeToDelete);
            }
        }
        // Listeners and the text watcher are attached only on a full rebind; they are not
        // reattached when just the view model changes, because each callback reads mViewModel at
        // event time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.deleteAccountButton.setOnClickListener(deleteAccountClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reason1CheckBox, reason1CheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reason2CheckBox, reason2CheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reason3CheckBox, reason3CheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reason4CheckBox, reason4CheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reason5CheckBox, reason5CheckedListener, (androidx.databinding.InverseBindingListener)null);
            // The after-change hook is reasonEctandroidTextAttrChanged, which copies each edit
            // into viewModel.ectFeedBack; with the setText call below this forms a two-way
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonEctandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visible only while the state value is a Loading instance; a null value or any other
            // state gives GONE.
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes the view model's feedback text into the edit field whenever bit 0x4, 0x10 or
            // 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEct, ectFeedBackText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked) {
        // localize variables for thread safety
        // viewModel
        com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel viewModel = mViewModel;
        // title of the reason whose checkbox changed
        androidx.appcompat.widget.AppCompatTextView view = null;

        // Ids 1 to 5 match the reason1 to reason5 listeners built in the constructor; each case
        // sends the new checked state plus the text of the matching title view, so the view model
        // receives the reason's label rather than its index; with no view model, no title text or
        // another id, nothing happens.
        switch(sourceId) {
            case 1: {
                view = this.reason1Title;
                if (viewModel != null && view != null && view.getText() != null) {
                    // viewModel.check(selected, view.getText().toString())
                    viewModel.check(isChecked, view.getText().toString());
                }
                break;
            }
            case 2: {
                view = this.reason2Title;
                if (viewModel != null && view != null && view.getText() != null) {
                    // viewModel.check(selected, view.getText().toString())
                    viewModel.check(isChecked, view.getText().toString());
                }
                break;
            }
            case 3: {
                view = this.reason3Title;
                if (viewModel != null && view != null && view.getText() != null) {
                    // viewModel.check(selected, view.getText().toString())
                    viewModel.check(isChecked, view.getText().toString());
                }
                break;
            }
            case 4: {
                view = this.reason4Title;
                if (viewModel != null && view != null && view.getText() != null) {
                    // viewModel.check(selected, view.getText().toString())
                    viewModel.check(isChecked, view.getText().toString());
                }
                break;
            }
            case 5: {
                view = this.reason5Title;
                if (viewModel != null && view != null && view.getText() != null) {
                    // viewModel.check(selected, view.getText().toString())
                    viewModel.check(isChecked, view.getText().toString());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean hasViewModel = false;
        // viewModel
        com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel viewModel = mViewModel;

        // viewModel != null
        hasViewModel = (viewModel) != (null);
        // The source id is ignored because only the delete button uses this callback; a tap before
        // a view model is set does nothing.
        if (hasViewModel) {


            viewModel.deleteAccount();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reasonEctandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit in the feedback field and reads the field's current text as a
        // String.
        @Override
        public void onChange() {
            // Inverse of viewModel.ectFeedBack: writes the edited text back into it
            java.lang.String reasonEctText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEct);
            // localize variables for thread safety
            // viewModel != null
            boolean hasViewModel = false;
            // viewModel
            com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel viewModel = mViewModel;
            // viewModel.ectFeedBack
            androidx.databinding.ObservableField<java.lang.String> viewModelEctFeedBack = null;



            // viewModel != null
            hasViewModel = (viewModel) != (null);
            // If there is no view model, or its ectFeedBack field is null, the edit is dropped and
            // no field is created.
            if (hasViewModel) {


                // viewModel.ectFeedBack
                viewModelEctFeedBack = viewModel.getEctFeedBack();
                if (viewModelEctFeedBack != null) {
                    // read viewModel.ectFeedBack.set(((java.lang.String) reasonEctText))
                    viewModelEctFeedBack.set(((java.lang.String) (reasonEctText)));
                }
            }
        }
    };
}
