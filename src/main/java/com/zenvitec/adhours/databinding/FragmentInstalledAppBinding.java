/*
 * Holds typed references to a screen with a bottom view, a list and a loading indicator under a
 * LinearLayout root. Both inflate overloads create the layout and pass it to bind. bind looks up
 * the three children in order and either builds the binding or throws, naming the first child that
 * is missing.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R;

public final class FragmentInstalledAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View installedAppBottom;

  @NonNull
  public final ListView installedAppList;

  @NonNull
  public final ProgressBar installedAppLoading;

  private FragmentInstalledAppBinding(@NonNull LinearLayout rootLayout,
      @NonNull View installedAppBottom, @NonNull ListView installedAppList,
      @NonNull ProgressBar installedAppLoading) {
    this.rootLayout = rootLayout;
    this.installedAppBottom = installedAppBottom;
    this.installedAppList = installedAppList;
    this.installedAppLoading = installedAppLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params; attaching happens
    // below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_installed_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstalledAppBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookup order decides which id the error names: installed_app_bottom is checked first, then
    // the list, then the loading indicator.
    missingId: {
      id = R.id.installed_app_bottom;
      View installedAppBottom = ViewBindings.findChildViewById(rootView, id);
      if (installedAppBottom == null) {
        break missingId;
      }

      id = R.id.installed_app_list;
      ListView installedAppList = ViewBindings.findChildViewById(rootView, id);
      if (installedAppList == null) {
        break missingId;
      }

      id = R.id.installed_app_loading;
      ProgressBar installedAppLoading = ViewBindings.findChildViewById(rootView, id);
      if (installedAppLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another class throws ClassCastException rather than the missing-view error.
      return new FragmentInstalledAppBinding((LinearLayout) rootView, installedAppBottom,
          installedAppList, installedAppLoading);
    }
    // For example, if installed_app_list is absent, id still holds that value and the message ends
    // with "id/installed_app_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
