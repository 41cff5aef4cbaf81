/*
 * Binds the bz_external_auth_fragment layout, exposing its LinearLayout root and one FrameLayout
 * found by the container id. inflate creates the tree and hands it to bind, which either returns a
 * complete binding or throws a NullPointerException naming the missing id.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class BzExternalAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  private BzExternalAuthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzExternalAuthFragmentBinding bind(@NonNull View rootView) {
    // With only one lookup, id holds the container id whenever the error path below runs.
    int id;
    missingId: {
      id = AppResources.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The FrameLayout cast on assignment above and the LinearLayout cast here both throw
      // ClassCastException when a view has the wrong type.
      return new BzExternalAuthFragmentBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BzExternalAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzExternalAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent for layout parameters but attaches manually, so bind receives the
    // layout root.
    View root = inflater.inflate(AppResources.layout.bz_external_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
