/*
 * Binds the battery-guide bottom sheet layout: a LinearLayout root with a close button, a fallback
 * text, a progress bar and a web view. inflate builds the tree, and bind resolves the four
 * children in order. bind returns a holder with each child as a final field, or throws a
 * NullPointerException that names the first id not found.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

public final class FragmentBatteryGuideBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button closeButton;

  public final TextView fallbackText;

  public final ProgressBar loadingProgress;

  public final WebView webview;

  private FragmentBatteryGuideBottomSheetBinding(LinearLayout rootView,
      Button closeButton, TextView fallbackText,
      ProgressBar loadingProgress, WebView webview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fallbackText = fallbackText;
    this.loadingProgress = loadingProgress;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBatteryGuideBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes a parent only for layout params, inflating detached and then adding the root itself when
   * attachToParent is true, so the returned binding always wraps the layout root.
   */
  public static FragmentBatteryGuideBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_battery_guide_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBatteryGuideBottomSheetBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup; if webview alone is absent, the first three lookups
    // pass, the break leaves id equal to R.id.webview, and the thrown message carries its resource
    // name.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fallbackText;
      TextView fallbackText = ViewBindings.findChildViewById(rootView, id);
      if (fallbackText == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentBatteryGuideBottomSheetBinding((LinearLayout) rootView, closeButton,
          fallbackText, loadingProgress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
