/*
 * Binds the activity_version_info layout, exposing its LinearLayout root and one TextView. bind
 * finds the TextView by id or throws a NullPointerException carrying its resource name, and
 * inflate routes each newly inflated tree through bind.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ActivityVersionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textVersion;

  private ActivityVersionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, a break here leads straight to the error path, with id set to
    // textVersion's id.
    missingId: {
      id = AppResources.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after the child check, so a missing child is
      // reported before a wrong root type.
      return new ActivityVersionInfoBinding((LinearLayout) rootView, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater so that root stays the layout's
    // own root view, which bind casts.
    View root = inflater.inflate(AppResources.layout.activity_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
