/*
 * Wraps a layout whose top element is itself the StaticGridView. inflate builds it, and bind only
 * checks for null and casts, with no child lookups.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.main.store.StaticGridView;

public final class TabStoreBrandGridBinding implements ViewBinding {
  private final StaticGridView rootView;

  public final StaticGridView storeBrandGrid;

  private TabStoreBrandGridBinding(StaticGridView rootView, StaticGridView storeBrandGrid) {
    this.rootView = rootView;
    this.storeBrandGrid = storeBrandGrid;
  }

  @Override
  public StaticGridView getRoot() {
    return rootView;
  }

  public static TabStoreBrandGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabStoreBrandGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_store_brand_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabStoreBrandGridBinding bind(View rootView) {
    // With no child lookups, this is the only missing-view check. A null root gives a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root, so storeBrandGrid and getRoot() refer to the same object. A root of
    // any other class fails this cast with ClassCastException.
    StaticGridView storeBrandGrid = (StaticGridView) rootView;

    return new TabStoreBrandGridBinding((StaticGridView) rootView, storeBrandGrid);
  }
}
