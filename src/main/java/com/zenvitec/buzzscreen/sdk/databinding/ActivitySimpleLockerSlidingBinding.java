/*
 * Binds the activity_simple_locker_sliding layout's views to typed, final fields for direct
 * access. Inflating builds the tree and hands its root to bind. bind resolves nine required
 * children by id, one after another, and gives up at the first missing one. When all are found, it
 * builds the binding from the root and those views. The binding keeps only these references and no
 * other state.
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
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ActivitySimpleLockerSlidingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must really be a ConstraintLayout, because bind casts the root
   * view to that type without checking.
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
   * Reachable only from bind, which passes views it has already found non-null. No validation
   * happens here.
   */
  private ActivitySimpleLockerSlidingBinding(@NonNull ConstraintLayout root,
      @NonNull BuzzBannerViewWrapper bannerViewWrapper,
      @NonNull BuzzHeadlineNewsView buzzHeadlineNewsView,
      @NonNull ConstraintLayout clockLayout, @NonNull TextView lockerAmPm,
      @NonNull ImageView lockerArrowBottom, @NonNull ImageView lockerArrowTop,
      @NonNull TextView lockerDate, @NonNull ImageView lockerMenu, @NonNull TextView lockerTime) {
    this.root = root;
    this.bannerViewWrapper = bannerViewWrapper;
    this.buzzHeadlineNewsView = buzzHeadlineNewsView;
    this.clockLayout = clockLayout;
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
  public static ActivitySimpleLockerSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no container-derived layout params, and the
    // caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleLockerSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build correct layout params. Passing false keeps
    // inflate returning the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_simple_locker_sliding, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleLockerSlidingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each step stores its id before the lookup. If lockerMenu were the first absent view, the
    // break would leave id at R.id.lockerMenu, and lockerTime would never be looked up.
    missingId: {
      id = R.id.bannerViewWrapper;
      // The generic return is cast implicitly to the declared type, so a same-id view of an
      // unexpected class throws ClassCastException here instead of being reported as missing.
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

      // Only reached after all nine lookups succeed.
      return new ActivitySimpleLockerSlidingBinding((ConstraintLayout) rootView, bannerViewWrapper,
          buzzHeadlineNewsView, clockLayout, lockerAmPm, lockerArrowBottom, lockerArrowTop,
          lockerDate, lockerMenu, lockerTime);
    }
    // The numeric id is converted to its full resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
