/*
 * Binds the main screen layout: both inflate overloads build the activity_main view tree and pass
 * its root to bind, which looks up each required child by id and stores the found views in final
 * fields. bind checks views in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The root must be a DrawerLayout, and the
 * reward-mode entry is exposed as its own nested binding rather than as a raw view. Instances
 * cannot change once built.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.main.BilliTab;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same cast root for this and for
   * the public drawerLayout field, so both refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView basicBackground;

  @NonNull
  public final LinearLayout btnDrawerChangePassword;

  @NonNull
  public final ImageView btnDrawerClose;

  @NonNull
  public final LinearLayout btnDrawerFAQHelp;

  @NonNull
  public final LinearLayout btnDrawerInquiry;

  @NonNull
  public final LinearLayout btnDrawerLicense;

  @NonNull
  public final LinearLayout btnDrawerMyAccount;

  @NonNull
  public final LinearLayout btnDrawerNotice;

  @NonNull
  public final LinearLayout btnDrawerPrivacy;

  /**
   * A nested binding over the included reward-mode view, so that view's children are reached
   * through this object's fields rather than directly on this binding.
   */
  @NonNull
  public final ButtonTinyLightPrimaryBackgroundNavigationBinding btnDrawerRewardMode;

  @NonNull
  public final LinearLayout btnDrawerTerms;

  @NonNull
  public final LinearLayout btnDrawerVersionInfo;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView settingsEtcTitle;

  @NonNull
  public final TextView settingsMainTitle;

  @NonNull
  public final BilliTab tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores them.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView basicBackground,
      @NonNull LinearLayout btnDrawerChangePassword, @NonNull ImageView btnDrawerClose,
      @NonNull LinearLayout btnDrawerFAQHelp, @NonNull LinearLayout btnDrawerInquiry,
      @NonNull LinearLayout btnDrawerLicense, @NonNull LinearLayout btnDrawerMyAccount,
      @NonNull LinearLayout btnDrawerNotice, @NonNull LinearLayout btnDrawerPrivacy,
      @NonNull ButtonTinyLightPrimaryBackgroundNavigationBinding btnDrawerRewardMode,
      @NonNull LinearLayout btnDrawerTerms, @NonNull LinearLayout btnDrawerVersionInfo,
      @NonNull DrawerLayout drawerLayout, @NonNull CoordinatorLayout mainLayout,
      @NonNull NavigationView navView, @NonNull ViewPager pager, @NonNull TextView settingsEtcTitle,
      @NonNull TextView settingsMainTitle, @NonNull BilliTab tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.basicBackground = basicBackground;
    this.btnDrawerChangePassword = btnDrawerChangePassword;
    this.btnDrawerClose = btnDrawerClose;
    this.btnDrawerFAQHelp = btnDrawerFAQHelp;
    this.btnDrawerInquiry = btnDrawerInquiry;
    this.btnDrawerLicense = btnDrawerLicense;
    this.btnDrawerMyAccount = btnDrawerMyAccount;
    this.btnDrawerNotice = btnDrawerNotice;
    this.btnDrawerPrivacy = btnDrawerPrivacy;
    this.btnDrawerRewardMode = btnDrawerRewardMode;
    this.btnDrawerTerms = btnDrawerTerms;
    this.btnDrawerVersionInfo = btnDrawerVersionInfo;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.pager = pager;
    this.settingsEtcTitle = settingsEtcTitle;
    this.settingsMainTitle = settingsMainTitle;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params, and attaching is done by addView below so that bind receives this
    // layout's own root rather than the parent. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id so the message after the block can name it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.basic_background;
      // findChildViewById searches below the root, not the root itself, which is why the root is
      // cast further down instead of being looked up.
      ImageView basicBackground = ViewBindings.findChildViewById(rootView, id);
      if (basicBackground == null) {
        break missingId;
      }

      id = R.id.btnDrawerChangePassword;
      LinearLayout btnDrawerChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerChangePassword == null) {
        break missingId;
      }

      id = R.id.btnDrawerClose;
      ImageView btnDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerClose == null) {
        break missingId;
      }

      id = R.id.btnDrawerFAQHelp;
      LinearLayout btnDrawerFAQHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerFAQHelp == null) {
        break missingId;
      }

      id = R.id.btnDrawerInquiry;
      LinearLayout btnDrawerInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerInquiry == null) {
        break missingId;
      }

      id = R.id.btnDrawerLicense;
      LinearLayout btnDrawerLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerLicense == null) {
        break missingId;
      }

      id = R.id.btnDrawerMyAccount;
      LinearLayout btnDrawerMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerMyAccount == null) {
        break missingId;
      }

      id = R.id.btnDrawerNotice;
      LinearLayout btnDrawerNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerNotice == null) {
        break missingId;
      }

      id = R.id.btnDrawerPrivacy;
      LinearLayout btnDrawerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerPrivacy == null) {
        break missingId;
      }

      id = R.id.btnDrawerRewardMode;
      View btnDrawerRewardMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerRewardMode == null) {
        break missingId;
      }
      // The included view is found first as a plain View and then handed to the nested binding's
      // bind, which resolves that include's own children.
      ButtonTinyLightPrimaryBackgroundNavigationBinding binding_btnDrawerRewardMode = ButtonTinyLightPrimaryBackgroundNavigationBinding.bind(btnDrawerRewardMode);

      id = R.id.btnDrawerTerms;
      LinearLayout btnDrawerTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerTerms == null) {
        break missingId;
      }

      id = R.id.btnDrawerVersionInfo;
      LinearLayout btnDrawerVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerVersionInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other type fails here with
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.settingsEtcTitle;
      TextView settingsEtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsEtcTitle == null) {
        break missingId;
      }

      id = R.id.settingsMainTitle;
      TextView settingsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      BilliTab tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, basicBackground,
          btnDrawerChangePassword, btnDrawerClose, btnDrawerFAQHelp, btnDrawerInquiry,
          btnDrawerLicense, btnDrawerMyAccount, btnDrawerNotice, btnDrawerPrivacy,
          binding_btnDrawerRewardMode, btnDrawerTerms, btnDrawerVersionInfo, drawerLayout,
          mainLayout, navView, pager, settingsEtcTitle, settingsMainTitle, tabs, toolbar);
    }
    // Example: if every view up to btnDrawerInquiry is present but btnDrawerLicense is absent, id
    // still equals R.id.btnDrawerLicense, getResourceName returns a name of the form
    // package:id/btnDrawerLicense, and the message ends with that name; views later in the order
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
