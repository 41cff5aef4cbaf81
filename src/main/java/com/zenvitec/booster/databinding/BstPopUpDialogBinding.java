/*
 * Binds the pop-up dialog layout, which has a LinearLayout root: an image, a title text, a label
 * text and a confirm button. inflate builds the layout and hands it to bind. bind looks each view
 * up by id and builds the binding only if all four are present, throwing otherwise. Callers use
 * the fields to fill in the dialog and hook up the button.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_pop_up_dialog, written by hand (the build runs no data-binding processor). */
public final class BstPopUpDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;
  public final TextView title;
  public final TextView label;
  public final Button confirmButton;

  private BstPopUpDialogBinding(LinearLayout rootView, ImageView imageView, TextView title, TextView label, Button confirmButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.label = label;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BstPopUpDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the three-argument form can attach the root, and it then needs a non-null parent.
   */
  public static BstPopUpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstPopUpDialogBinding bind(View rootView) {
    // Lookups go imageView, title, label, confirmButton; id is set before each one, so a break
    // leaves it naming the failed view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new BstPopUpDialogBinding((LinearLayout) rootView, imageView, title, label, confirmButton);
    }
    // Example: a layout without confirmButton passes the first three checks and throws with
    // package:id/confirmButton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
