/*
 * Inflates the single-provider external-auth login layout and wraps its root LinearLayout together
 * with two image views and four text views. inflate always inflates detached, optionally adds the
 * root to parent, and hands it to bind. bind looks up the six views in a fixed order and either
 * returns the binding or throws, naming the first view not found.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentExternalAuthLoginSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authProviderIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView publisherIcon;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView title;

  private FragmentExternalAuthLoginSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authProviderIcon, @NonNull TextView description,
      @NonNull TextView loginButton, @NonNull ImageView publisherIcon,
      @NonNull TextView termsOfService, @NonNull TextView title) {
    this.rootView = rootView;
    this.authProviderIcon = authProviderIcon;
    this.description = description;
    this.loginButton = loginButton;
    this.publisherIcon = publisherIcon;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalAuthLoginSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalAuthLoginSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs; the root is added by hand below.
    View root = inflater.inflate(com.zenvitec.adhours.AppResources.layout.fragment_external_auth_login_single, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalAuthLoginSingleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break, id still holds the id of the
      // view that was missing.
      id = com.zenvitec.adhours.AppResources.id.authProviderIcon;
      ImageView authProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (authProviderIcon == null) {
        break missingId;
      }

      id = com.zenvitec.adhours.AppResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.zenvitec.adhours.AppResources.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = com.zenvitec.adhours.AppResources.id.publisherIcon;
      ImageView publisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (publisherIcon == null) {
        break missingId;
      }

      id = com.zenvitec.adhours.AppResources.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = com.zenvitec.adhours.AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must be a LinearLayout, or the cast
      // throws.
      return new FragmentExternalAuthLoginSingleBinding((LinearLayout) rootView, authProviderIcon,
          description, loginButton, publisherIcon, termsOfService, title);
    }
    // If description is missing, for example, authProviderIcon was found and id holds the
    // description id, whose name goes into the message; the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
