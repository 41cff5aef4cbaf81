/*
 * Holds typed references to the views of the floating button layout, including its tooltip and
 * message text. inflate builds the layout without attaching it, optionally adds it to a parent,
 * and then passes the root to bind. bind finds all seven children by id in a fixed order and
 * either returns a complete binding or throws for the first missing one. Unlike the bottom sheet
 * and popup bindings, this binding has no separate field that aliases the root.
 */
package com.zenvitec.buzzad.benefit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.R;
import com.zenvitec.buzzbenefit.ImageOrLottieView;

public final class BuzzEntryPointFabDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonFab;

  @NonNull
  public final ImageView fabTooltipAnchor;

  @NonNull
  public final TextView fabTooltipText;

  @NonNull
  public final ImageOrLottieView imageViewFab;

  @NonNull
  public final LinearLayout layoutFabText;

  @NonNull
  public final ConstraintLayout layoutFabTooltip;

  @NonNull
  public final TextView textFabMessage;

  private BuzzEntryPointFabDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonFab, @NonNull ImageView fabTooltipAnchor,
      @NonNull TextView fabTooltipText, @NonNull ImageOrLottieView imageViewFab,
      @NonNull LinearLayout layoutFabText, @NonNull ConstraintLayout layoutFabTooltip,
      @NonNull TextView textFabMessage) {
    this.rootView = rootView;
    this.buttonFab = buttonFab;
    this.fabTooltipAnchor = fabTooltipAnchor;
    this.fabTooltipText = fabTooltipText;
    this.imageViewFab = imageViewFab;
    this.layoutFabText = layoutFabText;
    this.layoutFabTooltip = layoutFabTooltip;
    this.textFabMessage = textFabMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzEntryPointFabDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzEntryPointFabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.buzz_entry_point_fab_default, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzEntryPointFabDefaultBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that the error after the block can name it.
    int id;
    // Each lookup that returns null breaks out of this labeled block. Falling through to the
    // return means every child exists.
    missingId: {
      id = R.id.buttonFab;
      FrameLayout buttonFab = ViewBindings.findChildViewById(rootView, id);
      if (buttonFab == null) {
        break missingId;
      }

      id = R.id.fabTooltipAnchor;
      ImageView fabTooltipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (fabTooltipAnchor == null) {
        break missingId;
      }

      id = R.id.fabTooltipText;
      TextView fabTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (fabTooltipText == null) {
        break missingId;
      }

      id = R.id.imageViewFab;
      ImageOrLottieView imageViewFab = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFab == null) {
        break missingId;
      }

      id = R.id.layoutFabText;
      LinearLayout layoutFabText = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabText == null) {
        break missingId;
      }

      id = R.id.layoutFabTooltip;
      ConstraintLayout layoutFabTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabTooltip == null) {
        break missingId;
      }

      // This is the last of the seven lookups. If textFabMessage is missing, the earlier six views
      // were already found, but the message still names only this id.
      id = R.id.textFabMessage;
      TextView textFabMessage = ViewBindings.findChildViewById(rootView, id);
      if (textFabMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all the lookups have succeeded.
      return new BuzzEntryPointFabDefaultBinding((ConstraintLayout) rootView, buttonFab,
          fabTooltipAnchor, fabTooltipText, imageViewFab, layoutFabText, layoutFabTooltip,
          textFabMessage);
    }
    // Converts the failing numeric id to its resource name for the exception message. For example,
    // when layoutFabText is missing, the message names layoutFabText, not any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
