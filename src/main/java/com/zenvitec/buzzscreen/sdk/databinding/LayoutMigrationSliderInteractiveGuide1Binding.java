/*
 * Gives typed access to the first migration slider guide layout, a FrameLayout root holding a next
 * button, a hand image and an indicator background. inflate builds the tree and passes it to bind.
 * bind finds each required child by id and throws, naming the absent view's resource, if any child
 * is missing. The root is exposed twice, as rootView and as vGroupParent.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutMigrationSliderInteractiveGuide1Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView nextButton;

  public final ImageView tutorialHand;

  public final ImageView tutorialIndicatorBackground;

  /**
   * This is the same object as rootView. It comes from casting the root, not from an id lookup.
   */
  public final FrameLayout vGroupParent;

  private LayoutMigrationSliderInteractiveGuide1Binding(final FrameLayout rootView,
      final TextView nextButton, final ImageView tutorialHand,
      final ImageView tutorialIndicatorBackground, final FrameLayout vGroupParent) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.tutorialHand = tutorialHand;
    this.tutorialIndicatorBackground = tutorialIndicatorBackground;
    this.vGroupParent = vGroupParent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutMigrationSliderInteractiveGuide1Binding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMigrationSliderInteractiveGuide1Binding inflate(
      final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters, and attaching is done
    // separately below. Passing attachToParent as true therefore needs a non-null parent, or the
    // addView call throws.
    final View root = inflater.inflate(ResourceIds.layout.layout_migration_slider_interactive_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMigrationSliderInteractiveGuide1Binding bind(final View rootView) {
    // The id is kept so that a missing view can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null. For example, if tutorialHand is
    // absent, id still holds ResourceIds.id.tutorialHand when control reaches the throw.
    missingId: {
      id = ResourceIds.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout, or this cast throws ClassCastException. This check runs
      // only after all three children have been found.
      FrameLayout vGroupParent = (FrameLayout) rootView;

      return new LayoutMigrationSliderInteractiveGuide1Binding((FrameLayout) rootView, nextButton,
          tutorialHand, tutorialIndicatorBackground, vGroupParent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
