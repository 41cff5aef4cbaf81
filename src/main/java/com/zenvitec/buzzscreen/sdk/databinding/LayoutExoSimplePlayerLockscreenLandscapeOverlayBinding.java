/*
 * Wraps the landscape lockscreen player overlay so callers can reach its sound button through a
 * typed field instead of looking it up by id. inflate adds the layout's views straight into a
 * given parent and then binds that parent, so the parent becomes the binding's root. bind alone
 * can wrap any existing tree that already contains the button.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutExoSimplePlayerLockscreenLandscapeOverlayBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton bsExoPlayerSoundButton;

  private LayoutExoSimplePlayerLockscreenLandscapeOverlayBinding(final View rootView,
      final ImageButton bsExoPlayerSoundButton) {
    this.rootView = rootView;
    this.bsExoPlayerSoundButton = bsExoPlayerSoundButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutExoSimplePlayerLockscreenLandscapeOverlayBinding bind(final View rootView) {
    // The id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.id.bsExoPlayerSoundButton;
      // The search covers views below rootView. If nothing there carries this id, the result is
      // null and control breaks to the throw.
      ImageButton bsExoPlayerSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (bsExoPlayerSoundButton == null) {
        break missingId;
      }

      return new LayoutExoSimplePlayerLockscreenLandscapeOverlayBinding(rootView, bsExoPlayerSoundButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutExoSimplePlayerLockscreenLandscapeOverlayBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // parent, not a separate inflated view, is bound. A null parent is rejected first because
    // there would be nothing to attach to.
    inflater.inflate(ResourceIds.layout.layout_exo_simple_player_lockscreen_landscape_overlay, parent);
    return bind(parent);
  }
}
