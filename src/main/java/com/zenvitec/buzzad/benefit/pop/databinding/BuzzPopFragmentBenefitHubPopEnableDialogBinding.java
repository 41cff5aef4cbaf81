/*
 * Wraps the pop-enable dialog layout: a card holding a title, a description, an OK button and a
 * nested close button. bind looks up each child by id in a fixed order. It passes the close button
 * view to BuzzPopFragmentBenefitHubModalCloseButtonBinding.bind, so callers reach that view
 * through popEnableDialogCloseButton.getRoot(). The first id that cannot be found stops the
 * lookups and raises a NullPointerException naming that id, so a returned binding never holds a
 * null field.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

public final class BuzzPopFragmentBenefitHubPopEnableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This field holds a nested binding, not a view. The close button view itself is that binding's
   * getRoot().
   */
  @NonNull
  public final BuzzPopFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButton;

  @NonNull
  public final TextView popEnableDialogDescription;

  @NonNull
  public final ZenvitecShrinkLayout popEnableDialogOKButton;

  @NonNull
  public final TextView popEnableDialogTitle;

  private BuzzPopFragmentBenefitHubPopEnableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull BuzzPopFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButton,
      @NonNull TextView popEnableDialogDescription,
      @NonNull ZenvitecShrinkLayout popEnableDialogOKButton,
      @NonNull TextView popEnableDialogTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.popEnableDialogCloseButton = popEnableDialogCloseButton;
    this.popEnableDialogDescription = popEnableDialogDescription;
    this.popEnableDialogOKButton = popEnableDialogOKButton;
    this.popEnableDialogTitle = popEnableDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopFragmentBenefitHubPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopFragmentBenefitHubPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params. The
    // parent must be non-null when attachToParent is true, because the step below adds the view to
    // it.
    View root = inflater.inflate(R.layout.buzz_pop_fragment_benefit_hub_pop_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopFragmentBenefitHubPopEnableDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id just searched. For example, a missing description leaves id at
    // R.id.popEnableDialogDescription, and the OK button and title are never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.popEnableDialogCloseButton;
      View popEnableDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogCloseButton == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind's own null check cannot
      // trigger here. The nested bind still casts the found view to LinearLayout, which throws
      // ClassCastException if that view is of another type.
      BuzzPopFragmentBenefitHubModalCloseButtonBinding binding_popEnableDialogCloseButton = BuzzPopFragmentBenefitHubModalCloseButtonBinding.bind(popEnableDialogCloseButton);

      id = R.id.popEnableDialogDescription;
      TextView popEnableDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogDescription == null) {
        break missingId;
      }

      id = R.id.popEnableDialogOKButton;
      ZenvitecShrinkLayout popEnableDialogOKButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogOKButton == null) {
        break missingId;
      }

      id = R.id.popEnableDialogTitle;
      TextView popEnableDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogTitle == null) {
        break missingId;
      }

      return new BuzzPopFragmentBenefitHubPopEnableDialogBinding((ConstraintLayout) rootView,
          cardView, binding_popEnableDialogCloseButton, popEnableDialogDescription,
          popEnableDialogOKButton, popEnableDialogTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
