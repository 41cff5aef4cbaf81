/*
 * Gives typed access to the second slider guide layout, a FrameLayout root with only a hand image
 * and an indicator background, and no next button. inflate creates the tree and passes it to bind.
 * bind checks the two children by id and throws, naming the first absent one, before building the
 * binding. The root serves as both rootView and vGroupParent.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutSliderInteractiveGuide2Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView tutorialHand;

  public final ImageView tutorialIndicatorBackground;

  /**
   * This is the same FrameLayout as rootView, taken from the root by a cast instead of from a
   * child id.
   */
  public final FrameLayout vGroupParent;

  private LayoutSliderInteractiveGuide2Binding(final FrameLayout rootView,
      final ImageView tutorialHand, final ImageView tutorialIndicatorBackground,
      final FrameLayout vGroupParent) {
    this.rootView = rootView;
    this.tutorialHand = tutorialHand;
    this.tutorialIndicatorBackground = tutorialIndicatorBackground;
    this.vGroupParent = vGroupParent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutSliderInteractiveGuide2Binding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSliderInteractiveGuide2Binding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // parent only provides layout parameters here, since attachToRoot is false. The addView below
    // attaches the root, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(ResourceIds.layout.layout_slider_interactive_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSliderInteractiveGuide2Binding bind(final View rootView) {
    // The id is kept so that a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the throw below is reached only through a break. At that
    // point id names the child that was not found.
    missingId: {
      id = ResourceIds.id.tutorialHand;
      ImageView tutorialHand = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHand == null) {
        break missingId;
      }

      id = ResourceIds.id.tutorialIndicatorBackground;
      ImageView tutorialIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIndicatorBackground == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, and this check
      // comes only after both children were found.
      FrameLayout vGroupParent = (FrameLayout) rootView;

      return new LayoutSliderInteractiveGuide2Binding((FrameLayout) rootView, tutorialHand,
          tutorialIndicatorBackground, vGroupParent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
