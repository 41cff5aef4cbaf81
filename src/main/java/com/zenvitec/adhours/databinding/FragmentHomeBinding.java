/*
 * Holds typed references to the views of the home screen layout, so callers look each one up only
 * once. Both inflate overloads create the layout and pass it to bind, which also accepts a view
 * that is already inflated. bind finds each required child by id in a fixed order and passes them
 * all to the private constructor. If a child is missing, it stops and throws with that child's
 * resource name, so a binding object exists only when every required view was found. All
 * references are final and set once, and getRoot returns the same ConstraintLayout that
 * tabHomeLayout holds.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.R;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot without
 * knowing this concrete type.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Refers to the stub itself, not to what it inflates. A ViewStub removes itself from the
   * hierarchy when inflated, so this field then points at a detached stub. bind must also run
   * before the stub is inflated, or the lookup returns null and bind throws.
   */
  @NonNull
  public final ViewStub carouselAbTestViewStub;

  @NonNull
  public final ProgressBar carouselLoadingProgressBar;

  @NonNull
  public final TextView feedEntryText;

  @NonNull
  public final BuzzFlexAdView flexAdView;

  @NonNull
  public final BuzzBannerView homeBuzzBannerView;

  @NonNull
  public final ImageView homeCurrentPointIcon;

  @NonNull
  public final LinearLayout homeCurrentPointSection;

  @NonNull
  public final TextView homeCurrentPointText;

  @NonNull
  public final TextView homeCurrentPointTitle;

  @NonNull
  public final LinearLayout layoutFeedEntry;

  @NonNull
  public final LinearLayout layoutMissionPackEntryPointButton;

  @NonNull
  public final LinearLayout layoutShortcut;

  @NonNull
  public final LinearLayout layoutShowLuckyBoxEntryPointButton;

  @NonNull
  public final ImageView layoutShowLuckyBoxIcon;

  @NonNull
  public final LinearLayout layoutShowLuckyDrawEntryPointButton;

  @NonNull
  public final LinearLayout layoutVerticalScrollEntryPointButton;

  @NonNull
  public final ImageView missionPackEntryPointIcon;

  /**
   * A nested binding rather than a raw view, so the placeholder's own children are reached through
   * this object.
   */
  @NonNull
  public final ViewNativeAdPlaceHolderBinding nativeAdPlaceHolder;

  /**
   * Never looked up by id: bind stores the root view here, so this field and getRoot always return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout tabHomeLayout;

  @NonNull
  public final ScrollView tabHomeScrollView;

  @NonNull
  public final ImageView verticalScrollEntryPointIcon;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded; no field can then be null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewStub carouselAbTestViewStub, @NonNull ProgressBar carouselLoadingProgressBar,
      @NonNull TextView feedEntryText, @NonNull BuzzFlexAdView flexAdView,
      @NonNull BuzzBannerView homeBuzzBannerView, @NonNull ImageView homeCurrentPointIcon,
      @NonNull LinearLayout homeCurrentPointSection, @NonNull TextView homeCurrentPointText,
      @NonNull TextView homeCurrentPointTitle, @NonNull LinearLayout layoutFeedEntry,
      @NonNull LinearLayout layoutMissionPackEntryPointButton, @NonNull LinearLayout layoutShortcut,
      @NonNull LinearLayout layoutShowLuckyBoxEntryPointButton,
      @NonNull ImageView layoutShowLuckyBoxIcon,
      @NonNull LinearLayout layoutShowLuckyDrawEntryPointButton,
      @NonNull LinearLayout layoutVerticalScrollEntryPointButton,
      @NonNull ImageView missionPackEntryPointIcon,
      @NonNull ViewNativeAdPlaceHolderBinding nativeAdPlaceHolder,
      @NonNull ConstraintLayout tabHomeLayout, @NonNull ScrollView tabHomeScrollView,
      @NonNull ImageView verticalScrollEntryPointIcon) {
    this.rootLayout = rootLayout;
    this.carouselAbTestViewStub = carouselAbTestViewStub;
    this.carouselLoadingProgressBar = carouselLoadingProgressBar;
    this.feedEntryText = feedEntryText;
    this.flexAdView = flexAdView;
    this.homeBuzzBannerView = homeBuzzBannerView;
    this.homeCurrentPointIcon = homeCurrentPointIcon;
    this.homeCurrentPointSection = homeCurrentPointSection;
    this.homeCurrentPointText = homeCurrentPointText;
    this.homeCurrentPointTitle = homeCurrentPointTitle;
    this.layoutFeedEntry = layoutFeedEntry;
    this.layoutMissionPackEntryPointButton = layoutMissionPackEntryPointButton;
    this.layoutShortcut = layoutShortcut;
    this.layoutShowLuckyBoxEntryPointButton = layoutShowLuckyBoxEntryPointButton;
    this.layoutShowLuckyBoxIcon = layoutShowLuckyBoxIcon;
    this.layoutShowLuckyDrawEntryPointButton = layoutShowLuckyDrawEntryPointButton;
    this.layoutVerticalScrollEntryPointButton = layoutVerticalScrollEntryPointButton;
    this.missionPackEntryPointIcon = missionPackEntryPointIcon;
    this.nativeAdPlaceHolder = nativeAdPlaceHolder;
    this.tabHomeLayout = tabHomeLayout;
    this.tabHomeScrollView = tabHomeScrollView;
    this.verticalScrollEntryPointIcon = verticalScrollEntryPointIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // match the parent's type without adding the view; the addView below does the attaching. When
    // attachToParent is true the parent must therefore be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, but the root must be a ConstraintLayout
   * because it is cast below; any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step sets id before searching, so after a break id names exactly the child that failed.
    // If several children are missing, only the first in this order is reported.
    missingId: {
      id = R.id.carouselAbTestViewStub;
      // findChildViewById searches below rootView and returns null when nothing has this id. Its
      // generic return type makes the assignment a cast, so a view of the wrong class throws
      // ClassCastException here instead of yielding null.
      ViewStub carouselAbTestViewStub = ViewBindings.findChildViewById(rootView, id);
      if (carouselAbTestViewStub == null) {
        break missingId;
      }

      id = R.id.carouselLoadingProgressBar;
      ProgressBar carouselLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (carouselLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.feedEntryText;
      TextView feedEntryText = ViewBindings.findChildViewById(rootView, id);
      if (feedEntryText == null) {
        break missingId;
      }

      id = R.id.flexAdView;
      BuzzFlexAdView flexAdView = ViewBindings.findChildViewById(rootView, id);
      if (flexAdView == null) {
        break missingId;
      }

      id = R.id.homeBuzzBannerView;
      BuzzBannerView homeBuzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBuzzBannerView == null) {
        break missingId;
      }

      id = R.id.homeCurrentPointIcon;
      ImageView homeCurrentPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPointIcon == null) {
        break missingId;
      }

      id = R.id.homeCurrentPointSection;
      LinearLayout homeCurrentPointSection = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPointSection == null) {
        break missingId;
      }

      id = R.id.homeCurrentPointText;
      TextView homeCurrentPointText = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPointText == null) {
        break missingId;
      }

      // The resource here is home_current_point_title in snake case, unlike the field name, so an
      // error for this view shows that snake-case form.
      id = R.id.home_current_point_title;
      TextView homeCurrentPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPointTitle == null) {
        break missingId;
      }

      id = R.id.layoutFeedEntry;
      LinearLayout layoutFeedEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedEntry == null) {
        break missingId;
      }

      id = R.id.layoutMissionPackEntryPointButton;
      LinearLayout layoutMissionPackEntryPointButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMissionPackEntryPointButton == null) {
        break missingId;
      }

      id = R.id.layoutShortcut;
      LinearLayout layoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortcut == null) {
        break missingId;
      }

      id = R.id.layoutShowLuckyBoxEntryPointButton;
      LinearLayout layoutShowLuckyBoxEntryPointButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowLuckyBoxEntryPointButton == null) {
        break missingId;
      }

      id = R.id.layoutShowLuckyBoxIcon;
      ImageView layoutShowLuckyBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowLuckyBoxIcon == null) {
        break missingId;
      }

      id = R.id.layoutShowLuckyDrawEntryPointButton;
      LinearLayout layoutShowLuckyDrawEntryPointButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowLuckyDrawEntryPointButton == null) {
        break missingId;
      }

      id = R.id.layoutVerticalScrollEntryPointButton;
      LinearLayout layoutVerticalScrollEntryPointButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerticalScrollEntryPointButton == null) {
        break missingId;
      }

      id = R.id.missionPackEntryPointIcon;
      ImageView missionPackEntryPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionPackEntryPointIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_place_holder;
      // Looked up as a plain View and only then wrapped into ViewNativeAdPlaceHolderBinding, so
      // this null check covers the placeholder itself, not its contents.
      View nativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPlaceHolder == null) {
        break missingId;
      }
      ViewNativeAdPlaceHolderBinding binding_nativeAdPlaceHolder = ViewNativeAdPlaceHolderBinding.bind(nativeAdPlaceHolder);

      // No lookup happens here, because the root serves as tabHomeLayout; this step cannot break
      // out, and a root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout tabHomeLayout = (ConstraintLayout) rootView;

      id = R.id.tabHomeScrollView;
      ScrollView tabHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeScrollView == null) {
        break missingId;
      }

      id = R.id.verticalScrollEntryPointIcon;
      ImageView verticalScrollEntryPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollEntryPointIcon == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, carouselAbTestViewStub,
          carouselLoadingProgressBar, feedEntryText, flexAdView, homeBuzzBannerView,
          homeCurrentPointIcon, homeCurrentPointSection, homeCurrentPointText, homeCurrentPointTitle,
          layoutFeedEntry, layoutMissionPackEntryPointButton, layoutShortcut,
          layoutShowLuckyBoxEntryPointButton, layoutShowLuckyBoxIcon,
          layoutShowLuckyDrawEntryPointButton, layoutVerticalScrollEntryPointButton,
          missionPackEntryPointIcon, binding_nativeAdPlaceHolder, tabHomeLayout, tabHomeScrollView,
          verticalScrollEntryPointIcon);
    }
    // getResourceName turns the integer id into a "package:type/entry" string. For example, a
    // missing title view gives a message ending in "id/home_current_point_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
