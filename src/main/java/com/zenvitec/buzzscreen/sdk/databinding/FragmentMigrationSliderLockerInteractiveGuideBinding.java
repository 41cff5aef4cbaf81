/*
 * Binds the fragment_migration_slider_locker_interactive_guide layout. Under its root, bind finds
 * four guide views and a LinearLayout. Each guide view is handed to that guide's own binding
 * class, so the four nested bindings are built in order from 1 to 4 before tutorialContent is
 * looked up. A failure at any step stops the whole bind, and a missing id of this layout throws a
 * NullPointerException naming it.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class FragmentMigrationSliderLockerInteractiveGuideBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the view passed to it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view under interactiveGuide1 rather than that view itself;
   * the same holds for the three fields that follow.
   */
  @NonNull
  public final LayoutMigrationSliderInteractiveGuide1Binding interactiveGuide1;

  @NonNull
  public final LayoutMigrationSliderInteractiveGuide2Binding interactiveGuide2;

  @NonNull
  public final LayoutMigrationSliderInteractiveGuide3Binding interactiveGuide3;

  @NonNull
  public final LayoutMigrationSliderInteractiveGuide4Binding interactiveGuide4;

  @NonNull
  public final LinearLayout tutorialContent;

  private FragmentMigrationSliderLockerInteractiveGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMigrationSliderInteractiveGuide1Binding interactiveGuide1,
      @NonNull LayoutMigrationSliderInteractiveGuide2Binding interactiveGuide2,
      @NonNull LayoutMigrationSliderInteractiveGuide3Binding interactiveGuide3,
      @NonNull LayoutMigrationSliderInteractiveGuide4Binding interactiveGuide4,
      @NonNull LinearLayout tutorialContent) {
    this.rootView = rootView;
    this.interactiveGuide1 = interactiveGuide1;
    this.interactiveGuide2 = interactiveGuide2;
    this.interactiveGuide3 = interactiveGuide3;
    this.interactiveGuide4 = interactiveGuide4;
    this.tutorialContent = tutorialContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationSliderLockerInteractiveGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationSliderLockerInteractiveGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_migration_slider_locker_interactive_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationSliderLockerInteractiveGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.interactiveGuide1;
      // Looked up as a plain View because only its binding is kept. The nested bind runs right
      // after, before the next id is tried, so any failure inside it happens before later ids are
      // checked.
      View interactiveGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuide1 == null) {
        break missingId;
      }
      LayoutMigrationSliderInteractiveGuide1Binding binding_interactiveGuide1 = LayoutMigrationSliderInteractiveGuide1Binding.bind(interactiveGuide1);

      id = ResourceIds.id.interactiveGuide2;
      View interactiveGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuide2 == null) {
        break missingId;
      }
      LayoutMigrationSliderInteractiveGuide2Binding binding_interactiveGuide2 = LayoutMigrationSliderInteractiveGuide2Binding.bind(interactiveGuide2);

      id = ResourceIds.id.interactiveGuide3;
      View interactiveGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuide3 == null) {
        break missingId;
      }
      LayoutMigrationSliderInteractiveGuide3Binding binding_interactiveGuide3 = LayoutMigrationSliderInteractiveGuide3Binding.bind(interactiveGuide3);

      id = ResourceIds.id.interactiveGuide4;
      View interactiveGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuide4 == null) {
        break missingId;
      }
      LayoutMigrationSliderInteractiveGuide4Binding binding_interactiveGuide4 = LayoutMigrationSliderInteractiveGuide4Binding.bind(interactiveGuide4);

      // Checked last, after all four nested bindings have been built.
      id = ResourceIds.id.tutorialContent;
      LinearLayout tutorialContent = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContent == null) {
        break missingId;
      }

      // The four nested bindings have distinct types, so the compiler rejects swapped arguments
      // among them. A root that is not a LinearLayout fails at this cast.
      return new FragmentMigrationSliderLockerInteractiveGuideBinding((LinearLayout) rootView,
          binding_interactiveGuide1, binding_interactiveGuide2, binding_interactiveGuide3,
          binding_interactiveGuide4, tutorialContent);
    }
    // The failed lookup's id is resolved to its resource name, so the exception names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
