/*
 * Declares the data binding type for a native ad card layout, with eight final fields for the
 * card, media, title row, icon, texts, call-to-action and ad container views. The undeprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand this layout's id to ViewDataBinding's inflate or bind helpers and
 * return the result as this type. The class is abstract, so instances exist only as subclasses
 * that pass every view to the protected constructor.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.R;
import com.zenvitec.buzzbenefit.DefaultBuzzCtaView;
import com.zenvitec.buzzbenefit.buzznative.BuzzMediaView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;

public abstract class ViewBuzzNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adTitleLayout;

  @NonNull
  public final DefaultBuzzCtaView buzzCtaView;

  @NonNull
  public final BuzzMediaView buzzMediaView;

  @NonNull
  public final BuzzNativeAdView buzzNativeAdView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  protected ViewBuzzNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adTitleLayout, DefaultBuzzCtaView buzzCtaView, BuzzMediaView buzzMediaView,
      BuzzNativeAdView buzzNativeAdView, CardView cardView, ImageView imageIcon,
      TextView textDescription, TextView textTitle) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitleLayout = adTitleLayout;
    this.buzzCtaView = buzzCtaView;
    this.buzzMediaView = buzzMediaView;
    this.buzzNativeAdView = buzzNativeAdView;
    this.cardView = cardView;
    this.imageIcon = imageIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewBuzzNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBuzzNativeAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBuzzNativeAdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBuzzNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation and binding both go through the base class using this layout id, and attachToRoot
    // is passed through unchanged.
    return ViewDataBinding.<ViewBuzzNativeAdBinding>inflateInternal(inflater, R.layout.view_buzz_native_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBuzzNativeAdBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewBuzzNativeAdBinding>inflateInternal(inflater, R.layout.view_buzz_native_ad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBuzzNativeAdBinding bind(View view, Object component) {
    // The layout id tells the base helper which binding to create for view, and its result is cast
    // to this type.
    return (ViewBuzzNativeAdBinding)bind(component, view, R.layout.view_buzz_native_ad);
  }
}
