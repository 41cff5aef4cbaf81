/*
 * Wraps an inflated ad-container layout whose root view is itself an AdView, exposing that one
 * view both as the binding root and as the doyouad field. The inflate overloads build the view
 * from the container layout resource, optionally attach it to a parent, and then pass it to bind.
 * bind casts the root, so it is the single place that ties the layout's shape to this class.
 */
package com.zenrovel.adcash.platform.provider.doyouad.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovel.adcash.platform.provider.doyouad.DoyouadResourceIds;
import com.lanvatec.doyouad.view.AdView;

public final class AcbAdcashSspDoyouadContainerBinding implements ViewBinding {
  private final AdView rootView;

  public final AdView doyouad;

  private AcbAdcashSspDoyouadContainerBinding(AdView rootView, AdView doyouad) {
    this.rootView = rootView;
    this.doyouad = doyouad;
  }

  @Override
  public AdView getRoot() {
    return rootView;
  }

  public static AcbAdcashSspDoyouadContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbAdcashSspDoyouadContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards; if attachToParent is true with
    // a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(DoyouadResourceIds.layout.acb_adcash_ssp_doyouad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbAdcashSspDoyouadContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AdView; doyouad and
    // rootView end up referencing the same object.
    AdView doyouad = (AdView) rootView;

    return new AcbAdcashSspDoyouadContainerBinding((AdView) rootView, doyouad);
  }
}
