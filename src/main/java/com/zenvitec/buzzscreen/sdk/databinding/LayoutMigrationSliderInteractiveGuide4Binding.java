/*
 * Gives typed access to the fourth migration slider guide layout, a ConstraintLayout root with
 * close and next buttons, a description, a subtitle, a landing image, a card popup, a progress
 * bar, two spaces and a hand image. inflate creates the tree and passes it to bind. bind fetches
 * the ten children by id in field order and throws, naming the first absent one, before any
 * binding is built. The root itself serves as both rootView and vGroupParent, so no partially
 * filled binding is ever returned.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutMigrationSliderInteractiveGuide4Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView closeButton;

  public final TextView description;

  public final ImageView landingImageView;

  public final TextView nextButton;

  public final CardView popup;

  public final ProgressBar progress;

  public final Space spacer;

  public final Space spacerHand;

  public final TextView subtitle;

  public final ImageView tutorialHand;

  /**
   * This is the same ConstraintLayout as rootView. It is set by casting the root, not by looking
   * up a child id.
   */
  public final ConstraintLayout vGroupParent;

  private LayoutMigrationSliderInteractiveGuide4Binding(final ConstraintLayout rootView,
      final TextView closeButton, final TextView description, final ImageView landingImageView,
      final TextView nextButton, final CardView popup, final ProgressBar progress,
      final Space spacer, final Space spacerHand, final TextView subtitle,
      final ImageView tutorialHand, final ConstraintLayout vGroupParent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.landingImageView = landingImageView;
    this.nextButton = nextButton;
    this.popup = popup;
    this.progress = progress;
    this.spacer = spacer;
    this.spacerHand = spacerHand;
    this.subtitle = subtitle;
    this.tutorialHand = tutorialHand;
    this.vGroupParent = vGroupParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMigrationSliderInteractiveGuide4Binding inflate(
      final LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout parameters from a
    // parent. The caller places getRoot into a hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  public static LayoutMigrationSliderInteractiveGuide4Binding inflate(
      final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout parameters. The explicit
    // addView below does the attaching, and therefore needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(ResourceIds.layout.layout_migration_slider_interactive_guide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMigrationSliderInteractiveGuide4Binding bind(final View rootView) {
    // The id is kept so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labelled block and skips the return. The throw after the
    // block is thus reached only with id holding the first child that was not found.
    missingId: {
      id = ResourceIds.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.landingImageView;
      ImageView landingImageView = ViewBindings.findChildViewById(rootView, id);
      if (landingImageView == null) {
        break missingId;
      }

      // This lookup runs after closeButton, description and landingImageView have been found. If
      // it fails, those three results are discarded along with it.
      id = ResourceIds.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.id.popup;
      // The result is cast to an androidx CardView, so this id needs one. Any other view type
      // throws ClassCastException.
      CardView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      // Example: if progress is missing, the five lookups before it have succeeded, the four after
      // it never run, and the message ends with the resource name of progress.
      id = ResourceIds.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.id.spacerHand;
      Space spacerHand = ViewBindings.findChildViewById(rootView, id);
      if (spacerHand == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tutorialHand;
      ImageView tutorialHand = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHand == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast and the one passed to the constructor
      // throw ClassCastException. That happens only after all ten children were found.
      ConstraintLayout vGroupParent = (ConstraintLayout) rootView;

      return new LayoutMigrationSliderInteractiveGuide4Binding((ConstraintLayout) rootView,
          closeButton, description, landingImageView, nextButton, popup, progress, spacer,
          spacerHand, subtitle, tutorialHand, vGroupParent);
    }
    // getResourceName converts the int id into its package:type/entry name, so the error names the
    // view that is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
