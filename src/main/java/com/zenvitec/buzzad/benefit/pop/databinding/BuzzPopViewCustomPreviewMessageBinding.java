/*
 * Wraps the custom preview message layout: a logo image, title and description text views, and a
 * button area, all inside a LinearLayout root. bind exposes that root twice, through getRoot and
 * as bzPopMessageNativeArticle. It then finds the other four views by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopViewCustomPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, because bind casts rootView into this field instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout bzPopMessageNativeArticle;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private BuzzPopViewCustomPreviewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bzPopMessageNativeArticle, @NonNull RelativeLayout layoutButton,
      @NonNull ImageView logoImage, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bzPopMessageNativeArticle = bzPopMessageNativeArticle;
    this.layoutButton = layoutButton;
    this.logoImage = logoImage;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewCustomPreviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewCustomPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The parent must be
    // non-null when attachToParent is true, because the step below adds the view to it.
    View root = inflater.inflate(R.layout.buzz_pop_view_custom_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewCustomPreviewMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and with no id, because it is the root itself. A root of
      // another type throws ClassCastException here, before any missing-child check can run.
      LinearLayout bzPopMessageNativeArticle = (LinearLayout) rootView;

      // The lookups run in this order, so with layoutButton and logoImage both absent, the error
      // names layoutButton.
      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BuzzPopViewCustomPreviewMessageBinding((LinearLayout) rootView,
          bzPopMessageNativeArticle, layoutButton, logoImage, textDescription, textTitle);
    }
    // Only a failed lookup reaches here, with id holding the id that was not found. That id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
