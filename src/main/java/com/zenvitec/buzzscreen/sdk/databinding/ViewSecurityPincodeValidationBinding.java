/*
 * Gives typed access to the views of the pin-code validation screen: a LockPinCodeView, guide and
 * hint texts, the app bar and toolbar, and a bottom bar with cancel and confirm buttons. Both
 * inflate overloads end in bind. bind resolves each view by resource ID, throws on the first one
 * that is absent, and hands every reference to the private constructor. The CoordinatorLayout root
 * is exposed both through getRoot() and as the layoutCoordinator field.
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
import com.zenvitec.buzzscreen.sdk.security.widget.LockPinCodeView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Created only through bind, which checks every lookup for null before constructing, so each
 * public field is non-null.
 */
public final class ViewSecurityPincodeValidationBinding implements ViewBinding {
  /**
   * The inflated top view, cast to CoordinatorLayout in bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSecurityPincodeCancel;

  @NonNull
  public final Button btnSecurityPincodeConfirm;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * The same object as rootView: bind fills it by casting the root instead of searching, so it is
   * never the missing view.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutSecurityPincodeBottom;

  @NonNull
  public final LockPinCodeView pinCodeView;

  @NonNull
  public final TextView textSecurityPincodeGuide;

  @NonNull
  public final TextView textSecurityPincodeHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references bind resolved and does no checks of its own.
   */
  private ViewSecurityPincodeValidationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSecurityPincodeCancel, @NonNull Button btnSecurityPincodeConfirm,
      @NonNull AppBarLayout layoutAppbar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull LinearLayout layoutSecurityPincodeBottom, @NonNull LockPinCodeView pinCodeView,
      @NonNull TextView textSecurityPincodeGuide, @NonNull TextView textSecurityPincodeHint,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSecurityPincodeCancel = btnSecurityPincodeCancel;
    this.btnSecurityPincodeConfirm = btnSecurityPincodeConfirm;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutSecurityPincodeBottom = layoutSecurityPincodeBottom;
    this.pinCodeView = pinCodeView;
    this.textSecurityPincodeGuide = textSecurityPincodeGuide;
    this.textSecurityPincodeHint = textSecurityPincodeHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ViewSecurityPincodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityPincodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(ResourceIds.layout.view_security_pincode_validation, parent, false);
    // parent is dereferenced only here, so a null parent works whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in this order: cancel, confirm, app bar, bottom bar, pin view, guide, hint,
   * toolbar; for example, a layout lacking both the pin view and the toolbar is reported as
   * missing pinCodeView.
   */
  @NonNull
  public static ViewSecurityPincodeValidationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // failing ID for the code after the block.
    missingId: {
      id = ResourceIds.id.btnSecurityPincodeCancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and takes its
      // type from the variable.
      Button btnSecurityPincodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPincodeCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSecurityPincodeConfirm;
      Button btnSecurityPincodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPincodeConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, but only once the three
      // lookups before it have succeeded.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = ResourceIds.id.layoutSecurityPincodeBottom;
      LinearLayout layoutSecurityPincodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPincodeBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.pinCodeView;
      LockPinCodeView pinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = ResourceIds.id.textSecurityPincodeGuide;
      TextView textSecurityPincodeGuide = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityPincodeGuide == null) {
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

      return new ViewSecurityPincodeValidationBinding((CoordinatorLayout) rootView,
          btnSecurityPincodeCancel, btnSecurityPincodeConfirm, layoutAppbar, layoutCoordinator,
          layoutSecurityPincodeBottom, pinCodeView, textSecurityPincodeGuide, textSecurityPincodeHint,
          toolbar);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException and never as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
