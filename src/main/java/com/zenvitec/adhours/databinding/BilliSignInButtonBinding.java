/*
 * Binds the billi_sign_in_button layout, exposing its ConstraintLayout root, an AppCompatImageView
 * and an AppCompatTextView. bind checks both children by id before constructing the binding, so
 * every field of a returned instance is set. inflate builds the tree and defers to bind.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.AppResources;

public final class BilliSignInButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleText;

  private BilliSignInButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BilliSignInButtonBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, the error path reads the id of the view
    // that was not found.
    int id;
    missingId: {
      id = AppResources.id.iconImageView;
      // A view with this id that is not an AppCompatImageView fails the cast on assignment with
      // ClassCastException, not with the missing-view error.
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = AppResources.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the ConstraintLayout cast of the root is
      // the last check.
      return new BilliSignInButtonBinding((ConstraintLayout) rootView, iconImageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with the resource name from the line
    // above appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BilliSignInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as parent's last child; a null parent in that
   * case throws NullPointerException.
   */
  @NonNull
  public static BilliSignInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.billi_sign_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
