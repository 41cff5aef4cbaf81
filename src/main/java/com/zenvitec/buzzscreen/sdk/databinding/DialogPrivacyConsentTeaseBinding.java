/*
 * Binds the privacy-consent-tease dialog layout, whose FrameLayout root holds two buttons, their
 * container, a content layout and two text views. inflate creates the tree from the layout
 * resource and passes the root to bind. bind resolves the six required children by id in a fixed
 * order and either returns one object holding them all or throws on the first one missing.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

public final class DialogPrivacyConsentTeaseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button buttonGoBack;

  public final Button buttonOK;

  public final LinearLayout buttonsLayout;

  public final LinearLayout layoutContent;

  public final TextView textContent;

  public final TextView textTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of these fields is
   * null.
   */
  private DialogPrivacyConsentTeaseBinding(FrameLayout rootView,
      Button buttonGoBack, Button buttonOK,
      LinearLayout buttonsLayout, LinearLayout layoutContent,
      TextView textContent, TextView textTitle) {
    this.rootView = rootView;
    this.buttonGoBack = buttonGoBack;
    this.buttonOK = buttonOK;
    this.buttonsLayout = buttonsLayout;
    this.layoutContent = layoutContent;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPrivacyConsentTeaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyConsentTeaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which
    // bind needs; attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_privacy_consent_tease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrivacyConsentTeaseBinding bind(View rootView) {
    int id;
    // A break from this block skips the return; id still holds the id whose lookup returned null,
    // which the error message reports.
    missingId: {
      id = R.id.buttonGoBack;
      Button buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      Button buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // The cast assumes the layout root is a FrameLayout; another root type fails here with
      // ClassCastException.
      return new DialogPrivacyConsentTeaseBinding((FrameLayout) rootView, buttonGoBack, buttonOK,
          buttonsLayout, layoutContent, textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
