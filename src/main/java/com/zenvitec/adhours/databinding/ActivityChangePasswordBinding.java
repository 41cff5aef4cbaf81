/*
 * Gives typed access to the change-password screen layout. The LinearLayout root holds a title and
 * subtitle, three TextInputLayout and three TextInputEditText views named for the current, new and
 * new-check password, three btnClear image views, a find text view and a save button. inflate
 * builds the unattached tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * all thirteen children by id in a fixed order and throws a NullPointerException naming the first
 * id that is absent.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvitec.adhours.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btnClear image views and the three text inputs are separate fields, and nothing in
   * this class links one to another, so any wiring lives in the code that uses this binding.
   */
  @NonNull
  public final ImageView btnClearPasswordCurrent;

  @NonNull
  public final ImageView btnClearPasswordNew;

  @NonNull
  public final ImageView btnClearPasswordNewCheck;

  @NonNull
  public final TextInputEditText changePasswordCurrent;

  @NonNull
  public final TextView changePasswordFind;

  @NonNull
  public final TextInputEditText changePasswordNew;

  @NonNull
  public final TextInputEditText changePasswordNewCheck;

  /**
   * Typed as AppCompatButton, so the view under this id must be that type or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton changePasswordSave;

  @NonNull
  public final TextInputLayout layoutChangePasswordCurrent;

  @NonNull
  public final TextInputLayout layoutChangePasswordNew;

  @NonNull
  public final TextInputLayout layoutChangePasswordNewCheck;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the field order, which is alphabetical by field name. bind passes them in
   * the same order, so adding a view means changing both.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearPasswordCurrent, @NonNull ImageView btnClearPasswordNew,
      @NonNull ImageView btnClearPasswordNewCheck,
      @NonNull TextInputEditText changePasswordCurrent, @NonNull TextView changePasswordFind,
      @NonNull TextInputEditText changePasswordNew,
      @NonNull TextInputEditText changePasswordNewCheck,
      @NonNull AppCompatButton changePasswordSave,
      @NonNull TextInputLayout layoutChangePasswordCurrent,
      @NonNull TextInputLayout layoutChangePasswordNew,
      @NonNull TextInputLayout layoutChangePasswordNewCheck,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClearPasswordCurrent = btnClearPasswordCurrent;
    this.btnClearPasswordNew = btnClearPasswordNew;
    this.btnClearPasswordNewCheck = btnClearPasswordNewCheck;
    this.changePasswordCurrent = changePasswordCurrent;
    this.changePasswordFind = changePasswordFind;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordNewCheck = changePasswordNewCheck;
    this.changePasswordSave = changePasswordSave;
    this.layoutChangePasswordCurrent = layoutChangePasswordCurrent;
    this.layoutChangePasswordNew = layoutChangePasswordNew;
    this.layoutChangePasswordNewCheck = layoutChangePasswordNewCheck;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens below so the method returns the
    // layout root, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Thirteen lookups in a fixed order; id is reassigned before each, so a break leaves the
    // missing view's id for the message.
    missingId: {
      id = R.id.btnClearPasswordCurrent;
      ImageView btnClearPasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPasswordCurrent == null) {
        break missingId;
      }

      id = R.id.btnClearPasswordNew;
      ImageView btnClearPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPasswordNew == null) {
        break missingId;
      }

      id = R.id.btnClearPasswordNewCheck;
      ImageView btnClearPasswordNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPasswordNewCheck == null) {
        break missingId;
      }

      id = R.id.change_password_current;
      TextInputEditText changePasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrent == null) {
        break missingId;
      }

      id = R.id.change_password_find;
      TextView changePasswordFind = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordFind == null) {
        break missingId;
      }

      id = R.id.change_password_new;
      TextInputEditText changePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNew == null) {
        break missingId;
      }

      // This id is camelCase while neighbours such as change_password_new are snake_case. Both map
      // to camelCase field names, so the id here must match the layout exactly.
      id = R.id.changePasswordNewCheck;
      TextInputEditText changePasswordNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewCheck == null) {
        break missingId;
      }

      id = R.id.change_password_save;
      AppCompatButton changePasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSave == null) {
        break missingId;
      }

      // The three layout views are resolved by their own ids, independently of the edit texts.
      id = R.id.layoutChangePasswordCurrent;
      TextInputLayout layoutChangePasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePasswordCurrent == null) {
        break missingId;
      }

      id = R.id.layoutChangePasswordNew;
      TextInputLayout layoutChangePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePasswordNew == null) {
        break missingId;
      }

      id = R.id.layoutChangePasswordNewCheck;
      TextInputLayout layoutChangePasswordNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePasswordNewCheck == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order, and the root cast requires
      // a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnClearPasswordCurrent,
          btnClearPasswordNew, btnClearPasswordNewCheck, changePasswordCurrent, changePasswordFind,
          changePasswordNew, changePasswordNewCheck, changePasswordSave,
          layoutChangePasswordCurrent, layoutChangePasswordNew, layoutChangePasswordNewCheck,
          subtitle, title);
    }
    // Reached only through a break, after the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
