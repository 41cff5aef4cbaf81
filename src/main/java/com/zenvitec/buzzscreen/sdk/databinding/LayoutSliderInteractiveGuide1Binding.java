/*
 * Gives typed access to the first slider guide layout, a FrameLayout root that holds a next
 * button, a hand image and an indicator background. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and throws with the absent view's resource name if
 * any is missing. The root is kept twice, as rootView and as vGroupParent.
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

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class LayoutSliderInteractiveGuide1Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView nextButton;

  public final ImageView tutorialHand;

  public final ImageView tutorialIndicatorBackground;

  /**
   * This is the same object as rootView. It is filled by casting the root rather than by searching
   * for an id.
   */
  public final FrameLayout vGroupParent;

  private LayoutSliderInteractiveGuide1Binding(final FrameLayout rootView,
      final TextView nextButton, final ImageView tutorialHand,
      final ImageView tutorialIndicatorBackground, final FrameLayout vGroupParent) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.tutorialHand = tutorialHand;
    this.tutorialIndicatorBackground = tutorialIndicatorBackground;
    this.vGroupParent = vGroupParent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutSliderInteractiveGuide1Binding inflate(final LayoutInflater inflater) {
    // The layout is inflated with no container, so the root gets no parent layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static LayoutSliderInteractiveGuide1Binding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach the root, and parent only supplies layout parameters. The
    // separate addView means attachToParent true requires a non-null parent.
    final View root = inflater.inflate(ResourceIds.layout.layout_slider_interactive_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSliderInteractiveGuide1Binding bind(final View rootView) {
    // The id is kept so that a missing view can be named in the exception.
    int id;
    // Lookups go in field order and end at the first null. For example, a missing nextButton stops
    // the search at once, leaving id as ResourceIds.id.nextButton for the message.
    missingId: {
      id = ResourceIds.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.id.tutorialHand;
      ImageView tutorialHand = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHand == null) {
        break missingId;
      }

      id = ResourceIds.id.tutorialIndicatorBackground;
      ImageView tutorialIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIndicatorBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException. That can happen
      // only after the three children were found.
      FrameLayout vGroupParent = (FrameLayout) rootView;

      return new LayoutSliderInteractiveGuide1Binding((FrameLayout) rootView, nextButton,
          tutorialHand, tutorialIndicatorBackground, vGroupParent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
