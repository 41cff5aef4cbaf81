/*
 * Gives typed access to the web view activity layout, a LinearLayout root holding one WebView.
 * inflate builds the tree and calls bind, which finds the WebView by id or throws a
 * NullPointerException naming the missing id.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenvitec.adhours.R;

public final class ActivityBilliWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView billiWebview;

  private ActivityBilliWebBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBilliWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilliWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. The parent is added to only
    // when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_billi_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilliWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.billi_webview;
      WebView billiWebview = ViewBindings.findChildViewById(rootView, id);
      if (billiWebview == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityBilliWebBinding((LinearLayout) rootView, billiWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
