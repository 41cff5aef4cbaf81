/*
 * Binds the interstitial viewer layout to typed fields: a FrameLayout root, the container the ad
 * is placed in, and the close view. Callers inflate or bind once and then use the fields directly.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseViewerInterstitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsviseContainer;

  @NonNull
  public final View adsviseContainerClose;

  private AcbLibraryComponentAdsviseViewerInterstitialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsviseContainer, @NonNull View adsviseContainerClose) {
    this.rootView = rootView;
    this.adsviseContainer = adsviseContainer;
    this.adsviseContainerClose = adsviseContainerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout params; attachToParent then decides whether the
   * root is added with addView.
   */
  @NonNull
  public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_viewer_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcbLibraryComponentAdsviseViewerInterstitialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id names the first view not found;
    // if both are missing, only adsvise_container is reported.
    missingId: {
      id = R.id.adsvise_container;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      FrameLayout adsviseContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsviseContainer == null) {
        break missingId;
      }
      id = R.id.adsvise_container_close;
      View adsviseContainerClose = ViewBindings.findChildViewById(rootView, id);
      if (adsviseContainerClose == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout.
      return new AcbLibraryComponentAdsviseViewerInterstitialBinding((FrameLayout) rootView, adsviseContainer,
          adsviseContainerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
