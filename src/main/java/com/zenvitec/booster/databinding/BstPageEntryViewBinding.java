/*
 * Ties the page entry layout's views to fields; this layout's root is a LinearLayout, and bind
 * casts it to one. inflate builds the layout and calls bind. bind checks three views in order, the
 * campaign label text, the campaign name text and the icon image, and builds the binding only if
 * every lookup succeeds. Otherwise it throws naming the first view not found.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_page_entry_view, written by hand (the build runs no data-binding processor). */
public final class BstPageEntryViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView campaignLabelTextView;
  public final TextView campaignNameTextView;
  public final ImageView iconImageView;

  private BstPageEntryViewBinding(LinearLayout rootView, TextView campaignLabelTextView, TextView campaignNameTextView, ImageView iconImageView) {
    this.rootView = rootView;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BstPageEntryViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params during inflation. Attaching is done by hand when asked,
   * so a null parent with attachToParent true throws at addView.
   */
  public static BstPageEntryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_page_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstPageEntryViewBinding bind(View rootView) {
    // Lookups run in field order, and each one overwrites id first, so the id in the error always
    // matches the lookup that failed.
    int id;
    missingId: {
      id = R.id.campaignLabelTextView;
      TextView campaignLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }
      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      return new BstPageEntryViewBinding((LinearLayout) rootView, campaignLabelTextView, campaignNameTextView, iconImageView);
    }
    // Example: if both text views exist but iconImageView does not, the first two checks pass, id
    // ends as R.id.iconImageView, and the message ends with package:id/iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
