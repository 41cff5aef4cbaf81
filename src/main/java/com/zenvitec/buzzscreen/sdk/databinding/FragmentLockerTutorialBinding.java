/*
 * Gives typed access to the image view and the text view of the fragment_locker_tutorial layout.
 * bind builds the binding, either when called directly or after one of the inflate overloads
 * creates the layout. A missing view stops binding with a NullPointerException naming its id.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class FragmentLockerTutorialBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the view passed to it must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tutorialImageView;

  @NonNull
  public final TextView tutorialNext;

  private FragmentLockerTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tutorialImageView, @NonNull TextView tutorialNext) {
    this.rootView = rootView;
    this.tutorialImageView = tutorialImageView;
    this.tutorialNext = tutorialNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_locker_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockerTutorialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // tutorialImageView is looked up first. If both views are missing, the error names
    // tutorialImageView, and tutorialNext is never tried.
    missingId: {
      id = ResourceIds.id.tutorialImageView;
      ImageView tutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.tutorialNext;
      TextView tutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNext == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root of another type fails at this cast.
      return new FragmentLockerTutorialBinding((FrameLayout) rootView, tutorialImageView,
          tutorialNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
