/*
 * Binds the bz_view_bs_overlay_permission_dialog layout's six named children and its LinearLayout
 * root to typed fields. inflate builds the tree and forwards the root to bind. bind resolves the
 * children in a fixed order, and the first absent one aborts the whole binding with an exception
 * naming it. A successful binding holds only final view references.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

public final class BzViewBsOverlayPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView allowPermissionSwitch;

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
   * Private; bind is the only caller, and it supplies views it has already found non-null.
   */
  private BzViewBsOverlayPermissionDialogBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView allowPermissionSwitch, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView textMessage,
      @NonNull TextView textMessageAllowPermission, @NonNull TextView textTitle) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static BzViewBsOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewBsOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. A non-null parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.bz_view_bs_overlay_permission_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewBsOverlayPermissionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id always holds the id of the lookup in progress. If textMessage were missing, the break
    // would leave id at R.id.textMessage, skipping textMessageAllowPermission and textTitle.
    missingId: {
      id = R.id.allowPermissionSwitch;
      // The result is cast implicitly to AppCompatImageView. A view with this id but another class
      // throws ClassCastException here rather than reaching the missing-view message.
      AppCompatImageView allowPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new BzViewBsOverlayPermissionDialogBinding((LinearLayout) rootView,
          allowPermissionSwitch, negativeButton, positiveButton, textMessage,
          textMessageAllowPermission, textTitle);
    }
    // Only reached through a break. The message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
