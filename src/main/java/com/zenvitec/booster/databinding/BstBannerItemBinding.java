/*
 * Gives typed access to the five child views of the banner item layout under a FrameLayout root: a
 * card, three text views and an image. inflate reads the layout and passes the root to bind. bind
 * checks the children in declaration order and builds the binding only when all of them are
 * present.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_banner_item, written by hand (the build runs no data-binding processor). */
public final class BstBannerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CardView bannerCardView;
  public final TextView bannerLabelText;
  public final TextView bannerTitleFirstText;
  public final TextView bannerTitleSecondText;
  public final ImageView imageView;

  private BstBannerItemBinding(FrameLayout rootView, CardView bannerCardView, TextView bannerLabelText, TextView bannerTitleFirstText, TextView bannerTitleSecondText, ImageView imageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's own root layout attributes are not applied.
   */
  public static BstBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still applies its layout params; attaching is
    // a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBannerItemBinding bind(View rootView) {
    int id;
    // The label block lets any missing view jump straight to the error with id set to it; views
    // after the first missing one are not looked up.
    missingId: {
      id = R.id.bannerCardView;
      CardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardView == null) {
        break missingId;
      }
      id = R.id.bannerLabelText;
      TextView bannerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabelText == null) {
        break missingId;
      }
      id = R.id.bannerTitleFirstText;
      TextView bannerTitleFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleFirstText == null) {
        break missingId;
      }
      id = R.id.bannerTitleSecondText;
      TextView bannerTitleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleSecondText == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed; the root must be a FrameLayout for this cast
      // to hold.
      return new BstBannerItemBinding((FrameLayout) rootView, bannerCardView, bannerLabelText, bannerTitleFirstText, bannerTitleSecondText, imageView);
    }
    // For example, a layout without imageView fails here with that id's full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
