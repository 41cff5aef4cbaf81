/*
 * Binds the point-conversion screen layout: both inflate overloads build the
 * activity_point_conversion tree, and bind resolves each required child by id into final fields or
 * throws, naming the first id not found. The root must be a ConstraintLayout and is stored twice,
 * privately for getRoot and publicly as rootView, both holding the same object. The toolbar area
 * is exposed as a nested PopupActivityTopBinding. The input field is looked up directly as the
 * PointConversionEditText subclass.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionEditText;

public final class ActivityPointConversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView conversionButton;

  @NonNull
  public final FrameLayout conversionButtonLayout;

  @NonNull
  public final TextView conversionGuideText;

  @NonNull
  public final LinearLayout conversionInputLayout;

  @NonNull
  public final PointConversionEditText conversionPoint;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout inputGuideLayout;

  @NonNull
  public final TextView minimumConversion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView setTotalPointButton;

  /**
   * A nested binding over the included toolbar view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final PopupActivityTopBinding toolbarLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPointConversionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView conversionButton, @NonNull FrameLayout conversionButtonLayout,
      @NonNull TextView conversionGuideText, @NonNull LinearLayout conversionInputLayout,
      @NonNull PointConversionEditText conversionPoint, @NonNull TextView errorMessage,
      @NonNull LinearLayout inputGuideLayout, @NonNull TextView minimumConversion,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView setTotalPointButton,
      @NonNull PopupActivityTopBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.conversionButton = conversionButton;
    this.conversionButtonLayout = conversionButtonLayout;
    this.conversionGuideText = conversionGuideText;
    this.conversionInputLayout = conversionInputLayout;
    this.conversionPoint = conversionPoint;
    this.errorMessage = errorMessage;
    this.inputGuideLayout = inputGuideLayout;
    this.minimumConversion = minimumConversion;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rootView = rootView;
    this.setTotalPointButton = setTotalPointButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPointConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView so that bind receives
    // this layout's root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointConversionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id being searched,
    // reaching the throw below; views after it in the order are not checked.
    missingId: {
      id = R.id.conversionButton;
      TextView conversionButton = ViewBindings.findChildViewById(rootView, id);
      if (conversionButton == null) {
        break missingId;
      }

      id = R.id.conversionButtonLayout;
      FrameLayout conversionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionButtonLayout == null) {
        break missingId;
      }

      id = R.id.conversionGuideText;
      TextView conversionGuideText = ViewBindings.findChildViewById(rootView, id);
      if (conversionGuideText == null) {
        break missingId;
      }

      id = R.id.conversionInputLayout;
      LinearLayout conversionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionInputLayout == null) {
        break missingId;
      }

      id = R.id.conversionPoint;
      // The generic lookup is cast to the declared subclass at this assignment; if the view with
      // this id were a plain EditText, it would fail with ClassCastException, not the missing-view
      // error.
      PointConversionEditText conversionPoint = ViewBindings.findChildViewById(rootView, id);
      if (conversionPoint == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.inputGuideLayout;
      LinearLayout inputGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputGuideLayout == null) {
        break missingId;
      }

      id = R.id.minimumConversion;
      TextView minimumConversion = ViewBindings.findChildViewById(rootView, id);
      if (minimumConversion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not cover the root itself; the
      // same object is passed again as the first constructor argument.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.setTotalPointButton;
      TextView setTotalPointButton = ViewBindings.findChildViewById(rootView, id);
      if (setTotalPointButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is located as a plain View and then bound by the nested class, which resolves
      // its own children.
      PopupActivityTopBinding binding_toolbarLayout = PopupActivityTopBinding.bind(toolbarLayout);

      return new ActivityPointConversionBinding((ConstraintLayout) rootView, conversionButton,
          conversionButtonLayout, conversionGuideText, conversionInputLayout, conversionPoint,
          errorMessage, inputGuideLayout, minimumConversion, progressBar, progressBarLayout,
          rootView1, setTotalPointButton, binding_toolbarLayout);
    }
    // Example: with all views through minimumConversion present but progressBar absent, the
    // message ends with the resource name of R.id.progressBar, in the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
