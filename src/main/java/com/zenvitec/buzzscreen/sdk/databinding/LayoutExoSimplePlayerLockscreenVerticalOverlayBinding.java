/*
 * Binds the vertical lockscreen player overlay, which exposes no child views, so the binding holds
 * only the root it was given.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutExoSimplePlayerLockscreenVerticalOverlayBinding implements ViewBinding {
  private final View rootView;

  private LayoutExoSimplePlayerLockscreenVerticalOverlayBinding(final View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutExoSimplePlayerLockscreenVerticalOverlayBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutExoSimplePlayerLockscreenVerticalOverlayBinding(rootView);
  }

  public static LayoutExoSimplePlayerLockscreenVerticalOverlayBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached directly to parent and parent itself is bound, so getRoot
    // returns the caller's own container. bind checks only for null and never looks into the tree.
    inflater.inflate(ResourceIds.layout.layout_exo_simple_player_lockscreen_vertical_overlay, parent);
    return bind(parent);
  }
}
