/*
 * Holds direct references to the four child views of the event_in_list layout under its
 * LinearLayout root, so a caller can fill an event row without repeated view lookups. Both inflate
 * overloads inflate the layout and pass the result to bind. bind finds each child by ID and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class EventInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView eventFooter;

  @NonNull
  public final TextView eventMessage;

  @NonNull
  public final ImageView eventThumbnail;

  @NonNull
  public final TextView eventTitle;

  private EventInListBinding(@NonNull LinearLayout root, @NonNull TextView eventFooter,
                             @NonNull TextView eventMessage, @NonNull ImageView eventThumbnail,
                             @NonNull TextView eventTitle) {
    this.root = root;
    this.eventFooter = eventFooter;
    this.eventMessage = eventMessage;
    this.eventThumbnail = eventThumbnail;
    this.eventTitle = eventTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static EventInListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when attaching, so the returned View is the inflated root
    // rather than the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(AppResources.layout.event_in_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventInListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, for the message below.
    missingId: {
      id = AppResources.id.event_footer;
      TextView eventFooter = ViewBindings.findChildViewById(rootView, id);
      if (eventFooter == null) {
        break missingId;
      }

      id = AppResources.id.event_message;
      TextView eventMessage = ViewBindings.findChildViewById(rootView, id);
      if (eventMessage == null) {
        break missingId;
      }

      id = AppResources.id.event_thumbnail;
      ImageView eventThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (eventThumbnail == null) {
        break missingId;
      }

      id = AppResources.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type would
      // throw ClassCastException here.
      return new EventInListBinding((LinearLayout) rootView, eventFooter, eventMessage,
          eventThumbnail, eventTitle);
    }
    // getResourceName turns the failed numeric ID into its full resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        // Satisfies ViewBinding with the same LinearLayout that getRootLayout returns, typed only
        // as View.
        return getRootLayout();
    }
}
