/*
 * Binds the fragment_billi_weather_container layout, whose FrameLayout root doubles as
 * backgroundLayout and holds the weatherContainer child. Inflation delegates to bind, which needs
 * only one lookup and throws if that child is absent.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class FragmentBilliWeatherContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final FrameLayout weatherContainer;

  private FragmentBilliWeatherContainerBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout backgroundLayout, @NonNull FrameLayout weatherContainer) {
    this.root = root;
    this.backgroundLayout = backgroundLayout;
    this.weatherContainer = weatherContainer;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentBilliWeatherContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBilliWeatherContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the returned View is the inflated FrameLayout, not the
    // parent; addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_billi_weather_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBilliWeatherContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the background layout.
      FrameLayout backgroundLayout = (FrameLayout) rootView;

      // weatherContainer is the only ID searched, so it is the only one that can reach the error
      // path below.
      id = AppResources.id.weatherContainer;
      FrameLayout weatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherContainer == null) {
        break missingId;
      }

      // root and backgroundLayout are the same object, so getRoot and backgroundLayout return one
      // and the same view.
      return new FragmentBilliWeatherContainerBinding((FrameLayout) rootView, backgroundLayout,
          weatherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        // Satisfies ViewBinding with the same FrameLayout that getRootLayout returns.
        return getRootLayout();
    }
}
