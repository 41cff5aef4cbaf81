/*
 * Binds the weather widget container layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the background view and the widget frame by id. The
 * one-argument inflate has no parent. The three-argument form always inflates detached and then
 * adds the root to the parent itself when asked.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.R;

/**
 * Bound views of fragment_weather_widget_container: the dimmed background and the widget's frame.
 */
public final class FragmentWeatherWidgetContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final View background;
  @NonNull
  public final FrameLayout widgetContainer;

  private FragmentWeatherWidgetContainerBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull FrameLayout widgetContainer) {
    this.rootView = rootView;
    this.background = background;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherWidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the root itself is returned and can be bound; the
    // parent, if asked for, is attached by hand below. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_weather_widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherWidgetContainerBinding bind(@NonNull View rootView) {
    int id = R.id.background;
    View background = ViewBindings.findChildViewById(rootView, id);
    if (background != null) {
      id = R.id.widgetContainer;
      FrameLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer != null) {
        return new FragmentWeatherWidgetContainerBinding((FrameLayout) rootView, background, widgetContainer);
      }
    }
    // Reached when either view is missing. id still holds the one that failed, so the message
    // names it: for example, widgetContainer when only the background was found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
