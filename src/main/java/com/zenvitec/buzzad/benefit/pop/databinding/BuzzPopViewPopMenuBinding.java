/*
 * Binds the views of the buzz_pop_view_pop_menu layout. Its RelativeLayout root holds a menu
 * image, a plain badge image and a count badge, which is made of a text view, a layout around it
 * and a nine-plus image. Callers can use either inflate method, and both end in bind. They can
 * also pass an already inflated root to bind directly. bind looks up each child by ID and throws
 * if any is absent, so a binding that exists holds all five views.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countNotificationBadge;

  @NonNull
  public final LinearLayout countNotificationBadgeLayout;

  @NonNull
  public final ImageView countNotificationBadgeNinePlus;

  @NonNull
  public final ImageView imageMenuItem;

  @NonNull
  public final ImageView notificationBadge;

  private BuzzPopViewPopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countNotificationBadge, @NonNull LinearLayout countNotificationBadgeLayout,
      @NonNull ImageView countNotificationBadgeNinePlus, @NonNull ImageView imageMenuItem,
      @NonNull ImageView notificationBadge) {
    this.rootView = rootView;
    this.countNotificationBadge = countNotificationBadge;
    this.countNotificationBadgeLayout = countNotificationBadgeLayout;
    this.countNotificationBadgeNinePlus = countNotificationBadgeNinePlus;
    this.imageMenuItem = imageMenuItem;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout parameters. Attaching
    // happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. The lookups
    // run in a fixed order, so id still holds the first ID that was not found. For example, if
    // only notificationBadge is missing, the first four lookups succeed and the message names
    // notificationBadge.
    missingId: {
      id = R.id.countNotificationBadge;
      TextView countNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadge == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeLayout;
      LinearLayout countNotificationBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadgeLayout == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeNinePlus;
      ImageView countNotificationBadgeNinePlus = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadgeNinePlus == null) {
        break missingId;
      }

      id = R.id.imageMenuItem;
      ImageView imageMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuItem == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it is reached
      // only after all five children were found.
      return new BuzzPopViewPopMenuBinding((RelativeLayout) rootView, countNotificationBadge,
          countNotificationBadgeLayout, countNotificationBadgeNinePlus, imageMenuItem,
          notificationBadge);
    }
    // The numeric ID is turned into its resource name so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
