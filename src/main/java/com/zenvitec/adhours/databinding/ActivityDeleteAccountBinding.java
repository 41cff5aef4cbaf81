/*
 * Binds the views of the delete-account layout to final fields: a Button, a RadioGroup, six
 * RadioButtons and an EditText. The inflate overloads inflate the layout and defer to bind. bind
 * looks up the nine children by ID in declaration order and stops at the first one missing,
 * throwing NullPointerException with that ID's resource name. Only bind constructs instances, and
 * only after every view is found.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout or the final
   * construction throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteAccount;

  @NonNull
  public final RadioGroup deleteGroupReason;

  @NonNull
  public final RadioButton deleteReason1;

  @NonNull
  public final RadioButton deleteReason2;

  @NonNull
  public final RadioButton deleteReason3;

  @NonNull
  public final RadioButton deleteReason4;

  @NonNull
  public final RadioButton deleteReason5;

  @NonNull
  public final RadioButton deleteReasonEtc;

  @NonNull
  public final EditText deleteReasonEtcDesc;

  /**
   * Reached only from bind, so every argument is non-null; bind breaks out on the first null
   * lookup.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button deleteAccount,
      @NonNull RadioGroup deleteGroupReason, @NonNull RadioButton deleteReason1,
      @NonNull RadioButton deleteReason2, @NonNull RadioButton deleteReason3,
      @NonNull RadioButton deleteReason4, @NonNull RadioButton deleteReason5,
      @NonNull RadioButton deleteReasonEtc, @NonNull EditText deleteReasonEtcDesc) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.deleteGroupReason = deleteGroupReason;
    this.deleteReason1 = deleteReason1;
    this.deleteReason2 = deleteReason2;
    this.deleteReason3 = deleteReason3;
    this.deleteReason4 = deleteReason4;
    this.deleteReason5 = deleteReason5;
    this.deleteReasonEtc = deleteReasonEtc;
    this.deleteReasonEtcDesc = deleteReasonEtcDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so the parent only
    // supplies layout params. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves id at
    // the failing view's ID for the message after the block.
    missingId: {
      id = AppResources.id.delete_account;
      Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = AppResources.id.delete_group_reason;
      RadioGroup deleteGroupReason = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroupReason == null) {
        break missingId;
      }

      // The RadioButtons are found independently of deleteGroupReason. Each search covers all
      // descendants of the root, so they resolve wherever they sit in the tree.
      id = AppResources.id.delete_reason_1;
      RadioButton deleteReason1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteReason1 == null) {
        break missingId;
      }

      id = AppResources.id.delete_reason_2;
      RadioButton deleteReason2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteReason2 == null) {
        break missingId;
      }

      id = AppResources.id.delete_reason_3;
      RadioButton deleteReason3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteReason3 == null) {
        break missingId;
      }

      id = AppResources.id.delete_reason_4;
      RadioButton deleteReason4 = ViewBindings.findChildViewById(rootView, id);
      if (deleteReason4 == null) {
        break missingId;
      }

      id = AppResources.id.delete_reason_5;
      RadioButton deleteReason5 = ViewBindings.findChildViewById(rootView, id);
      if (deleteReason5 == null) {
        break missingId;
      }

      id = AppResources.id.delete_reason_etc;
      RadioButton deleteReasonEtc = ViewBindings.findChildViewById(rootView, id);
      if (deleteReasonEtc == null) {
        break missingId;
      }

      id = AppResources.id.delete_reason_etc_desc;
      EditText deleteReasonEtcDesc = ViewBindings.findChildViewById(rootView, id);
      if (deleteReasonEtcDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteAccount,
          deleteGroupReason, deleteReason1, deleteReason2, deleteReason3, deleteReason4,
          deleteReason5, deleteReasonEtc, deleteReasonEtcDesc);
    }
    // Resolves the ID to its resource name so the exception names the layout entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
