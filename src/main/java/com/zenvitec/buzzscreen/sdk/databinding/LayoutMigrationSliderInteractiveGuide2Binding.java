/*
 * Gives typed access to the second migration slider guide layout, rooted in a ConstraintLayout
 * with an animated view, a content box, a space, a next button, a points image, a hand image and
 * an indicator background. inflate creates the tree and passes it to bind. bind looks up the seven
 * children by id in field order. It returns a binding holding all of them, or throws naming the
 * first one that is absent. The root is exposed twice, as rootView and as vGroupParent.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.AnimatedVectorLoopView;
import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutMigrationSliderInteractiveGuide2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AnimatedVectorLoopView animatedView;

  public final LinearLayout contentBox;

  public final Space marginSpace;

  public final TextView nextButton;

  public final ImageView pointsImageView;

  public final ImageView tutorialHand;

  public final ImageView tutorialIndicatorBackground;

  /**
   * This refers to the same ConstraintLayout as rootView. It is obtained by casting the root, not
   * through an id lookup.
   */
  public final ConstraintLayout vGroupParent;

  private LayoutMigrationSliderInteractiveGuide2Binding(final ConstraintLayout rootView,
      final AnimatedVectorLoopView animatedView, final LinearLayout contentBox,
      final Space marginSpace, final TextView nextButton, final ImageView pointsImageView,
      final ImageView tutorialHand, final ImageView tutorialIndicatorBackground,
      final ConstraintLayout vGroupParent) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.contentBox = contentBox;
    this.marginSpace = marginSpace;
    this.nextButton = nextButton;
    this.pointsImageView = pointsImageView;
    this.tutorialHand = tutorialHand;
    this.tutorialIndicatorBackground = tutorialIndicatorBackground;
    this.vGroupParent = vGroupParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMigrationSliderInteractiveGuide2Binding inflate(
      final LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static LayoutMigrationSliderInteractiveGuide2Binding inflate(
      final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only shapes the layout
    // parameters. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    final View root = inflater.inflate(ResourceIds.layout.layout_migration_slider_interactive_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMigrationSliderInteractiveGuide2Binding bind(final View rootView) {
    // The id is kept so that a missing view can be named in the exception.
    int id;
    // Any null result breaks out of this labelled block and skips the return. The throw after the
    // block is therefore reached only with id set to the child that was not found.
    missingId: {
      id = ResourceIds.id.animatedView;
      // Each result is cast to its variable's type, so this id must sit on a view of that type.
      // A different type throws ClassCastException, not the missing-view exception.
      AnimatedVectorLoopView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = ResourceIds.id.contentBox;
      LinearLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = ResourceIds.id.marginSpace;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = ResourceIds.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Example: if pointsImageView is absent, the four lookups above have already succeeded, but
      // their results are dropped. The exception message then ends with the resource name of
      // pointsImageView.
      id = ResourceIds.id.pointsImageView;
      ImageView pointsImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointsImageView == null) {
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

      // This cast, and the one in the constructor call below, throw ClassCastException when the
      // root is not a ConstraintLayout. They run only after every child was found.
      ConstraintLayout vGroupParent = (ConstraintLayout) rootView;

      return new LayoutMigrationSliderInteractiveGuide2Binding((ConstraintLayout) rootView,
          animatedView, contentBox, marginSpace, nextButton, pointsImageView, tutorialHand,
          tutorialIndicatorBackground, vGroupParent);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the view rather than a raw number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
