/*
 * Holds typed references to the views of the bottom sheet layout so that callers avoid repeated
 * lookups by id. inflate creates the layout and hands its root to bind. bind looks up each
 * required child by id and either returns a fully filled binding or throws, so a partly filled
 * binding never exists. The root must be a ConstraintLayout, and it is exposed both by getRoot and
 * as layoutRoot.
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

public final class BuzzEntryPointBottomSheetDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBottomSheetClose;

  @NonNull
  public final CardView cardViewBottomSheetContent;

  @NonNull
  public final AppCompatCheckBox checkDoNotShowToday;

  @NonNull
  public final ImageOrLottieView imageBottomSheet;

  @NonNull
  public final ConstraintLayout layoutBottomSheetContent;

  /**
   * This is the same object as rootView. bind does not search for it by id but casts the root
   * directly.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private BuzzEntryPointBottomSheetDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBottomSheetClose, @NonNull CardView cardViewBottomSheetContent,
      @NonNull AppCompatCheckBox checkDoNotShowToday, @NonNull ImageOrLottieView imageBottomSheet,
      @NonNull ConstraintLayout layoutBottomSheetContent, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.buttonBottomSheetClose = buttonBottomSheetClose;
    this.cardViewBottomSheetContent = cardViewBottomSheetContent;
    this.checkDoNotShowToday = checkDoNotShowToday;
    this.imageBottomSheet = imageBottomSheet;
    this.layoutBottomSheetContent = layoutBottomSheetContent;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzEntryPointBottomSheetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. Without a parent, LayoutInflater cannot build layout
    // params for the root, so the root's layout attributes take effect only when it is later added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzEntryPointBottomSheetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below. As a result, root
    // is always the layout's own top view and never the parent, which is what bind needs. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.buzz_entry_point_bottom_sheet_default, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzEntryPointBottomSheetDefaultBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the code after the block can report which view was missing.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path, and the return is reached
    // only when all five children were found.
    missingId: {
      id = R.id.buttonBottomSheetClose;
      ImageView buttonBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.cardViewBottomSheetContent;
      CardView cardViewBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.checkDoNotShowToday;
      AppCompatCheckBox checkDoNotShowToday = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShowToday == null) {
        break missingId;
      }

      id = R.id.imageBottomSheet;
      ImageOrLottieView imageBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheetContent;
      ConstraintLayout layoutBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      // The same cast is repeated for rootView in the constructor call.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new BuzzEntryPointBottomSheetDefaultBinding((ConstraintLayout) rootView,
          buttonBottomSheetClose, cardViewBottomSheetContent, checkDoNotShowToday, imageBottomSheet,
          layoutBottomSheetContent, layoutRoot);
    }
    // Only the first missing view in lookup order is reported. For example, if checkDoNotShowToday
    // is absent, the close button and card lookups succeed, the third lookup breaks out, and id
    // still holds checkDoNotShowToday's id. getResourceName turns that number into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
