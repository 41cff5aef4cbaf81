/*
 * Holds typed references to the root LinearLayout and eleven child views of the
 * activity_reward_mode layout, so callers reach them without doing their own id lookups. An
 * instance comes from inflate, which inflates the layout and hands its root to bind, or from
 * calling bind directly on an existing tree. bind resolves every child by id and builds the object
 * only when all of them are present. The first absent id aborts with a NullPointerException that
 * names it. The fields are final and set once in the private constructor, so a binding stays tied
 * to one tree.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zenvitec.adhours.AppResources;

public final class ActivityRewardModeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed as LinearLayout because bind casts
   * the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout popRewardModeLayout;

  @NonNull
  public final SwitchCompat switchEnableLock;

  @NonNull
  public final SwitchCompat switchEnablePop;

  @NonNull
  public final SwitchCompat switchEnableRewardNotification;

  @NonNull
  public final TextView textTitleLockscreen;

  @NonNull
  public final TextView textTitleLockscreenDescription;

  @NonNull
  public final TextView textTitlePop;

  @NonNull
  public final TextView textTitlePopDescription;

  @NonNull
  public final TextView textTitlePush;

  @NonNull
  public final TextView textTitlePushDescription;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * argument is non-null.
   */
  private ActivityRewardModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBody,
      @NonNull LinearLayout popRewardModeLayout, @NonNull SwitchCompat switchEnableLock,
      @NonNull SwitchCompat switchEnablePop, @NonNull SwitchCompat switchEnableRewardNotification,
      @NonNull TextView textTitleLockscreen, @NonNull TextView textTitleLockscreenDescription,
      @NonNull TextView textTitlePop, @NonNull TextView textTitlePopDescription,
      @NonNull TextView textTitlePush, @NonNull TextView textTitlePushDescription) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.popRewardModeLayout = popRewardModeLayout;
    this.switchEnableLock = switchEnableLock;
    this.switchEnablePop = switchEnablePop;
    this.switchEnableRewardNotification = switchEnableRewardNotification;
    this.textTitleLockscreen = textTitleLockscreen;
    this.textTitleLockscreenDescription = textTitleLockscreenDescription;
    this.textTitlePop = textTitlePop;
    this.textTitlePopDescription = textTitlePopDescription;
    this.textTitlePush = textTitlePush;
    this.textTitlePushDescription = textTitlePushDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardModeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Each lookup sets id first and then searches rootView; a null result breaks out of this
    // labeled block, skipping the remaining lookups and the return. Lookups run in field order, so
    // if both switchEnableLock and textTitlePop are absent, only switchEnableLock is reported.
    missingId: {
      id = AppResources.id.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = AppResources.id.popRewardModeLayout;
      LinearLayout popRewardModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (popRewardModeLayout == null) {
        break missingId;
      }

      id = AppResources.id.switchEnableLock;
      SwitchCompat switchEnableLock = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableLock == null) {
        break missingId;
      }

      id = AppResources.id.switchEnablePop;
      SwitchCompat switchEnablePop = ViewBindings.findChildViewById(rootView, id);
      if (switchEnablePop == null) {
        break missingId;
      }

      id = AppResources.id.switchEnableRewardNotification;
      SwitchCompat switchEnableRewardNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableRewardNotification == null) {
        break missingId;
      }

      id = AppResources.id.textTitleLockscreen;
      TextView textTitleLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLockscreen == null) {
        break missingId;
      }

      id = AppResources.id.textTitleLockscreenDescription;
      TextView textTitleLockscreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLockscreenDescription == null) {
        break missingId;
      }

      id = AppResources.id.textTitlePop;
      TextView textTitlePop = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePop == null) {
        break missingId;
      }

      id = AppResources.id.textTitlePopDescription;
      TextView textTitlePopDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePopDescription == null) {
        break missingId;
      }

      id = AppResources.id.textTitlePush;
      TextView textTitlePush = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePush == null) {
        break missingId;
      }

      id = AppResources.id.textTitlePushDescription;
      TextView textTitlePushDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePushDescription == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast last, so a root that is not
      // a LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityRewardModeBinding((LinearLayout) rootView, layoutBody, popRewardModeLayout,
          switchEnableLock, switchEnablePop, switchEnableRewardNotification, textTitleLockscreen,
          textTitleLockscreenDescription, textTitlePop, textTitlePopDescription, textTitlePush,
          textTitlePushDescription);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRewardModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but with attachToParent false, so parent only supplies layout
   * parameters for the root, and attaching happens separately below on request. With
   * attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRewardModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_reward_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
