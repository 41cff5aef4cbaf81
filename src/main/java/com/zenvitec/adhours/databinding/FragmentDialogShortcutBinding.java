/*
 * Holds typed references to the shortcut dialog layout's root LinearLayout and four of its child
 * views. The binding is built either by inflating the layout or from an existing view. bind looks
 * up each child by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find, so an instance exists only when all four views are present.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.adhours.R_2;

public final class FragmentDialogShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddShortcut;

  @NonNull
  public final ImageView btnAddShortcutIntro;

  @NonNull
  public final RecyclerView rvGridShortcut;

  @NonNull
  public final LinearLayout vgShortcutIntro;

  private FragmentDialogShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddShortcut, @NonNull ImageView btnAddShortcutIntro,
      @NonNull RecyclerView rvGridShortcut, @NonNull LinearLayout vgShortcutIntro) {
    this.rootView = rootView;
    this.btnAddShortcut = btnAddShortcut;
    this.btnAddShortcutIntro = btnAddShortcutIntro;
    this.rvGridShortcut = rvGridShortcut;
    this.vgShortcutIntro = vgShortcutIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root needs no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below, so bind sees the inflated root
    // itself; attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R_2.layout.fragment_dialog_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShortcutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the id of the failed lookup is still available
    // for the error message after a break.
    int id;
    // Any lookup that returns null leaves this block at once, skipping the remaining lookups and
    // the constructor call.
    missingId: {
      id = R_2.id.btnAddShortcut;
      ImageView btnAddShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShortcut == null) {
        break missingId;
      }

      id = R_2.id.btnAddShortcutIntro;
      ImageView btnAddShortcutIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShortcutIntro == null) {
        break missingId;
      }

      id = R_2.id.rvGridShortcut;
      RecyclerView rvGridShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rvGridShortcut == null) {
        break missingId;
      }

      id = R_2.id.vgShortcutIntro;
      LinearLayout vgShortcutIntro = ViewBindings.findChildViewById(rootView, id);
      if (vgShortcutIntro == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_dialog_shortcut is a LinearLayout.
      return new FragmentDialogShortcutBinding((LinearLayout) rootView, btnAddShortcut,
          btnAddShortcutIntro, rvGridShortcut, vgShortcutIntro);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
