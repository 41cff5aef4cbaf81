/*
 * A typed view binding for the security settings screen, which shows the pattern, PIN and no-lock
 * options and a hint for each lock type. inflate builds the view tree and passes its root to bind.
 * bind finds the required views by id in a fixed order, casts each to its declared type, and
 * returns the binding only when all of them exist; otherwise it throws an exception naming the
 * first missing id. The CoordinatorLayout root is exposed both through getRoot and as
 * layoutCoordinator.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * The view with the activitySecuritySettings id must be a LinearLayout in this layout, whereas
   * the hint settings binding expects a view with that id to be a RelativeLayout.
   */
  @NonNull
  public final LinearLayout activitySecuritySettings;

  @NonNull
  public final RelativeLayout controlEditPatternPassword;

  @NonNull
  public final RelativeLayout controlEditPinPassword;

  @NonNull
  public final RelativeLayout controlNone;

  @NonNull
  public final TextView currentLockTypeHintNone;

  @NonNull
  public final TextView currentLockTypeHintPattern;

  @NonNull
  public final TextView currentLockTypeHintPincode;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * Holds the root view itself; bind casts rootView for it and does no id lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySecuritySettingsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull LinearLayout activitySecuritySettings,
      @NonNull RelativeLayout controlEditPatternPassword,
      @NonNull RelativeLayout controlEditPinPassword, @NonNull RelativeLayout controlNone,
      @NonNull TextView currentLockTypeHintNone, @NonNull TextView currentLockTypeHintPattern,
      @NonNull TextView currentLockTypeHintPincode, @NonNull AppBarLayout layoutAppbar,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.activitySecuritySettings = activitySecuritySettings;
    this.controlEditPatternPassword = controlEditPatternPassword;
    this.controlEditPinPassword = controlEditPinPassword;
    this.controlNone = controlNone;
    this.currentLockTypeHintNone = currentLockTypeHintNone;
    this.currentLockTypeHintPattern = currentLockTypeHintPattern;
    this.currentLockTypeHintPincode = currentLockTypeHintPincode;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root and not the parent; when
    // attaching is requested, addView does it next, so bind always receives the root.
    View root = inflater.inflate(ResourceIds.layout.activity_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched for, which skips the return and reaches the exception below. For example, if
    // controlNone is absent, the three lookups before it pass, id equals
    // ResourceIds.id.controlNone, and the message reports that name.
    missingId: {
      id = ResourceIds.id.activitySecuritySettings;
      // findChildViewById looks through the root's children and their descendants. The generic
      // result is cast at this assignment, so a matching id on a view of another type throws
      // ClassCastException instead of counting as missing.
      LinearLayout activitySecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (activitySecuritySettings == null) {
        break missingId;
      }

      id = ResourceIds.id.controlEditPatternPassword;
      RelativeLayout controlEditPatternPassword = ViewBindings.findChildViewById(rootView, id);
      if (controlEditPatternPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.controlEditPinPassword;
      RelativeLayout controlEditPinPassword = ViewBindings.findChildViewById(rootView, id);
      if (controlEditPinPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.controlNone;
      RelativeLayout controlNone = ViewBindings.findChildViewById(rootView, id);
      if (controlNone == null) {
        break missingId;
      }

      id = ResourceIds.id.currentLockTypeHintNone;
      TextView currentLockTypeHintNone = ViewBindings.findChildViewById(rootView, id);
      if (currentLockTypeHintNone == null) {
        break missingId;
      }

      id = ResourceIds.id.currentLockTypeHintPattern;
      TextView currentLockTypeHintPattern = ViewBindings.findChildViewById(rootView, id);
      if (currentLockTypeHintPattern == null) {
        break missingId;
      }

      id = ResourceIds.id.currentLockTypeHintPincode;
      TextView currentLockTypeHintPincode = ViewBindings.findChildViewById(rootView, id);
      if (currentLockTypeHintPincode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot be missing; a root of another type fails with
      // ClassCastException.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all eight id lookups have returned views that are not null. rootView is
      // cast again because it also serves as rootLayout.
      return new ActivitySecuritySettingsBinding((CoordinatorLayout) rootView,
          activitySecuritySettings, controlEditPatternPassword, controlEditPinPassword, controlNone,
          currentLockTypeHintNone, currentLockTypeHintPattern, currentLockTypeHintPincode,
          layoutAppbar, layoutCoordinator, toolbar);
    }
    // Turns the int id held when the lookup failed into a readable resource name;
    // Resources.NotFoundException is thrown instead if that id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails bind at once, before any field can be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
