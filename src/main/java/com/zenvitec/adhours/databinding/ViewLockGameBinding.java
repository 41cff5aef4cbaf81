/*
 * Holds the lock screen game layout: a RelativeLayout root containing a pointer image and a
 * GameView surface. Both inflate overloads end in bind, which finds the image and then the game
 * view by id. It throws a NullPointerException with the name of the first id not found.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.lockscreen.game.GameView;

public final class ViewLockGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockPointer;

  @NonNull
  public final GameView surfaceLockGame;

  private ViewLockGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLockPointer,
      @NonNull GameView surfaceLockGame) {
    this.rootView = rootView;
    this.ivLockPointer = ivLockPointer;
    this.surfaceLockGame = surfaceLockGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params, and the attachment below
    // is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lock_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLockPointer;
      ImageView ivLockPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivLockPointer == null) {
        break missingId;
      }

      // Reached only once the pointer was found, so if this lookup fails the error names the
      // surface id.
      id = R.id.surfaceLockGame;
      GameView surfaceLockGame = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLockGame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RelativeLayout.
      return new ViewLockGameBinding((RelativeLayout) rootView, ivLockPointer, surfaceLockGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
