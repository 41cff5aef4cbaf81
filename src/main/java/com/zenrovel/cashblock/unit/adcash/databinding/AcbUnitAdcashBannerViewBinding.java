/*
 * Inflates the banner layout and binds its one required child, a FrameLayout container, so callers
 * can reach it without their own lookups. Both inflate overloads end in bind, which checks that
 * the child exists before building the binding.
 */
package com.zenrovel.cashblock.unit.adcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.cashblock.unit.adcash.R;

public final class AcbUnitAdcashBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adcashBannerContainer;

  private AcbUnitAdcashBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adcashBannerContainer) {
    this.rootView = rootView;
    this.adcashBannerContainer = adcashBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcbUnitAdcashBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcbUnitAdcashBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only when asked, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.acb_unit_adcash_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcbUnitAdcashBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the shared error path, which turns the id
    // into its resource name for the exception message.
    missingId: {
      id = R.id.adcash_banner_container;
      FrameLayout adcashBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adcashBannerContainer == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a FrameLayout; any other root throws
      // ClassCastException.
      return new AcbUnitAdcashBannerViewBinding((FrameLayout) rootView, adcashBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
