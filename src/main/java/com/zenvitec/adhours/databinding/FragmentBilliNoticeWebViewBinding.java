/*
 * Binds the fragment_billi_notice_web_view layout, exposing its two buttons and the CardView named
 * webViewContainer under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which looks the three children up in order and throws for the first ID absent
 * from the tree.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.AppResources;

public final class FragmentBilliNoticeWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnNoticeClose;

  @NonNull
  public final Button btnNoticeNeverOpened;

  @NonNull
  public final CardView webViewContainer;

  private FragmentBilliNoticeWebViewBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnNoticeClose, @NonNull Button btnNoticeNeverOpened,
      @NonNull CardView webViewContainer) {
    this.root = root;
    this.btnNoticeClose = btnNoticeClose;
    this.btnNoticeNeverOpened = btnNoticeNeverOpened;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentBilliNoticeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBilliNoticeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned View as the layout root, which bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.fragment_billi_notice_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBilliNoticeWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if several IDs are absent the message names btnNoticeClose
      // first, then btnNoticeNeverOpened, then webViewContainer.
      id = AppResources.id.btnNoticeClose;
      Button btnNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeClose == null) {
        break missingId;
      }

      id = AppResources.id.btnNoticeNeverOpened;
      Button btnNoticeNeverOpened = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeNeverOpened == null) {
        break missingId;
      }

      id = AppResources.id.webViewContainer;
      CardView webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root is cast to ConstraintLayout, which
      // the layout must use as its root element.
      return new FragmentBilliNoticeWebViewBinding((ConstraintLayout) rootView, btnNoticeClose,
          btnNoticeNeverOpened, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of whichever ID was left in id when the block was
    // exited.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }
}
