/*
 * Binds the privacy-consent-revoke dialog layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up eight required children by id and stops at the first one that is absent. The resulting object
 * holds the root and every child reference as final fields, so callers read views through it
 * instead of looking them up again.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

public final class DialogPrivacyConsentRevokeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to FrameLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  public final Button buttonCancel;

  public final Button buttonConfirm;

  public final CheckBox checkboxConsent;

  public final LinearLayout layoutContent;

  public final FrameLayout loadingView;

  public final TextView textContent;

  public final TextView textContent2;

  public final TextView textTitle;

  private DialogPrivacyConsentRevokeBinding(FrameLayout rootView,
      Button buttonCancel, Button buttonConfirm,
      CheckBox checkboxConsent, LinearLayout layoutContent,
      FrameLayout loadingView, TextView textContent,
      TextView textContent2, TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.checkboxConsent = checkboxConsent;
    this.layoutContent = layoutContent;
    this.loadingView = loadingView;
    this.textContent = textContent;
    this.textContent2 = textContent2;
    this.textTitle = textTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static DialogPrivacyConsentRevokeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyConsentRevokeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params; attaching is done separately below,
    // and with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy_consent_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrivacyConsentRevokeBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first view not found;
    // for example, if buttonCancel is found but buttonConfirm is not, the block exits there, the
    // message names buttonConfirm, and the later views are never searched.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.textContent2;
      TextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPrivacyConsentRevokeBinding((FrameLayout) rootView, buttonCancel,
          buttonConfirm, checkboxConsent, layoutContent, loadingView, textContent, textContent2,
          textTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
