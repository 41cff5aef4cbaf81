/*
 * A typed view binding for the security hint settings screen. It inflates that layout and exposes
 * each of its required views as a final, non-null field. inflate creates the view tree and hands
 * its root to bind. bind looks the views up one at a time in a fixed order and either builds the
 * binding or throws an exception that names the first id it could not find. The root is a
 * CoordinatorLayout, which also serves as the layoutCoordinator field.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySecurityHintSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout activitySecuritySettings;

  @NonNull
  public final Button btnSecurityPatternOkay;

  @NonNull
  public final Button btnSecurityPatternSkip;

  @NonNull
  public final EditText etSecurityHint;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * The same object as the root; bind takes it by casting rootView, not by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutSecurityPatternBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHintDesc;

  private ActivitySecurityHintSettingsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull RelativeLayout activitySecuritySettings, @NonNull Button btnSecurityPatternOkay,
      @NonNull Button btnSecurityPatternSkip, @NonNull EditText etSecurityHint,
      @NonNull AppBarLayout layoutAppbar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull LinearLayout layoutSecurityPatternBottom, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvHintDesc) {
    this.rootLayout = rootLayout;
    this.activitySecuritySettings = activitySecuritySettings;
    this.btnSecurityPatternOkay = btnSecurityPatternOkay;
    this.btnSecurityPatternSkip = btnSecurityPatternSkip;
    this.etSecurityHint = etSecurityHint;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutSecurityPatternBottom = layoutSecurityPatternBottom;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvHintDesc = tvHintDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySecurityHintSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityHintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout
    // root, which bind needs; attaching happens separately through addView.
    View root = inflater.inflate(ResourceIds.layout.activity_security_hint_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityHintSettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // A labeled block that every failed lookup leaves through break, with id still holding the id
    // of the view it was looking for. That skips the return and falls through to the error path
    // after the block. For example, if etSecurityHint is absent, the first three lookups succeed,
    // id is set to ResourceIds.id.etSecurityHint, and the exception names that resource.
    missingId: {
      id = ResourceIds.id.activitySecuritySettings;
      // findChildViewById searches the children of rootView and their descendants. The result is
      // cast to the declared type, so a view with this id but of another type throws
      // ClassCastException rather than breaking out.
      RelativeLayout activitySecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (activitySecuritySettings == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSecurityPatternOkay;
      Button btnSecurityPatternOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPatternOkay == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSecurityPatternSkip;
      Button btnSecurityPatternSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPatternSkip == null) {
        break missingId;
      }

      id = ResourceIds.id.etSecurityHint;
      EditText etSecurityHint = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityHint == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // No lookup or null check is needed, because this view is the root itself; a root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = ResourceIds.id.layoutSecurityPatternBottom;
      LinearLayout layoutSecurityPatternBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPatternBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvHintDesc;
      TextView tvHintDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDesc == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each field handed to the constructor
      // honors its @NonNull annotation.
      return new ActivitySecurityHintSettingsBinding((CoordinatorLayout) rootView,
          activitySecuritySettings, btnSecurityPatternOkay, btnSecurityPatternSkip,
          etSecurityHint, layoutAppbar, layoutCoordinator, layoutSecurityPatternBottom,
          scrollView, toolbar, tvHintDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a binding whenever the inflated layout lacks any
    // one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
