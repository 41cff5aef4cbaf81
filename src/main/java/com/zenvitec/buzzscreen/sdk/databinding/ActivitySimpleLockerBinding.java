/*
 * Binds the activity_simple_locker layout's views to typed, final fields so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up the ten required children by id in a fixed order and stops at the
 * first one that is absent. It creates the binding only when every lookup succeeds. An instance
 * holds nothing but these references, so it stays tied to the one view tree it was built from.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView;
import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.widget.ImageViewSlider;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ActivitySimpleLockerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a layout whose top
   * view is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BuzzBannerViewWrapper bannerViewWrapper;

  @NonNull
  public final BuzzHeadlineNewsView buzzHeadlineNewsView;

  @NonNull
  public final ConstraintLayout clockLayout;

  @NonNull
  public final ImageViewSlider imageViewSlider;

  @NonNull
  public final TextView lockerAmPm;

  @NonNull
  public final ImageView lockerArrowBottom;

  @NonNull
  public final ImageView lockerArrowTop;

  @NonNull
  public final TextView lockerDate;

  @NonNull
  public final ImageView lockerMenu;

  @NonNull
  public final TextView lockerTime;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * constructor itself checks nothing.
   */
  private ActivitySimpleLockerBinding(@NonNull ConstraintLayout root,
      @NonNull BuzzBannerViewWrapper bannerViewWrapper,
      @NonNull BuzzHeadlineNewsView buzzHeadlineNewsView,
      @NonNull ConstraintLayout clockLayout, @NonNull ImageViewSlider imageViewSlider,
      @NonNull TextView lockerAmPm, @NonNull ImageView lockerArrowBottom,
      @NonNull ImageView lockerArrowTop, @NonNull TextView lockerDate,
      @NonNull ImageView lockerMenu, @NonNull TextView lockerTime) {
    this.root = root;
    this.bannerViewWrapper = bannerViewWrapper;
    this.buzzHeadlineNewsView = buzzHeadlineNewsView;
    this.clockLayout = clockLayout;
    this.imageViewSlider = imageViewSlider;
    this.lockerAmPm = lockerAmPm;
    this.lockerArrowBottom = lockerArrowBottom;
    this.lockerArrowTop = lockerArrowTop;
    this.lockerDate = lockerDate;
    this.lockerMenu = lockerMenu;
    this.lockerTime = lockerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySimpleLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done separately below so that bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_simple_locker, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleLockerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id lives outside the labelled block so that after a break it still holds the id of the
    // failed lookup. For example, if lockerDate is absent, the block exits with id equal to
    // R.id.lockerDate. The lookups after it never run, and the message names that resource.
    missingId: {
      id = R.id.bannerViewWrapper;
      // findChildViewById searches rootView's descendants. Its generic result is assigned straight
      // to the declared type, so a view with this id but a different class fails here with
      // ClassCastException rather than breaking out.
      BuzzBannerViewWrapper bannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.buzzHeadlineNewsView;
      BuzzHeadlineNewsView buzzHeadlineNewsView = ViewBindings.findChildViewById(rootView, id);
      if (buzzHeadlineNewsView == null) {
        break missingId;
      }

      id = R.id.clockLayout;
      ConstraintLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.imageViewSlider;
      ImageViewSlider imageViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlider == null) {
        break missingId;
      }

      id = R.id.lockerAmPm;
      TextView lockerAmPm = ViewBindings.findChildViewById(rootView, id);
      if (lockerAmPm == null) {
        break missingId;
      }

      id = R.id.lockerArrowBottom;
      ImageView lockerArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (lockerArrowBottom == null) {
        break missingId;
      }

      id = R.id.lockerArrowTop;
      ImageView lockerArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (lockerArrowTop == null) {
        break missingId;
      }

      id = R.id.lockerDate;
      TextView lockerDate = ViewBindings.findChildViewById(rootView, id);
      if (lockerDate == null) {
        break missingId;
      }

      id = R.id.lockerMenu;
      ImageView lockerMenu = ViewBindings.findChildViewById(rootView, id);
      if (lockerMenu == null) {
        break missingId;
      }

      id = R.id.lockerTime;
      TextView lockerTime = ViewBindings.findChildViewById(rootView, id);
      if (lockerTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivitySimpleLockerBinding((ConstraintLayout) rootView, bannerViewWrapper,
          buzzHeadlineNewsView, clockLayout, imageViewSlider, lockerAmPm, lockerArrowBottom,
          lockerArrowTop, lockerDate, lockerMenu, lockerTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
