/*
 * Gives typed access to the views of the pin-code entry screen: an EditText for the code,
 * description and guide texts, the app bar and toolbar, and a bottom bar with cancel and confirm
 * buttons. Both inflate overloads end in bind. bind resolves each view by resource ID, throws on
 * the first one that is absent, and passes the rest to the private constructor. The root is a
 * CoordinatorLayout and is exposed twice, as getRoot() and as layoutCoordinator.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Created only through bind, which checks every lookup for null before constructing, so each
 * public field is non-null.
 */
public final class ViewSecurityPincodeEditBinding implements ViewBinding {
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
  public final EditText etPincode;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * The same object as rootView: filled by casting the root, never by a lookup, so it cannot be
   * the missing view.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutSecurityPincodeBottom;

  @NonNull
  public final TextView textSecurityPincodeDescription;

  @NonNull
  public final TextView textSecurityPincodeGuide;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references bind resolved and does no checks of its own.
   */
  private ViewSecurityPincodeEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSecurityPincodeCancel, @NonNull Button btnSecurityPincodeConfirm,
      @NonNull EditText etPincode, @NonNull AppBarLayout layoutAppbar,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull LinearLayout layoutSecurityPincodeBottom,
      @NonNull TextView textSecurityPincodeDescription, @NonNull TextView textSecurityPincodeGuide,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSecurityPincodeCancel = btnSecurityPincodeCancel;
    this.btnSecurityPincodeConfirm = btnSecurityPincodeConfirm;
    this.etPincode = etPincode;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutSecurityPincodeBottom = layoutSecurityPincodeBottom;
    this.textSecurityPincodeDescription = textSecurityPincodeDescription;
    this.textSecurityPincodeGuide = textSecurityPincodeGuide;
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
  public static ViewSecurityPincodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityPincodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent,
    // while attaching is left to the step below.
    View root = inflater.inflate(ResourceIds.layout.view_security_pincode_edit, parent, false);
    // parent is dereferenced only here, so a null parent works whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in this order: cancel, confirm, code field, app bar, bottom bar, description,
   * guide, toolbar; the first one absent decides the error message.
   */
  @NonNull
  public static ViewSecurityPincodeEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // ID that failed.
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

      id = ResourceIds.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; since it follows the app
      // bar lookup, a hierarchy also missing the code field or app bar reports that
      // NullPointerException instead.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = ResourceIds.id.layoutSecurityPincodeBottom;
      LinearLayout layoutSecurityPincodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPincodeBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.textSecurityPincodeDescription;
      TextView textSecurityPincodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityPincodeDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.textSecurityPincodeGuide;
      TextView textSecurityPincodeGuide = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityPincodeGuide == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewSecurityPincodeEditBinding((CoordinatorLayout) rootView,
          btnSecurityPincodeCancel, btnSecurityPincodeConfirm, etPincode, layoutAppbar,
          layoutCoordinator, layoutSecurityPincodeBottom, textSecurityPincodeDescription,
          textSecurityPincodeGuide, toolbar);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException and never as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
