/*
 * Holds the views of a tutorial overlay rooted in a RelativeLayout: an arrow image and a card made
 * of a LinearLayout, a title, a description and an image. Both inflate overloads lead to bind,
 * which looks up the five children in a fixed order and throws a NullPointerException naming the
 * first one not found. A binding is built only when all five exist.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R;

public final class TutorialLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tutorialArrow;

  @NonNull
  public final LinearLayout tutorialCard;

  @NonNull
  public final TextView tutorialCardDescription;

  @NonNull
  public final ImageView tutorialCardImage;

  @NonNull
  public final TextView tutorialCardTitle;

  private TutorialLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tutorialArrow, @NonNull LinearLayout tutorialCard,
      @NonNull TextView tutorialCardDescription, @NonNull ImageView tutorialCardImage,
      @NonNull TextView tutorialCardTitle) {
    this.rootView = rootView;
    this.tutorialArrow = tutorialArrow;
    this.tutorialCard = tutorialCard;
    this.tutorialCardDescription = tutorialCardDescription;
    this.tutorialCardImage = tutorialCardImage;
    this.tutorialCardTitle = tutorialCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, and attaching is done by the explicit
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error: arrow, card, description, image, title. For example,
    // with the arrow present and the card missing, id holds R.id.tutorial_card when the block is
    // left.
    missingId: {
      id = R.id.tutorial_arrow;
      ImageView tutorialArrow = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrow == null) {
        break missingId;
      }

      id = R.id.tutorial_card;
      LinearLayout tutorialCard = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCard == null) {
        break missingId;
      }

      id = R.id.tutorial_card_description;
      TextView tutorialCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCardDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_card_image;
      ImageView tutorialCardImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCardImage == null) {
        break missingId;
      }

      id = R.id.tutorial_card_title;
      TextView tutorialCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCardTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new TutorialLayoutBinding((RelativeLayout) rootView, tutorialArrow, tutorialCard,
          tutorialCardDescription, tutorialCardImage, tutorialCardTitle);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
