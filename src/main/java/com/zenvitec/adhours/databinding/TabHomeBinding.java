/*
 * Binds the home tab layout: both inflate overloads build the tab_home tree, and bind resolves
 * every required child by id into final fields or throws, naming the first missing id. Lookups run
 * in a fixed order and stop at the first failure. The root must be a ConstraintLayout and is kept
 * both privately for getRoot and publicly as tabHomeLayout. Besides plain widgets, the binding
 * holds a ViewStub, a BuzzBannerView from a separate package, and a nested binding for the
 * native-ad placeholder. Callers reach that placeholder's children through the second binding
 * object.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

public final class TabHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the stub itself, not any view it later inflates; ViewStub.inflate swaps the stub out of
   * the hierarchy, but this field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub carouselAbTestViewStub;

  @NonNull
  public final ProgressBar carouselLoadingProgressBar;

  @NonNull
  public final BuzzBannerView homeBuzzBannerView;

  @NonNull
  public final TextView homeCurrentPoint;

  @NonNull
  public final TextView homeCurrentPointCurrency;

  @NonNull
  public final TextView homeCurrentPointTitle;

  @NonNull
  public final LinearLayout homePointLayout;

  @NonNull
  public final TextView homePointWait;

  @NonNull
  public final LinearLayout layoutFeedEntry;

  @NonNull
  public final LinearLayout layoutShortcut;

  @NonNull
  public final LinearLayout layoutShowPointConversion;

  @NonNull
  public final ImageView layoutShowPointConversionIcon;

  @NonNull
  public final TextView layoutShowPointConversionTitle;

  @NonNull
  public final LinearLayout missionPackEntryPointButton;

  @NonNull
  public final ImageView missionPackEntryPointIcon;

  @NonNull
  public final LinearLayout nativeAdFeedEntryPointReloadLayout;

  /**
   * Nested binding over the included placeholder view; its inner views are fields of that binding,
   * not of this one.
   */
  @NonNull
  public final ViewNativeAdPlaceHolderBinding nativeAdPlaceHolder;

  @NonNull
  public final TextView pointToBeExpired;

  @NonNull
  public final LinearLayout pointToBeExpiredLayout;

  @NonNull
  public final ConstraintLayout tabHomeLayout;

  @NonNull
  public final ScrollView tabHomeScrollView;

  /**
   * Private, so every instance comes from bind after all twenty id lookups have succeeded.
   */
  private TabHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub carouselAbTestViewStub,
      @NonNull ProgressBar carouselLoadingProgressBar,
      @NonNull BuzzBannerView homeBuzzBannerView, @NonNull TextView homeCurrentPoint,
      @NonNull TextView homeCurrentPointCurrency, @NonNull TextView homeCurrentPointTitle,
      @NonNull LinearLayout homePointLayout, @NonNull TextView homePointWait,
      @NonNull LinearLayout layoutFeedEntry, @NonNull LinearLayout layoutShortcut,
      @NonNull LinearLayout layoutShowPointConversion,
      @NonNull ImageView layoutShowPointConversionIcon,
      @NonNull TextView layoutShowPointConversionTitle,
      @NonNull LinearLayout missionPackEntryPointButton,
      @NonNull ImageView missionPackEntryPointIcon,
      @NonNull LinearLayout nativeAdFeedEntryPointReloadLayout,
      @NonNull ViewNativeAdPlaceHolderBinding nativeAdPlaceHolder,
      @NonNull TextView pointToBeExpired, @NonNull LinearLayout pointToBeExpiredLayout,
      @NonNull ConstraintLayout tabHomeLayout, @NonNull ScrollView tabHomeScrollView) {
    this.rootView = rootView;
    this.carouselAbTestViewStub = carouselAbTestViewStub;
    this.carouselLoadingProgressBar = carouselLoadingProgressBar;
    this.homeBuzzBannerView = homeBuzzBannerView;
    this.homeCurrentPoint = homeCurrentPoint;
    this.homeCurrentPointCurrency = homeCurrentPointCurrency;
    this.homeCurrentPointTitle = homeCurrentPointTitle;
    this.homePointLayout = homePointLayout;
    this.homePointWait = homePointWait;
    this.layoutFeedEntry = layoutFeedEntry;
    this.layoutShortcut = layoutShortcut;
    this.layoutShowPointConversion = layoutShowPointConversion;
    this.layoutShowPointConversionIcon = layoutShowPointConversionIcon;
    this.layoutShowPointConversionTitle = layoutShowPointConversionTitle;
    this.missionPackEntryPointButton = missionPackEntryPointButton;
    this.missionPackEntryPointIcon = missionPackEntryPointIcon;
    this.nativeAdFeedEntryPointReloadLayout = nativeAdFeedEntryPointReloadLayout;
    this.nativeAdPlaceHolder = nativeAdPlaceHolder;
    this.pointToBeExpired = pointToBeExpired;
    this.pointToBeExpiredLayout = pointToBeExpiredLayout;
    this.tabHomeLayout = tabHomeLayout;
    this.tabHomeScrollView = tabHomeScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the tab's own root; attaching, when asked
    // for, happens through addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the throw below can report it.
    int id;
    // Any null lookup breaks out here, skipping the constructor call and falling through to the
    // throw; the return is reached only when all lookups succeed.
    missingId: {
      id = R.id.carouselAbTestViewStub;
      // findChildViewById searches the root's descendants, not the root, so the root itself is
      // obtained by casting further down.
      ViewStub carouselAbTestViewStub = ViewBindings.findChildViewById(rootView, id);
      if (carouselAbTestViewStub == null) {
        break missingId;
      }

      id = R.id.carouselLoadingProgressBar;
      ProgressBar carouselLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (carouselLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.homeBuzzBannerView;
      BuzzBannerView homeBuzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBuzzBannerView == null) {
        break missingId;
      }

      // Resource ids switch here from camelCase to snake_case while the Java names stay camelCase;
      // a rename in the layout must be matched against the R.id constant, not against the field
      // name.
      id = R.id.home_current_point;
      TextView homeCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPoint == null) {
        break missingId;
      }

      id = R.id.home_current_point_currency;
      TextView homeCurrentPointCurrency = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPointCurrency == null) {
        break missingId;
      }

      id = R.id.home_current_point_title;
      TextView homeCurrentPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentPointTitle == null) {
        break missingId;
      }

      id = R.id.home_point_layout;
      LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePointLayout == null) {
        break missingId;
      }

      id = R.id.home_point_wait;
      TextView homePointWait = ViewBindings.findChildViewById(rootView, id);
      if (homePointWait == null) {
        break missingId;
      }

      id = R.id.layoutFeedEntry;
      LinearLayout layoutFeedEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedEntry == null) {
        break missingId;
      }

      id = R.id.layoutShortcut;
      LinearLayout layoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortcut == null) {
        break missingId;
      }

      id = R.id.layoutShowPointConversion;
      LinearLayout layoutShowPointConversion = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowPointConversion == null) {
        break missingId;
      }

      id = R.id.layoutShowPointConversionIcon;
      ImageView layoutShowPointConversionIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowPointConversionIcon == null) {
        break missingId;
      }

      id = R.id.layoutShowPointConversionTitle;
      TextView layoutShowPointConversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowPointConversionTitle == null) {
        break missingId;
      }

      id = R.id.missionPackEntryPointButton;
      LinearLayout missionPackEntryPointButton = ViewBindings.findChildViewById(rootView, id);
      if (missionPackEntryPointButton == null) {
        break missingId;
      }

      id = R.id.missionPackEntryPointIcon;
      ImageView missionPackEntryPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionPackEntryPointIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_feed_entry_point_reload_layout;
      LinearLayout nativeAdFeedEntryPointReloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFeedEntryPointReloadLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_place_holder;
      // Located as a plain View because it is the root of an included layout; the nested binding's
      // bind then resolves that include's own children.
      View nativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPlaceHolder == null) {
        break missingId;
      }
      ViewNativeAdPlaceHolderBinding binding_nativeAdPlaceHolder = ViewNativeAdPlaceHolderBinding.bind(nativeAdPlaceHolder);

      id = R.id.pointToBeExpired;
      TextView pointToBeExpired = ViewBindings.findChildViewById(rootView, id);
      if (pointToBeExpired == null) {
        break missingId;
      }

      id = R.id.pointToBeExpiredLayout;
      LinearLayout pointToBeExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointToBeExpiredLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message; the same cast root is also passed as the first constructor argument.
      ConstraintLayout tabHomeLayout = (ConstraintLayout) rootView;

      id = R.id.tabHomeScrollView;
      ScrollView tabHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeScrollView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; because many
      // parameters share types such as TextView and LinearLayout, a swapped pair would still
      // compile and would bind the wrong views.
      return new TabHomeBinding((ConstraintLayout) rootView, carouselAbTestViewStub,
          carouselLoadingProgressBar, homeBuzzBannerView, homeCurrentPoint,
          homeCurrentPointCurrency, homeCurrentPointTitle, homePointLayout, homePointWait,
          layoutFeedEntry, layoutShortcut, layoutShowPointConversion,
          layoutShowPointConversionIcon, layoutShowPointConversionTitle,
          missionPackEntryPointButton, missionPackEntryPointIcon,
          nativeAdFeedEntryPointReloadLayout, binding_nativeAdPlaceHolder, pointToBeExpired,
          pointToBeExpiredLayout, tabHomeLayout, tabHomeScrollView);
    }
    // Example: if everything through homePointWait is found but layoutFeedEntry is missing, id
    // equals R.id.layoutFeedEntry at the break, and the exception text ends in its resource name,
    // of the form package:id/layoutFeedEntry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
