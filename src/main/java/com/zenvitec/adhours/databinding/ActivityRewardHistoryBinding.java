/*
 * Binds the reward history layout, whose LinearLayout root holds one WebView. inflate inflates the
 * layout and calls bind. bind looks up the WebView by ID and either builds the binding or throws
 * NullPointerException naming the missing ID.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ActivityRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView billiWebview;

  private ActivityRewardHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull WebView billiWebview) {
    this.rootView = rootView;
    this.billiWebview = billiWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.billi_webview;
      WebView billiWebview = ViewBindings.findChildViewById(rootView, id);
      if (billiWebview == null) {
        break missingId;
      }

      // Cast here, so a root that is not a LinearLayout fails with ClassCastException even after
      // the WebView is found.
      return new ActivityRewardHistoryBinding((LinearLayout) rootView, billiWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
