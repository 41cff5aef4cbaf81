/*
 * Holds typed references to the point conversion success screen: two brand images, a banner, a
 * confirm control, two texts and a description container under a ConstraintLayout root. Both
 * inflate overloads create the layout and pass it to bind. bind searches for the seven children by
 * id in a fixed order and builds the binding only if all of them are present. Otherwise it throws
 * with the first missing child's resource name. getRoot returns the root view that was given to
 * bind.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

public final class FragmentPointConversionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView brandImageBackground;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  /**
   * Exposed as a TextView, so callers get only TextView methods here without a cast, whatever
   * subclass the layout uses.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView convertedDescription;

  @NonNull
  public final TextView convertedPoints;

  @NonNull
  public final LinearLayout descriptionLayout;

  private FragmentPointConversionSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView brandImage, @NonNull ImageView brandImageBackground,
      @NonNull BuzzBannerView buzzBannerView, @NonNull TextView confirmButton,
      @NonNull TextView convertedDescription, @NonNull TextView convertedPoints,
      @NonNull LinearLayout descriptionLayout) {
    this.rootLayout = rootLayout;
    this.brandImage = brandImage;
    this.brandImageBackground = brandImageBackground;
    this.buzzBannerView = buzzBannerView;
    this.confirmButton = confirmButton;
    this.convertedDescription = convertedDescription;
    this.convertedPoints = convertedPoints;
    this.descriptionLayout = descriptionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPointConversionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointConversionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_conversion_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointConversionSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // brandImage is checked first and descriptionLayout last, so if several children are missing
    // the message names the earliest in this order.
    missingId: {
      id = R.id.brandImage;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brandImageBackground;
      ImageView brandImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (brandImageBackground == null) {
        break missingId;
      }

      id = R.id.buzzBannerView;
      // Looked up like any other child; if the view under this id is of a different class, the
      // assignment throws ClassCastException rather than breaking out.
      BuzzBannerView buzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerView == null) {
        break missingId;
      }

      // Typed as TextView, so a Button in the layout still passes the cast on assignment, since
      // Button extends TextView, but any other view type throws ClassCastException.
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.convertedDescription;
      TextView convertedDescription = ViewBindings.findChildViewById(rootView, id);
      if (convertedDescription == null) {
        break missingId;
      }

      id = R.id.convertedPoints;
      TextView convertedPoints = ViewBindings.findChildViewById(rootView, id);
      if (convertedPoints == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children are found, so a
      // wrong root type shows up at this point and not as a missing-view error.
      return new FragmentPointConversionSuccessBinding((ConstraintLayout) rootView, brandImage,
          brandImageBackground, buzzBannerView, confirmButton, convertedDescription,
          convertedPoints, descriptionLayout);
    }
    // For example, if convertedPoints is absent, id still holds R.id.convertedPoints and the
    // message ends with "id/convertedPoints".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
