/*
 * Gives typed access to the ad_view layout. Its root LinearLayout doubles as the container field,
 * and the layout must hold a WebView with the id webView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatec.doyouad.R;

public final class AdViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final WebView webView;

  private AdViewBinding(LinearLayout rootView, LinearLayout container, WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdViewBinding bind(View rootView) {
    // The root itself is exposed as container, so both fields refer to the same view.
    LinearLayout container = (LinearLayout) rootView;
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    // If the WebView is missing, bind fails at once, and the message names the missing id's
    // resource.
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webView)));
    }
    return new AdViewBinding((LinearLayout) rootView, container, webView);
  }
}
