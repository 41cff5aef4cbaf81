/*
 * Implements the delete-account agreement binding: it keeps the checkbox image and the login
 * button in step with the view model's agreeToDelete LiveData and routes taps on the container and
 * the login button to the view model and fragment. Setters and LiveData callbacks only set bits in
 * dirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * lock and redraws only what they cover. The LiveData is observed through local field slot 0 and
 * is re-registered on every pass that reads it.
 */
package com.zenvitec.adhours.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.generated.callback.OnClickListener;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountAgreementFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentDeleteAccountAgreementBindingImpl extends FragmentDeleteAccountAgreementBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the IDs of views without binding tags to their slots in the bindings array, slots 4 to
     * 7; slots 0 to 3 hold the root, the container, the checkbox and the login button.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.hsIcon, 4);
        viewIds.put(AppResources.id.deleteAccountTitle, 5);
        viewIds.put(AppResources.id.deleteAccountSubTitle, 6);
        viewIds.put(AppResources.id.agreeToDeleteDescription, 7);
    }

    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener agreeClickListener;
    @Nullable
    private final View.OnClickListener loginClickListener;

    /**
     * Bit 0x1 marks a new agreeToDelete value, 0x2 the fragment, 0x4 the view model and 0x8 a full
     * invalidate; starting at -1 sets every bit.
     */
    private long dirtyFlags = -1;

    public FragmentDeleteAccountAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per view this binding touches.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private FragmentDeleteAccountAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // The 1 reserves one observed field, slot 0, for the agreeToDelete LiveData; the array
        // slots map to constructor arguments as checkbox 2, description 7, subtitle 6, title 5,
        // icon 4, login 3.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[3]
        );
        this.agreeToDeleteCheckBox.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        agreeClickListener = new OnClickListener(this, 1);
        loginClickListener = new OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets only 0x8, yet 0x8 lies within the 0xd mask below, so it
            // refreshes the checkbox and button as well as setting the listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 1 is the fragment and 2 the view model; any other ID returns false and leaves the
        // binding untouched.
        if (1 == variableId) {
            setFragment((DeleteAccountAgreementFragment) variable);
        } else if (2 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DeleteAccountAgreementFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x2 is outside the 0xd redraw mask, so a new fragment triggers no view changes; the
            // fragment is only read when the login button is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is inside the 0xd mask, so a new view model re-reads agreeToDelete and moves the
            // observer to its LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the agreeToDelete LiveData registered in executeBindings.
                return onAgreeToDeleteChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onAgreeToDeleteChanged(LiveData<Boolean> ViewModelAgreeToDelete, int fieldId) {
        // Field ID 0 means the LiveData value itself changed; this sets 0x1, and returning true
        // tells the superclass the binding needs refreshing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> ViewModelAgreeToDelete = null;
        DeleteAccountViewModel ViewModel = mViewModel;
        Boolean ViewModelAgreeToDeleteBoxedGetValue = null;
        boolean ViewModelAgreeToDeleteBoxedGetValueUnboxViewModelAgreeToDeleteGetValue = false;
        Drawable agreeToDeleteCheckBoxBackground = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, flags of 0x2 alone skip this block, while 0x4 or
        // 0x8 run it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.agreeToDelete
                    ViewModelAgreeToDelete = ViewModel.getAgreeToDelete();
                }
                // Re-registering points slot 0 at the current view model's LiveData, or drops the
                // observer when there is none.
                updateLiveDataRegistration(0, ViewModelAgreeToDelete);

                if (ViewModelAgreeToDelete != null) {
                    // read ViewModel.agreeToDelete.getValue()
                    ViewModelAgreeToDeleteBoxedGetValue = ViewModelAgreeToDelete.getValue();
                }

                // read ViewModel.agreeToDelete.getValue().booleanValue()
                ViewModelAgreeToDeleteBoxedGetValueUnboxViewModelAgreeToDeleteGetValue = ViewDataBinding.safeUnbox(ViewModelAgreeToDeleteBoxedGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelAgreeToDeleteBoxedGetValueUnboxViewModelAgreeToDeleteGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read agreeToDeleteCheckBox.getContext()
                android.content.Context agreeToDeleteCheckBoxContext = agreeToDeleteCheckBox.getContext();
                // A missing view model, LiveData or value all unbox to false, which picks the
                // unchecked drawable and, below, disables the login button.
                if (ViewModelAgreeToDeleteBoxedGetValueUnboxViewModelAgreeToDeleteGetValue) {
                    agreeToDeleteCheckBoxBackground = AppCompatResources.getDrawable(agreeToDeleteCheckBoxContext, AppResources.drawable.ic_check_box_rect_checked);
                }
                else {
                    agreeToDeleteCheckBoxBackground = AppCompatResources.getDrawable(agreeToDeleteCheckBoxContext, AppResources.drawable.ic_check_box_rect);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Background and enabled state follow the same boolean, so the button is usable
            // exactly when the checked drawable is shown.
            ViewBindingAdapter.setBackground(this.agreeToDeleteCheckBox, agreeToDeleteCheckBoxBackground);
            this.loginButton.setEnabled(ViewModelAgreeToDeleteBoxedGetValueUnboxViewModelAgreeToDeleteGetValue);
        }
        // The listeners are fixed objects, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginButton.setOnClickListener(loginClickListener);
            this.containerLayout.setOnClickListener(agreeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is a container tap, which calls setAgreement on the view model; 2 is a login
        // tap, which calls goToNext on the fragment. Either tap is ignored while its target is
        // null.
        switch(sourceId) {
            case 1: {
                DeleteAccountViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.setAgreement();
                }
                break;
            }
            case 2: {
                DeleteAccountAgreementFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.goToNext();
                }
                break;
            }
        }
    }
}
