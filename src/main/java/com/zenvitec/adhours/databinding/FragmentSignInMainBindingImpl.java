/*
 * Implements the sign-in binding: it maps the layout's views into an array, attaches click
 * listeners to three buttons, and sends each click to the current SignInMainFragment. Its state is
 * mDirtyFlags, guarded by synchronized(this). setFragment and invalidateAll set bits and request a
 * rebind, and executeBindings clears the bits but acts only on the all-bindings bit, which
 * attaches the listeners. Clicks read mFragment at the moment they happen, so a fragment set after
 * the listeners are attached is still used, and a click with no fragment set does nothing.
 */
package com.zenvitec.adhours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSignInMainBindingImpl extends FragmentSignInMainBinding implements com.zenvitec.adhours.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 9 of the bindings
        // array; slots 0 to 3 hold the root and the three clickable buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInMainHsIcon, 4);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInMainSubTitle, 5);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInMainTitle, 6);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInTerms, 7);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInDivider, 8);
        sViewsWithIds.put(com.zenvitec.adhours.AppResources.id.signInPrivacy, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids passed in the constructor: mCallback14 is id 1 (email button), mCallback15 is id
     * 2 (Facebook button), mCallback13 is id 3 (sign-in button); the id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentSignInMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignInMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here registers a LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.zenvitec.adhours.sign.BilliSignInButton) bindings[1]
            , (com.zenvitec.adhours.sign.BilliSignInButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout used to locate these views, now that their references are
        // held.
        this.signInMainSignIn.setTag(null);
        this.signInMainSignInWithEmail.setTag(null);
        this.signInMainSignInWithFacebook.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.zenvitec.adhours.generated.callback.OnClickListener(this, 3);
        // Sets the all-bindings bit so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 alone covers everything executeBindings does
                // here, so it replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes every bit, even those it does
            // nothing with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects the fragment and id 2 the view model; any other id returns false so the
        // caller learns this layout has no such variable. A value of the wrong type for id 1 or 2
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.zenvitec.adhours.sign.signin.SignInMainFragment) variable);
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
    public void setFragment(@Nullable com.zenvitec.adhours.sign.signin.SignInMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests no mask containing it; clicks read
            // mFragment directly, so the new fragment takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvitec.adhours.sign.signin.SignInViewModel ViewModel) {
        // Only stores the reference: no flag, notification or rebind follows, and nothing else in
        // this class reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor reserved no observable slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change that arrives during binding
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; they hold no fragment reference, so
        // they need not be replaced when the fragment changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.signInMainSignIn.setOnClickListener(mCallback13);
            this.signInMainSignInWithEmail.setOnClickListener(mCallback14);
            this.signInMainSignInWithFacebook.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvitec.adhours.sign.signin.SignInMainFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Example: a tap on the email button before setFragment finds fragment null, and
                // the tap is ignored.
                if (fragmentJavaLangObjectNull) {


                    fragment.goToSignInWithEmail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvitec.adhours.sign.signin.SignInMainFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.facebookLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvitec.adhours.sign.signin.SignInMainFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source 3 is the sign-in button, and it leads to goToSignUpMain.
                    fragment.goToSignUpMain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): all bindings (set by invalidateAll)
    flag mapping end*/
}
