/*
 * Binds the buzz_pop_view_pop_toolbar_default_left layout, whose LinearLayout root holds an icon
 * image and a title text view. The inflate methods inflate the layout and pass the root to bind.
 * bind finds both children by ID, returns a binding only when both exist and throws otherwise.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopToolbarDefaultLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private BuzzPopViewPopToolbarDefaultLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_toolbar_default_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultLeftBinding bind(@NonNull View rootView) {
    int id;
    // imageIcon is looked up before textTitle, so when both are missing the error names imageIcon.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root view type.
      return new BuzzPopViewPopToolbarDefaultLeftBinding((LinearLayout) rootView, imageIcon,
          textTitle);
    }
    // The numeric ID is converted to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
