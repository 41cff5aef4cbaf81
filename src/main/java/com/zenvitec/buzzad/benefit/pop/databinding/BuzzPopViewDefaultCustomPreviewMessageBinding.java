/*
 * Wraps the default custom preview message layout: an icon image, title and CTA text views, and a
 * LinearLayout root that is also exposed as itemKeepIcon. Both inflate overloads end in bind. bind
 * looks up the three child views by id and casts the root partway through. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has no null
 * fields.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BuzzPopViewDefaultCustomPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCustomPreviewMessageIcon;

  /**
   * The same object as getRoot(), because bind takes it by casting rootView, not by id lookup.
   */
  @NonNull
  public final LinearLayout itemKeepIcon;

  @NonNull
  public final TextView textCustomPreviewMessageCta;

  @NonNull
  public final TextView textCustomPreviewMessageTitle;

  private BuzzPopViewDefaultCustomPreviewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCustomPreviewMessageIcon, @NonNull LinearLayout itemKeepIcon,
      @NonNull TextView textCustomPreviewMessageCta,
      @NonNull TextView textCustomPreviewMessageTitle) {
    this.rootView = rootView;
    this.imageCustomPreviewMessageIcon = imageCustomPreviewMessageIcon;
    this.itemKeepIcon = itemKeepIcon;
    this.textCustomPreviewMessageCta = textCustomPreviewMessageCta;
    this.textCustomPreviewMessageTitle = textCustomPreviewMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewDefaultCustomPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewDefaultCustomPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The view is added
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buzz_pop_view_default_custom_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewDefaultCustomPreviewMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id naming the view that was not found. If the
    // icon is missing, id is R.id.imageCustomPreviewMessageIcon and nothing after it is checked.
    missingId: {
      id = R.id.imageCustomPreviewMessageIcon;
      ImageView imageCustomPreviewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomPreviewMessageIcon == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing icon raises the NullPointerException first.
      // Otherwise a root that is not a LinearLayout fails here with ClassCastException, before the
      // CTA and title are searched.
      LinearLayout itemKeepIcon = (LinearLayout) rootView;

      id = R.id.textCustomPreviewMessageCta;
      TextView textCustomPreviewMessageCta = ViewBindings.findChildViewById(rootView, id);
      if (textCustomPreviewMessageCta == null) {
        break missingId;
      }

      id = R.id.textCustomPreviewMessageTitle;
      TextView textCustomPreviewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCustomPreviewMessageTitle == null) {
        break missingId;
      }

      return new BuzzPopViewDefaultCustomPreviewMessageBinding((LinearLayout) rootView,
          imageCustomPreviewMessageIcon, itemKeepIcon, textCustomPreviewMessageCta,
          textCustomPreviewMessageTitle);
    }
    // Turns the remaining id into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
