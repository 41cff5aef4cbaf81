/*
 * Binds the dialog_privacy_consent_grant layout to typed fields: nine named children under a
 * FrameLayout root. Either inflate overload builds the tree and forwards its root to bind. bind
 * resolves the children in a fixed order, each one required. The first absent child stops the
 * process with an exception naming it. Otherwise bind builds a binding that holds only final
 * references to those views.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

public final class DialogPrivacyConsentGrantBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout unchecked, so the layout's top view must be that class.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkboxConsent;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Typed only as FrameLayout. The binding does not show or hide it; visibility is up to the code
   * using the binding.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind calls it, after confirming every view is present.
   */
  private DialogPrivacyConsentGrantBinding(@NonNull FrameLayout root,
      @NonNull Button buttonClose, @NonNull Button buttonConfirm, @NonNull CheckBox checkboxConsent,
      @NonNull LinearLayout layoutCheckbox, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutTitle, @NonNull FrameLayout loadingView,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.root = root;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.checkboxConsent = checkboxConsent;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.loadingView = loadingView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyConsentGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root has no container-derived layout params and is attached to
    // nothing until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyConsentGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.dialog_privacy_consent_grant, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyConsentGrantBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before each lookup so that a break leaves it naming the failed one. If
    // checkboxConsent were missing, id would equal R.id.checkboxConsent, and the six later lookups
    // would be skipped.
    missingId: {
      id = R.id.buttonClose;
      // The generic result is cast implicitly to Button. A view with this id of another class
      // throws ClassCastException instead of reaching the missing-view path.
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkboxConsent;
      CheckBox checkboxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConsent == null) {
        break missingId;
      }

      id = R.id.layoutCheckbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogPrivacyConsentGrantBinding((FrameLayout) rootView, buttonClose, buttonConfirm,
          checkboxConsent, layoutCheckbox, layoutContent, layoutTitle, loadingView, textContent,
          textTitle);
    }
    // Only reached through a break. The full resource name of the missing view goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
