/*
 * Holds a layout whose root view is itself the store brand RecyclerView, so the binding makes no
 * child lookups. inflate builds the view and passes it to bind, which only casts the root.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.adhours.R;

public final class TabStoreBrandRecycleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView storeBrandRecycler;

  private TabStoreBrandRecycleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView storeBrandRecycler) {
    this.rootView = rootView;
    this.storeBrandRecycler = storeBrandRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStoreBrandRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStoreBrandRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout params and leaves
    // attachment to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_store_brand_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStoreBrandRecycleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and storeBrandRecycler end up as the same object, and a root of any other type
    // throws ClassCastException here.
    RecyclerView storeBrandRecycler = (RecyclerView) rootView;

    return new TabStoreBrandRecycleBinding((RecyclerView) rootView, storeBrandRecycler);
  }
}
