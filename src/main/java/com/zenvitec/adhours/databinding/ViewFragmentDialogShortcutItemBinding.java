/*
 * Holds a shortcut item for a dialog: a LinearLayout root with one icon ImageView. inflate builds
 * the layout and calls bind, which finds the icon by id and throws a NullPointerException naming
 * the id when it is absent.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R;

public final class ViewFragmentDialogShortcutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShortcutIcon;

  private ViewFragmentDialogShortcutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShortcutIcon) {
    this.rootView = rootView;
    this.ivShortcutIcon = ivShortcutIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentDialogShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentDialogShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params, and attaching happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_fragment_dialog_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentDialogShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivShortcutIcon;
      ImageView ivShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcutIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new ViewFragmentDialogShortcutItemBinding((LinearLayout) rootView, ivShortcutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
