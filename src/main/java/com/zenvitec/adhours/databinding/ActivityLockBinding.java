/*
 * Binds the lock screen layout, exposing fifteen views as typed final fields, including custom
 * game, headline-news, banner and slider widgets. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up fourteen children by ID in sequence and throws
 * NullPointerException naming the first one absent. lockLayout is not looked up: it is the root
 * itself, so it and getRoot() return the same object.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.lockscreen.game.LockGame;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView;
import com.zenvitec.buzzscreen.sdk.widget.v2.Slider;

public final class ActivityLockBinding implements ViewBinding {
  /**
   * Same object as lockLayout; both come from casting bind's argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lockClock;

  @NonNull
  public final TextView lockDate;

  @NonNull
  public final LockGame lockGame;

  @NonNull
  public final BuzzHeadlineNewsView lockHeadlineNews;

  /**
   * Aliases rootView, so changes made through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final ProgressBar lockLoading;

  @NonNull
  public final ImageView lockMenu;

  @NonNull
  public final ConstraintLayout lockOfferwallLayout;

  @NonNull
  public final ImageView lockOfferwallNewIcon;

  @NonNull
  public final TextView lockPower;

  @NonNull
  public final ImageView lockShortcutIcon;

  @NonNull
  public final TextView lockTime;

  @NonNull
  public final ImageView lockWeather;

  @NonNull
  public final BuzzBannerView lockerBanner;

  @NonNull
  public final Slider lockerSlider;

  /**
   * Private. bind supplies every argument after confirming it is non-null, and passes the same
   * object as both rootView and lockLayout.
   */
  private ActivityLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lockClock, @NonNull TextView lockDate, @NonNull LockGame lockGame,
      @NonNull BuzzHeadlineNewsView lockHeadlineNews, @NonNull ConstraintLayout lockLayout,
      @NonNull ProgressBar lockLoading, @NonNull ImageView lockMenu,
      @NonNull ConstraintLayout lockOfferwallLayout, @NonNull ImageView lockOfferwallNewIcon,
      @NonNull TextView lockPower, @NonNull ImageView lockShortcutIcon, @NonNull TextView lockTime,
      @NonNull ImageView lockWeather, @NonNull BuzzBannerView lockerBanner,
      @NonNull Slider lockerSlider) {
    this.rootView = rootView;
    this.lockClock = lockClock;
    this.lockDate = lockDate;
    this.lockGame = lockGame;
    this.lockHeadlineNews = lockHeadlineNews;
    this.lockLayout = lockLayout;
    this.lockLoading = lockLoading;
    this.lockMenu = lockMenu;
    this.lockOfferwallLayout = lockOfferwallLayout;
    this.lockOfferwallNewIcon = lockOfferwallNewIcon;
    this.lockPower = lockPower;
    this.lockShortcutIcon = lockShortcutIcon;
    this.lockTime = lockTime;
    this.lockWeather = lockWeather;
    this.lockerBanner = lockerBanner;
    this.lockerSlider = lockerSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the parent only provides layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found. Reaching the
    // return means all fourteen lookups succeeded.
    missingId: {
      id = AppResources.id.lock_clock;
      LinearLayout lockClock = ViewBindings.findChildViewById(rootView, id);
      if (lockClock == null) {
        break missingId;
      }

      id = AppResources.id.lock_date;
      TextView lockDate = ViewBindings.findChildViewById(rootView, id);
      if (lockDate == null) {
        break missingId;
      }

      id = AppResources.id.lock_game;
      // The cast on assignment assumes the layout declares this ID on a LockGame. A different view
      // class there throws ClassCastException rather than the missing-view error.
      LockGame lockGame = ViewBindings.findChildViewById(rootView, id);
      if (lockGame == null) {
        break missingId;
      }

      // Lookups keep this fixed order, so if lock_date and lock_headline_news are both missing,
      // only lock_date is reported.
      id = AppResources.id.lock_headline_news;
      BuzzHeadlineNewsView lockHeadlineNews = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadlineNews == null) {
        break missingId;
      }

      // Takes the root directly instead of searching, because findChildViewById only looks below
      // the root. id still holds lock_headline_news here, which does no harm because no break
      // comes before id is reassigned.
      ConstraintLayout lockLayout = (ConstraintLayout) rootView;

      id = AppResources.id.lock_loading;
      ProgressBar lockLoading = ViewBindings.findChildViewById(rootView, id);
      if (lockLoading == null) {
        break missingId;
      }

      id = AppResources.id.lock_menu;
      ImageView lockMenu = ViewBindings.findChildViewById(rootView, id);
      if (lockMenu == null) {
        break missingId;
      }

      id = AppResources.id.lock_offerwall_layout;
      ConstraintLayout lockOfferwallLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockOfferwallLayout == null) {
        break missingId;
      }

      id = AppResources.id.lock_offerwall_new_icon;
      ImageView lockOfferwallNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockOfferwallNewIcon == null) {
        break missingId;
      }

      id = AppResources.id.lock_power;
      TextView lockPower = ViewBindings.findChildViewById(rootView, id);
      if (lockPower == null) {
        break missingId;
      }

      id = AppResources.id.lock_shortcut_icon;
      ImageView lockShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockShortcutIcon == null) {
        break missingId;
      }

      id = AppResources.id.lock_time;
      TextView lockTime = ViewBindings.findChildViewById(rootView, id);
      if (lockTime == null) {
        break missingId;
      }

      id = AppResources.id.lock_weather;
      ImageView lockWeather = ViewBindings.findChildViewById(rootView, id);
      if (lockWeather == null) {
        break missingId;
      }

      // Reached only if every earlier lookup succeeded. A missing banner reports locker_banner
      // even when locker_slider is missing too.
      id = AppResources.id.locker_banner;
      BuzzBannerView lockerBanner = ViewBindings.findChildViewById(rootView, id);
      if (lockerBanner == null) {
        break missingId;
      }

      id = AppResources.id.locker_slider;
      Slider lockerSlider = ViewBindings.findChildViewById(rootView, id);
      if (lockerSlider == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as lockLayout, since both casts come
      // from the same rootView.
      return new ActivityLockBinding((ConstraintLayout) rootView, lockClock, lockDate, lockGame,
          lockHeadlineNews, lockLayout, lockLoading, lockMenu, lockOfferwallLayout,
          lockOfferwallNewIcon, lockPower, lockShortcutIcon, lockTime, lockWeather, lockerBanner,
          lockerSlider);
    }
    // getResourceName converts the failing ID into its resource name. An ID with no name would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
