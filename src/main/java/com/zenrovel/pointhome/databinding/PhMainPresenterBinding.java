/*
 * Wraps the inflated main presenter layout, whose root is a FrameLayout, and exposes its state
 * container child. inflate runs the LayoutInflater without attaching, adds the root to the parent
 * itself when asked, then hands that root to bind, which looks up the required child and throws if
 * it is absent.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.pointhome.PointHomeResourceIds;

/**
 * Binding for ph_main_presenter.xml: the presenter root that holds the page WebView, with the state page container over it.
 */
public final class PhMainPresenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stateContainer;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes in.
   */
  private PhMainPresenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout stateContainer) {
    this.rootView = rootView;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhMainPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhMainPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below, so bind always receives
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(PointHomeResourceIds.layout.ph_main_presenter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhMainPresenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that failed,
    // so the single throw below can name it.
    missingId: {
      id = PointHomeResourceIds.id.state_container;
      FrameLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PhMainPresenterBinding((FrameLayout) rootView, stateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
