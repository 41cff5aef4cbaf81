/*
 * Gives typed access to the views of the pattern-validation screen so callers do not repeat
 * lookups: two buttons, the app bar, the toolbar, the bottom bar, two texts and a LockPatternView.
 * Both inflate overloads end in bind. bind resolves each child by resource ID, throws on the first
 * one that is absent, and otherwise passes every reference to the private constructor. The
 * resulting object holds only final references, so each field keeps pointing at the view object it
 * was given at bind time.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.security.widget.LockPatternView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private, and bind checks every lookup
 * for null before constructing, so each public field is non-null.
 */
public final class ViewSecurityPatternValidationBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast to CoordinatorLayout in bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSecurityPatternCancel;

  @NonNull
  public final Button btnSecurityPatternConfirm;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * The same object as rootView: bind fills it by casting the root instead of searching for it, so
   * it can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutSecurityPatternBottom;

  @NonNull
  public final LockPatternView patternView;

  @NonNull
  public final TextView textSecurityPatternGuide;

  @NonNull
  public final TextView textSecurityPincodeHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references bind resolved and does no checks of its own.
   */
  private ViewSecurityPatternValidationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSecurityPatternCancel, @NonNull Button btnSecurityPatternConfirm,
      @NonNull AppBarLayout layoutAppbar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull LinearLayout layoutSecurityPatternBottom, @NonNull LockPatternView patternView,
      @NonNull TextView textSecurityPatternGuide, @NonNull TextView textSecurityPincodeHint,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSecurityPatternCancel = btnSecurityPatternCancel;
    this.btnSecurityPatternConfirm = btnSecurityPatternConfirm;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutSecurityPatternBottom = layoutSecurityPatternBottom;
    this.patternView = patternView;
    this.textSecurityPatternGuide = textSecurityPatternGuide;
    this.textSecurityPincodeHint = textSecurityPincodeHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ViewSecurityPatternValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityPatternValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent for the root, while attaching is left to the step below.
    View root = inflater.inflate(ResourceIds.layout.view_security_pattern_validation, parent, false);
    // parent is dereferenced only here, so a null parent works whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any hierarchy holding these IDs, inflated here or elsewhere, and looks them up in a
   * fixed order: cancel, confirm, app bar, bottom bar, pattern view, guide, hint, toolbar.
   */
  @NonNull
  public static ViewSecurityPatternValidationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the error code with id still holding the ID that failed.
    missingId: {
      id = ResourceIds.id.btnSecurityPatternCancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and takes its result type from the variable it is assigned to.
      Button btnSecurityPatternCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPatternCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSecurityPatternConfirm;
      Button btnSecurityPatternConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPatternConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; because it
      // comes after the app bar lookup, a hierarchy missing the app bar reports that
      // NullPointerException first.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = ResourceIds.id.layoutSecurityPatternBottom;
      LinearLayout layoutSecurityPatternBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPatternBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.patternView;
      LockPatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      id = ResourceIds.id.textSecurityPatternGuide;
      TextView textSecurityPatternGuide = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityPatternGuide == null) {
        break missingId;
      }

      id = ResourceIds.id.textSecurityPincodeHint;
      TextView textSecurityPincodeHint = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityPincodeHint == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, so getRoot() and layoutCoordinator
      // return the same reference.
      return new ViewSecurityPatternValidationBinding((CoordinatorLayout) rootView,
          btnSecurityPatternCancel, btnSecurityPatternConfirm, layoutAppbar, layoutCoordinator,
          layoutSecurityPatternBottom, patternView, textSecurityPatternGuide,
          textSecurityPincodeHint, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a layout
    // without the hint text is reported by its textSecurityPincodeHint entry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException and never as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
