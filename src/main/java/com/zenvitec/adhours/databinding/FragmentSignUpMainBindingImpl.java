/*
 * Connects the sign-up main layout to a SignUpMainFragment through two click listeners that
 * forward to the fragment. No observable value is registered, so the local slot count is 0 and
 * onFieldChange always returns false. executeBindings tests only bit 0x4, set by invalidateAll, so
 * a pass attaches both listeners once; a fragment set later is read at click time.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpMainBindingImpl extends FragmentSignUpMainBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views carry no binding tag and are found by id into slots 3 to 8 of a 9-slot
        // array; slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signUpMainHsIcon, 3);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signUpMainSubTitle, 4);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signUpMainTitle, 5);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInTerms, 6);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInDivider, 7);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInPrivacy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSignUpMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots from the inflated tree; the private constructor casts them in
        // the base class parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since this binding registers no LiveData or observable field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.zenvitec.adhours.sign.BilliSignInButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the tagged views once they are mapped into fields.
        this.signUpMainSignIn.setTag(null);
        this.signUpMainSignUpWithEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        // Id 2 goes on signUpMainSignIn and id 1 on signUpMainSignUpWithEmail when executeBindings
        // runs with bit 0x4.
        mCallback1 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit executeBindings tests, so this is what attaches the listeners; it
     * also replaces the all-ones starting flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Bits are cleared only at the start of executeBindings, so this stays true until that pass
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to setFragment, id 2 to setViewModel, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signup.SignUpMainFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zenvitec.adhours.sign.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 changes no view, since executeBindings tests only 0x4; notifyPropertyChanged(1)
     * still tells this binding's property observers that the fragment changed.
     */
    @Override
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signup.SignUpMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No slots are ever registered, so no field change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a change during this pass set new bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.signUpMainSignIn.setOnClickListener(mCallback2);
            this.signUpMainSignUpWithEmail.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 is the sign-up-with-email button; mFragment is read once per click, and a click
            // with no fragment does nothing.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpMainFragment fragment1 = mFragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.goToSignUpEmail();
                }
                break;
            }
            // Id 2 is the sign-in button, which sends the fragment to its sign-in screen.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.zenvitec.adhours.sign.signup.SignUpMainFragment fragment1 = mFragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.goToSignInMain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
