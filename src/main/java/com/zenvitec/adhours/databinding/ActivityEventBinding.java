/*
 * Binds the event screen layout, exposing a ListView and a LinearLayout that are looked up by ID
 * under the root. inflate inflates the layout and passes it to bind. bind throws
 * NullPointerException naming the first of the two IDs not found; otherwise it builds the
 * immutable binding.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView eventList;

  @NonNull
  public final LinearLayout eventListEmpty;

  private ActivityEventBinding(@NonNull LinearLayout rootView, @NonNull ListView eventList,
      @NonNull LinearLayout eventListEmpty) {
    this.rootView = rootView;
    this.eventList = eventList;
    this.eventListEmpty = eventListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens once through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run event_list, then event_list_empty. If both are missing, only event_list is
    // reported, because the first break ends the block.
    missingId: {
      id = AppResources.id.event_list;
      ListView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = AppResources.id.event_list_empty;
      LinearLayout eventListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (eventListEmpty == null) {
        break missingId;
      }

      return new ActivityEventBinding((LinearLayout) rootView, eventList, eventListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
