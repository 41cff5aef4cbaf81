/*
 * Wraps the modal close button layout and exposes only its LinearLayout root. It has its own
 * inflate path, and the pop-enable dialog binding also calls its bind on the close button view it
 * finds. For that reason the view used as the close button must be a LinearLayout.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopFragmentBenefitHubModalCloseButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzPopFragmentBenefitHubModalCloseButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopFragmentBenefitHubModalCloseButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopFragmentBenefitHubModalCloseButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.buzz_pop_fragment_benefit_hub_modal_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopFragmentBenefitHubModalCloseButtonBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView. A view that is not a LinearLayout
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuzzPopFragmentBenefitHubModalCloseButtonBinding((LinearLayout) rootView);
  }
}
