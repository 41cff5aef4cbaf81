/*
 * Wraps the custom in-app landing layout: a toolbar row with a back button and a title, plus a
 * FrameLayout content container. Both inflate overloads end in bind, which looks up the four
 * children by id and casts the root to LinearLayout. A missing child stops the lookups and throws
 * a NullPointerException carrying that id's resource name.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopFragmentCustomInappLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout customContentContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView title;

  private BuzzPopFragmentCustomInappLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout customContentContainer,
      @NonNull LinearLayout layoutToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customContentContainer = customContentContainer;
    this.layoutToolbar = layoutToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopFragmentCustomInappLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopFragmentCustomInappLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.buzz_pop_fragment_custom_inapp_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopFragmentCustomInappLandingBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing. If
    // backButton and title are both absent, the error names backButton, because the first break
    // ends the block.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customContentContainer;
      FrameLayout customContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContentContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BuzzPopFragmentCustomInappLandingBinding((LinearLayout) rootView, backButton,
          customContentContainer, layoutToolbar, title);
    }
    // The missing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
