/*
 * Binds the nine views that buzz_flex_ad_view places into its parent: a VAST player, a loading
 * image and text, a reward toast, several FrameLayout slots and a LinearLayout. Unlike bindings
 * with a standalone root, it has only the two-argument inflate, with a required parent and no
 * attach flag. bind checks the ids in field order and throws naming the first one absent, so a
 * partly filled parent fails instead of yielding null fields.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayer;

/**
 * Holds the views of buzz_flex_ad_view, a merge layout: it is always inflated into its parent,
 * which is the root.
 */
public final class BuzzFlexAdViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or bind, kept as a plain View because the layout does not
   * fix the parent's type.
   */
  @NonNull
  private final View rootView;
  @NonNull
  public final BuzzFlexAdVastPlayer buzzFlexAdVastPlayer;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View buzzFlexAdVastRewardFill;
  @NonNull
  public final FrameLayout flBuzzFlexAdContainer;
  @NonNull
  public final FrameLayout flBuzzFlexAdContentSlot;
  @NonNull
  public final FrameLayout flBuzzFlexAdVastRewardFill;
  @NonNull
  public final ImageView ivBuzzFlexAdLoadingGif;
  @NonNull
  public final LinearLayout llBuzzFlexAdBenefitHubBottom;
  @NonNull
  public final TextView tvBuzzFlexAdLoadingText;
  @NonNull
  public final TextView tvBuzzFlexAdRewardToast;

  /**
   * Private, so bind creates it only after all nine views were found.
   */
  private BuzzFlexAdViewBinding(@NonNull View rootView,
      @NonNull BuzzFlexAdVastPlayer buzzFlexAdVastPlayer, @NonNull View buzzFlexAdVastRewardFill,
      @NonNull FrameLayout flBuzzFlexAdContainer, @NonNull FrameLayout flBuzzFlexAdContentSlot,
      @NonNull FrameLayout flBuzzFlexAdVastRewardFill, @NonNull ImageView ivBuzzFlexAdLoadingGif,
      @NonNull LinearLayout llBuzzFlexAdBenefitHubBottom, @NonNull TextView tvBuzzFlexAdLoadingText,
      @NonNull TextView tvBuzzFlexAdRewardToast) {
    this.rootView = rootView;
    this.buzzFlexAdVastPlayer = buzzFlexAdVastPlayer;
    this.buzzFlexAdVastRewardFill = buzzFlexAdVastRewardFill;
    this.flBuzzFlexAdContainer = flBuzzFlexAdContainer;
    this.flBuzzFlexAdContentSlot = flBuzzFlexAdContentSlot;
    this.flBuzzFlexAdVastRewardFill = flBuzzFlexAdVastRewardFill;
    this.ivBuzzFlexAdLoadingGif = ivBuzzFlexAdLoadingGif;
    this.llBuzzFlexAdBenefitHubBottom = llBuzzFlexAdBenefitHubBottom;
    this.tvBuzzFlexAdLoadingText = tvBuzzFlexAdLoadingText;
    this.tvBuzzFlexAdRewardToast = tvBuzzFlexAdRewardToast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzFlexAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent with no attach flag attaches the merged children directly into it; the
    // return value, which is the parent, is not needed.
    inflater.inflate(R.layout.buzz_flex_ad_view, parent);
    // The lookups search the parent's children in order, so the parent should hold no earlier
    // views with these ids, or those would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static BuzzFlexAdViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id naming that view, which skips the return.
    missingId: {
      id = R.id.buzzFlexAdVastPlayer;
      // The result takes the type of the variable it is assigned to, so a view of another class
      // with this id fails with a ClassCastException.
      BuzzFlexAdVastPlayer buzzFlexAdVastPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buzzFlexAdVastPlayer == null) {
        break missingId;
      }
      id = R.id.buzzFlexAdVastRewardFill;
      View buzzFlexAdVastRewardFill = ViewBindings.findChildViewById(rootView, id);
      if (buzzFlexAdVastRewardFill == null) {
        break missingId;
      }
      id = R.id.flBuzzFlexAdContainer;
      FrameLayout flBuzzFlexAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdContainer == null) {
        break missingId;
      }
      id = R.id.flBuzzFlexAdContentSlot;
      FrameLayout flBuzzFlexAdContentSlot = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdContentSlot == null) {
        break missingId;
      }
      id = R.id.flBuzzFlexAdVastRewardFill;
      FrameLayout flBuzzFlexAdVastRewardFill = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdVastRewardFill == null) {
        break missingId;
      }
      id = R.id.ivBuzzFlexAdLoadingGif;
      ImageView ivBuzzFlexAdLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzzFlexAdLoadingGif == null) {
        break missingId;
      }
      id = R.id.llBuzzFlexAdBenefitHubBottom;
      LinearLayout llBuzzFlexAdBenefitHubBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBuzzFlexAdBenefitHubBottom == null) {
        break missingId;
      }
      id = R.id.tvBuzzFlexAdLoadingText;
      TextView tvBuzzFlexAdLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdLoadingText == null) {
        break missingId;
      }
      id = R.id.tvBuzzFlexAdRewardToast;
      TextView tvBuzzFlexAdRewardToast = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdRewardToast == null) {
        break missingId;
      }
      // No cast is applied here; the root stays whatever View the parent was.
      return new BuzzFlexAdViewBinding(rootView, buzzFlexAdVastPlayer, buzzFlexAdVastRewardFill,
          flBuzzFlexAdContainer, flBuzzFlexAdContentSlot, flBuzzFlexAdVastRewardFill,
          ivBuzzFlexAdLoadingGif, llBuzzFlexAdBenefitHubBottom, tvBuzzFlexAdLoadingText,
          tvBuzzFlexAdRewardToast);
    }
    // Only the first missing id is reported. If the layout was never inflated into this parent,
    // that is the player's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
