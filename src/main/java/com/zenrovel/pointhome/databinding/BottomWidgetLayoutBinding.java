/*
 * Inflates bottom_widget_layout and binds its LinearLayout root to a button and two text views
 * found by id. bind checks bottom_sheet_button, bottom_sheet_content and bottom_sheet_title in
 * that order and throws on the first one absent, so a partial binding is never returned.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrovel.pointhome.PointHomeResourceIds;

public final class BottomWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomSheetButton;

  @NonNull
  public final TextView bottomSheetContent;

  @NonNull
  public final TextView bottomSheetTitle;

  private BottomWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomSheetButton, @NonNull TextView bottomSheetContent,
      @NonNull TextView bottomSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(PointHomeResourceIds.layout.bottom_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the button and content exist but bottom_sheet_title does not, id is left as
    // bottom_sheet_title and the exception message names it.
    missingId: {
      id = PointHomeResourceIds.id.bottom_sheet_button;
      Button bottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButton == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.bottom_sheet_content;
      TextView bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's root element must be.
      return new BottomWidgetLayoutBinding((LinearLayout) rootView, bottomSheetButton,
          bottomSheetContent, bottomSheetTitle);
    }
    // getResourceName resolves the recorded id to a name for the message; an id unknown to the
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
