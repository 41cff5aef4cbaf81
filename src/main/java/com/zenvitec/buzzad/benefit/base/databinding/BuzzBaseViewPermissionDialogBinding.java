/*
 * Binds the views of buzz_base_view_permission_dialog to typed fields: a LinearLayout root with a
 * title, two messages, a SwitchCompat and two text views used as buttons. Both inflate overloads
 * end in bind. bind looks up six child ids in field order and either builds the binding or throws,
 * naming the first id it could not find. The fields are final, so a binding keeps pointing at the
 * views found when it was made.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

public final class BuzzBaseViewPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allowPermissionSwitch;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageAllowPermission;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private BuzzBaseViewPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat allowPermissionSwitch, @NonNull TextView negativeButton, @NonNull TextView positiveButton, @NonNull TextView textMessage, @NonNull TextView textMessageAllowPermission, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.allowPermissionSwitch = allowPermissionSwitch;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textMessage = textMessage;
    this.textMessageAllowPermission = textMessageAllowPermission;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding is done by hand below so that bind
    // always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.buzz_base_view_permission_dialog, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.allowPermissionSwitch;
      SwitchCompat allowPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textMessageAllowPermission;
      TextView textMessageAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (textMessageAllowPermission == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new BuzzBaseViewPermissionDialogBinding((LinearLayout) rootView, allowPermissionSwitch, negativeButton, positiveButton, textMessage, textMessageAllowPermission, textTitle);
    }
    // getResourceName gives package:type/entry, so a missing negativeButton is reported as an id
    // of the form package:id/negativeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
