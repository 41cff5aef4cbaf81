/*
 * Declares the data binding type for an ad carousel layout whose only named view is a
 * RecyclerView. The plain inflate and bind overloads fill in DataBindingUtil's default component
 * and forward to deprecated overloads. Those pass this layout's id to ViewDataBinding's inflate
 * and bind helpers and cast what comes back. Being abstract, it is instantiated only through
 * subclasses that pass the recycler to the protected constructor.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.adhours.R;

public abstract class ViewBuzzNativeAdCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselRecyclerView;

  protected ViewBuzzNativeAdCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carouselRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @NonNull
  public static ViewBuzzNativeAdCarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBuzzNativeAdCarouselBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBuzzNativeAdCarouselBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBuzzNativeAdCarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewBuzzNativeAdCarouselBinding>inflateInternal(inflater, R.layout.view_buzz_native_ad_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBuzzNativeAdCarouselBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewBuzzNativeAdCarouselBinding>inflateInternal(inflater, R.layout.view_buzz_native_ad_carousel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBuzzNativeAdCarouselBinding bind(View view, Object component) {
    return (ViewBuzzNativeAdCarouselBinding)bind(component, view, R.layout.view_buzz_native_ad_carousel);
  }
}
