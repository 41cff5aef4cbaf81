/*
 * Gives typed access to the gift-purchase screen layout: a LinearLayout root with a confirm
 * button, an image, and text views for description, period, price, remaining reward and store.
 * inflate creates the unattached view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves all seven children by id before constructing the binding, and the first missing
 * child ends the lookup with a NullPointerException naming its resource.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.R;

public final class ActivityBuyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyGiftConfirm;

  @NonNull
  public final TextView buyGiftDesc;

  @NonNull
  public final ImageView buyGiftGoodsImg;

  @NonNull
  public final TextView buyGiftPeriod;

  @NonNull
  public final TextView buyGiftPrice;

  @NonNull
  public final TextView buyGiftRewardRemain;

  @NonNull
  public final TextView buyGiftStore;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityBuyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyGiftConfirm, @NonNull TextView buyGiftDesc,
      @NonNull ImageView buyGiftGoodsImg, @NonNull TextView buyGiftPeriod,
      @NonNull TextView buyGiftPrice, @NonNull TextView buyGiftRewardRemain,
      @NonNull TextView buyGiftStore) {
    this.rootView = rootView;
    this.buyGiftConfirm = buyGiftConfirm;
    this.buyGiftDesc = buyGiftDesc;
    this.buyGiftGoodsImg = buyGiftGoodsImg;
    this.buyGiftPeriod = buyGiftPeriod;
    this.buyGiftPrice = buyGiftPrice;
    this.buyGiftRewardRemain = buyGiftRewardRemain;
    this.buyGiftStore = buyGiftStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent separately, so
    // the return value is the layout root either way.
    View root = inflater.inflate(R.layout.activity_buy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order; id is overwritten before each one so that, on a break, it still
    // holds the id that was not found.
    missingId: {
      id = R.id.buy_gift_confirm;
      Button buyGiftConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftConfirm == null) {
        break missingId;
      }

      id = R.id.buy_gift_desc;
      TextView buyGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftDesc == null) {
        break missingId;
      }

      id = R.id.buy_gift_goods_img;
      ImageView buyGiftGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftGoodsImg == null) {
        break missingId;
      }

      id = R.id.buy_gift_period;
      TextView buyGiftPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftPeriod == null) {
        break missingId;
      }

      id = R.id.buy_gift_price;
      TextView buyGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftPrice == null) {
        break missingId;
      }

      id = R.id.buy_gift_reward_remain;
      TextView buyGiftRewardRemain = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftRewardRemain == null) {
        break missingId;
      }

      id = R.id.buy_gift_store;
      TextView buyGiftStore = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftStore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBuyGiftBinding((LinearLayout) rootView, buyGiftConfirm, buyGiftDesc,
          buyGiftGoodsImg, buyGiftPeriod, buyGiftPrice, buyGiftRewardRemain, buyGiftStore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
