/*
 * Binds the dialog_bs_cardview_landing_reward_not_passed layout to typed fields, one of which is
 * itself a binding for an included layout. inflate builds the tree and passes the root to bind.
 * bind resolves the required children in order and stops at the first one absent. The child found
 * under bsCardviewRewardDialogImage is wrapped by FragmentBsCardviewRewardProgressBinding.bind as
 * soon as it is found, before the later lookups run. The finished binding holds only final
 * references to views and to that nested binding.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

public final class DialogBsCardviewLandingRewardNotPassedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bsCardviewRewardDialogDescription;

  /**
   * A ConstraintLayout guideline, which only positions other views. bind still treats it as
   * required like any visible child.
   */
  @NonNull
  public final Guideline bsCardviewRewardDialogEndGuideline;

  /**
   * Holds a nested binding rather than a view. The included layout's root is reached through this
   * binding's getRoot, not through a field here.
   */
  @NonNull
  public final FragmentBsCardviewRewardProgressBinding bsCardviewRewardDialogImage;

  @NonNull
  public final TextView bsCardviewRewardDialogLeave;

  @NonNull
  public final TextView bsCardviewRewardDialogStay;

  @NonNull
  public final TextView bsCardviewRewardDialogTitle;

  private DialogBsCardviewLandingRewardNotPassedBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bsCardviewRewardDialogDescription,
      @NonNull Guideline bsCardviewRewardDialogEndGuideline,
      @NonNull FragmentBsCardviewRewardProgressBinding bsCardviewRewardDialogImage,
      @NonNull TextView bsCardviewRewardDialogLeave, @NonNull TextView bsCardviewRewardDialogStay,
      @NonNull TextView bsCardviewRewardDialogTitle) {
    // Stores the references unchanged; all checking happened in bind.
    this.root = root;
    this.bsCardviewRewardDialogDescription = bsCardviewRewardDialogDescription;
    this.bsCardviewRewardDialogEndGuideline = bsCardviewRewardDialogEndGuideline;
    this.bsCardviewRewardDialogImage = bsCardviewRewardDialogImage;
    this.bsCardviewRewardDialogLeave = bsCardviewRewardDialogLeave;
    this.bsCardviewRewardDialogStay = bsCardviewRewardDialogStay;
    this.bsCardviewRewardDialogTitle = bsCardviewRewardDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBsCardviewLandingRewardNotPassedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBsCardviewLandingRewardNotPassedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToRoot is false so the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_bs_cardview_landing_reward_not_passed, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBsCardviewLandingRewardNotPassedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id tracks the lookup in progress. If bsCardviewRewardDialogStay were missing, the block
    // would exit with id equal to R.id.bsCardviewRewardDialogStay, and bsCardviewRewardDialogTitle
    // would not be looked up.
    missingId: {
      id = R.id.bsCardviewRewardDialogDescription;
      TextView bsCardviewRewardDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewRewardDialogDescription == null) {
        break missingId;
      }

      id = R.id.bsCardviewRewardDialogEndGuideline;
      Guideline bsCardviewRewardDialogEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewRewardDialogEndGuideline == null) {
        break missingId;
      }

      id = R.id.bsCardviewRewardDialogImage;
      // Fetched as a plain View because it is the root of an included layout. Its concrete type is
      // left to the nested binding.
      View bsCardviewRewardDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewRewardDialogImage == null) {
        break missingId;
      }
      // The nested binding is built immediately, before bsCardviewRewardDialogLeave and the
      // remaining lookups. It is this binding, not the raw view, that goes into the field.
      FragmentBsCardviewRewardProgressBinding binding_bsCardviewRewardDialogImage = FragmentBsCardviewRewardProgressBinding.bind(bsCardviewRewardDialogImage);

      id = R.id.bsCardviewRewardDialogLeave;
      TextView bsCardviewRewardDialogLeave = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewRewardDialogLeave == null) {
        break missingId;
      }

      id = R.id.bsCardviewRewardDialogStay;
      TextView bsCardviewRewardDialogStay = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewRewardDialogStay == null) {
        break missingId;
      }

      id = R.id.bsCardviewRewardDialogTitle;
      TextView bsCardviewRewardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewRewardDialogTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded and the nested binding exists.
      return new DialogBsCardviewLandingRewardNotPassedBinding((ConstraintLayout) rootView,
          bsCardviewRewardDialogDescription, bsCardviewRewardDialogEndGuideline,
          binding_bsCardviewRewardDialogImage, bsCardviewRewardDialogLeave,
          bsCardviewRewardDialogStay, bsCardviewRewardDialogTitle);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
