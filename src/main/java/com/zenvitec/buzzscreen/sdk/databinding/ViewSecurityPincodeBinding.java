/*
 * Gives typed access to the views of the pin-code lock layout: a clock block (layout, time, date,
 * AM/PM texts), a LockPinCodeView, guide and hint texts, and a bottom bar with cancel and confirm
 * buttons. Both inflate overloads end in bind. bind finds each view by resource ID, throws on the
 * first one that is absent, and otherwise builds the binding through the private constructor. The
 * root is a FrameLayout, and unlike the other screen bindings in this package there is no app bar,
 * toolbar or separate field for the root.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.security.widget.LockPinCodeView;

/**
 * Created only through bind, which checks every lookup for null before constructing, so each
 * public field is non-null.
 */
public final class ViewSecurityPincodeBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSecurityPincodeCancel;

  @NonNull
  public final Button btnSecurityPincodeConfirm;

  @NonNull
  public final LinearLayout layoutSecurityPincodeBottom;

  @NonNull
  public final TextView lockerAmPm;

  @NonNull
  public final RelativeLayout lockerClockLayout;

  @NonNull
  public final TextView lockerDate;

  @NonNull
  public final TextView lockerTime;

  @NonNull
  public final LockPinCodeView pinCodeView;

  @NonNull
  public final TextView textSecurityPincodeGuide;

  @NonNull
  public final TextView textSecurityPincodeHint;

  /**
   * Stores the references bind resolved and does no checks of its own.
   */
  private ViewSecurityPincodeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSecurityPincodeCancel, @NonNull Button btnSecurityPincodeConfirm,
      @NonNull LinearLayout layoutSecurityPincodeBottom, @NonNull TextView lockerAmPm,
      @NonNull RelativeLayout lockerClockLayout, @NonNull TextView lockerDate,
      @NonNull TextView lockerTime, @NonNull LockPinCodeView pinCodeView,
      @NonNull TextView textSecurityPincodeGuide, @NonNull TextView textSecurityPincodeHint) {
    this.rootView = rootView;
    this.btnSecurityPincodeCancel = btnSecurityPincodeCancel;
    this.btnSecurityPincodeConfirm = btnSecurityPincodeConfirm;
    this.layoutSecurityPincodeBottom = layoutSecurityPincodeBottom;
    this.lockerAmPm = lockerAmPm;
    this.lockerClockLayout = lockerClockLayout;
    this.lockerDate = lockerDate;
    this.lockerTime = lockerTime;
    this.pinCodeView = pinCodeView;
    this.textSecurityPincodeGuide = textSecurityPincodeGuide;
    this.textSecurityPincodeHint = textSecurityPincodeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ViewSecurityPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(ResourceIds.layout.view_security_pincode, parent, false);
    // parent is dereferenced only here, so a null parent works whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in this order: cancel, confirm, bottom bar, AM/PM, clock layout, date, time,
   * pin view, guide, hint; for example, if both date and time are missing, the error names
   * lockerDate because it is checked first.
   */
  @NonNull
  public static ViewSecurityPincodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // failing ID when the error code below runs.
    missingId: {
      id = ResourceIds.id.btnSecurityPincodeCancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and takes its type from the variable.
      Button btnSecurityPincodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPincodeCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSecurityPincodeConfirm;
      Button btnSecurityPincodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPincodeConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSecurityPincodeBottom;
      LinearLayout layoutSecurityPincodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPincodeBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.lockerAmPm;
      TextView lockerAmPm = ViewBindings.findChildViewById(rootView, id);
      if (lockerAmPm == null) {
        break missingId;
      }

      id = ResourceIds.id.lockerClockLayout;
      RelativeLayout lockerClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockerClockLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockerDate;
      TextView lockerDate = ViewBindings.findChildViewById(rootView, id);
      if (lockerDate == null) {
        break missingId;
      }

      id = ResourceIds.id.lockerTime;
      TextView lockerTime = ViewBindings.findChildViewById(rootView, id);
      if (lockerTime == null) {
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

      // The FrameLayout cast runs only after all ten lookups succeed, so a wrong root type shows
      // up as ClassCastException only when no view is missing.
      return new ViewSecurityPincodeBinding((FrameLayout) rootView, btnSecurityPincodeCancel,
          btnSecurityPincodeConfirm, layoutSecurityPincodeBottom, lockerAmPm, lockerClockLayout,
          lockerDate, lockerTime, pinCodeView, textSecurityPincodeGuide, textSecurityPincodeHint);
    }
    // getResourceName turns the ID into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException and never as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
