/*
 * Supplies the concrete onboarding binding. The public constructor uses mapBindings to collect the
 * root and its three id-carrying children into an array, and the private constructor hands them to
 * the abstract parent. The layout has no variables or observed fields, so invalidateAll,
 * requestRebind and executeBindings do nothing but set and clear a dirty flag.
 */
package com.zenvitec.adhours.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.adhours.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each value is a slot in the array that mapBindings fills, and slot 0 holds the root;
		// that is why the count passed below is 4, three children plus the root.
		sViewsWithIds.put(R.id.onboarding_view_pager, 1);
		sViewsWithIds.put(R.id.onboarding_indicator, 2);
		sViewsWithIds.put(R.id.getting_started_button, 3);
	}

	private final ConstraintLayout mRootLayout;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
	 * narrows the flags to a single bit.
	 */
	private long mDirtyFlags = -1L;

	public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[3], (TabLayout) bindings[2], (ViewPager) bindings[1]);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's tag; setRootTag then stores this binding on the root view so it can be
		// found from that view later.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing is bound to any view, so clearing the flags is the whole job;
			// hasPendingBindings returns false afterwards.
			mDirtyFlags = 0;
		}
	}
}
