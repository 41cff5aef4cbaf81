/*
 * Holds typed references to the views of the popup dialog layout: a close button, a content card,
 * an image and a do-not-show-today checkbox. inflate builds the layout and passes it to bind. bind
 * checks the five children in order and returns a complete binding, or throws naming the first
 * absent id. The root must be a ConstraintLayout and appears both as getRoot and as layoutRoot.
 */
package com.zenvitec.buzzad.benefit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.R;
import com.zenvitec.buzzbenefit.ImageOrLottieView;

public final class BuzzEntryPointPopupDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPopupDialogClose;

  @NonNull
  public final CardView cardViewPopupDialogContent;

  @NonNull
  public final AppCompatCheckBox checkDoNotShowToday;

  @NonNull
  public final ImageOrLottieView imagePopupDialog;

  @NonNull
  public final ConstraintLayout layoutPopupDialogContent;

  /**
   * This is the same object as rootView. bind casts the root rather than looking this up by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private BuzzEntryPointPopupDialogDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPopupDialogClose, @NonNull CardView cardViewPopupDialogContent,
      @NonNull AppCompatCheckBox checkDoNotShowToday, @NonNull ImageOrLottieView imagePopupDialog,
      @NonNull ConstraintLayout layoutPopupDialogContent, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.buttonPopupDialogClose = buttonPopupDialogClose;
    this.cardViewPopupDialogContent = cardViewPopupDialogContent;
    this.checkDoNotShowToday = checkDoNotShowToday;
    this.imagePopupDialog = imagePopupDialog;
    this.layoutPopupDialogContent = layoutPopupDialogContent;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzEntryPointPopupDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzEntryPointPopupDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's top view that bind expects. When
    // requested, attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.buzz_entry_point_popup_dialog_default, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzEntryPointPopupDialogDefaultBinding bind(@NonNull View rootView) {
    // Remembers the id of the lookup in progress, so the error path can name it.
    int id;
    // Labeled block. A null lookup breaks out to the exception, and a normal exit reaches the
    // return with all five views found.
    missingId: {
      id = R.id.buttonPopupDialogClose;
      ImageView buttonPopupDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogClose == null) {
        break missingId;
      }

      id = R.id.cardViewPopupDialogContent;
      CardView cardViewPopupDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPopupDialogContent == null) {
        break missingId;
      }

      id = R.id.checkDoNotShowToday;
      AppCompatCheckBox checkDoNotShowToday = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShowToday == null) {
        break missingId;
      }

      id = R.id.imagePopupDialog;
      ImageOrLottieView imagePopupDialog = ViewBindings.findChildViewById(rootView, id);
      if (imagePopupDialog == null) {
        break missingId;
      }

      id = R.id.layoutPopupDialogContent;
      ConstraintLayout layoutPopupDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupDialogContent == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new BuzzEntryPointPopupDialogDefaultBinding((ConstraintLayout) rootView,
          buttonPopupDialogClose, cardViewPopupDialogContent, checkDoNotShowToday,
          imagePopupDialog, layoutPopupDialogContent, layoutRoot);
    }
    // Only the first missing view in lookup order is named. For example, if imagePopupDialog and
    // layoutPopupDialogContent are both absent, the fourth lookup breaks out and only
    // imagePopupDialog appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
