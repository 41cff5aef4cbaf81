/*
 * Holds typed references to the views of the fragment_bs_cardview_lock layout that bind looks up,
 * so callers use fields instead of repeated id lookups. Either inflate overload creates the layout
 * and then hands the new root to bind. bind finds each required view, wraps the reward-progress
 * child in its own FragmentBsCardviewRewardProgressBinding, and passes everything to the private
 * constructor. Because bind is the only path that builds an instance, a binding either has every
 * field non-null or is never created. The first id that cannot be found aborts binding with a
 * NullPointerException naming that id.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

/**
 * Instances do not change once built: every field is final and is set only by the constructor that
 * bind calls.
 */
public final class FragmentBsCardviewLockBinding implements ViewBinding {
  /**
   * The root of the inflated layout, private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullscreenFrameLayout;

  @NonNull
  public final ImageView lockActionCardviewBackButton;

  @NonNull
  public final FrameLayout lockActionCardviewBodyLayout;

  @NonNull
  public final RelativeLayout lockActionCardviewCleanmodeInduceLayout;

  @NonNull
  public final ImageView lockActionCardviewCleanmodeInduceLayoutArrow;

  @NonNull
  public final ImageView lockActionCardviewCleanmodeInduceLayoutImage;

  @NonNull
  public final TextView lockActionCardviewCleanmodeInduceLayoutText;

  @NonNull
  public final LinearLayout lockActionCardviewDefaultbrowserButtonLayout;

  @NonNull
  public final ImageView lockActionCardviewEmptyView;

  @NonNull
  public final RelativeLayout lockActionCardviewHeader;

  @NonNull
  public final LinearLayout lockActionCardviewLandingRewardCtaLayout;

  @NonNull
  public final ConstraintLayout lockActionCardviewLandingRewardLayout;

  @NonNull
  public final ImageView lockActionCardviewMenuButton;

  @NonNull
  public final LinearLayout lockActionCardviewMenuLayout;

  @NonNull
  public final ProgressBar lockActionCardviewProgressbar;

  /**
   * Typed as View rather than a widget subclass, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View lockActionCardviewProgressbarBackground;

  /**
   * This is not a view but the binding of an included layout. Its own fields give access to the
   * views inside that child, whose root is the view found under
   * lockActionCardviewRewardProgressLayout.
   */
  @NonNull
  public final FragmentBsCardviewRewardProgressBinding lockActionCardviewRewardProgressLayout;

  @NonNull
  public final LinearLayout lockActionCardviewShareButtonLayout;

  @NonNull
  public final Button lockActionCardviewTabOriginalPageButton;

  @NonNull
  public final Button lockActionCardviewTabQuickviewButton;

  @NonNull
  public final TextView lockActionCardviewTitle;

  @NonNull
  public final FrameLayout lockActionCardviewWebviewLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentBsCardviewLockBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullscreenFrameLayout, @NonNull ImageView lockActionCardviewBackButton,
      @NonNull FrameLayout lockActionCardviewBodyLayout,
      @NonNull RelativeLayout lockActionCardviewCleanmodeInduceLayout,
      @NonNull ImageView lockActionCardviewCleanmodeInduceLayoutArrow,
      @NonNull ImageView lockActionCardviewCleanmodeInduceLayoutImage,
      @NonNull TextView lockActionCardviewCleanmodeInduceLayoutText,
      @NonNull LinearLayout lockActionCardviewDefaultbrowserButtonLayout,
      @NonNull ImageView lockActionCardviewEmptyView, @NonNull RelativeLayout lockActionCardviewHeader,
      @NonNull LinearLayout lockActionCardviewLandingRewardCtaLayout,
      @NonNull ConstraintLayout lockActionCardviewLandingRewardLayout,
      @NonNull ImageView lockActionCardviewMenuButton,
      @NonNull LinearLayout lockActionCardviewMenuLayout,
      @NonNull ProgressBar lockActionCardviewProgressbar,
      @NonNull View lockActionCardviewProgressbarBackground,
      @NonNull FragmentBsCardviewRewardProgressBinding lockActionCardviewRewardProgressLayout,
      @NonNull LinearLayout lockActionCardviewShareButtonLayout,
      @NonNull Button lockActionCardviewTabOriginalPageButton,
      @NonNull Button lockActionCardviewTabQuickviewButton,
      @NonNull TextView lockActionCardviewTitle, @NonNull FrameLayout lockActionCardviewWebviewLayout) {
    this.rootView = rootView;
    this.fullscreenFrameLayout = fullscreenFrameLayout;
    this.lockActionCardviewBackButton = lockActionCardviewBackButton;
    this.lockActionCardviewBodyLayout = lockActionCardviewBodyLayout;
    this.lockActionCardviewCleanmodeInduceLayout = lockActionCardviewCleanmodeInduceLayout;
    this.lockActionCardviewCleanmodeInduceLayoutArrow = lockActionCardviewCleanmodeInduceLayoutArrow;
    this.lockActionCardviewCleanmodeInduceLayoutImage = lockActionCardviewCleanmodeInduceLayoutImage;
    this.lockActionCardviewCleanmodeInduceLayoutText = lockActionCardviewCleanmodeInduceLayoutText;
    this.lockActionCardviewDefaultbrowserButtonLayout = lockActionCardviewDefaultbrowserButtonLayout;
    this.lockActionCardviewEmptyView = lockActionCardviewEmptyView;
    this.lockActionCardviewHeader = lockActionCardviewHeader;
    this.lockActionCardviewLandingRewardCtaLayout = lockActionCardviewLandingRewardCtaLayout;
    this.lockActionCardviewLandingRewardLayout = lockActionCardviewLandingRewardLayout;
    this.lockActionCardviewMenuButton = lockActionCardviewMenuButton;
    this.lockActionCardviewMenuLayout = lockActionCardviewMenuLayout;
    this.lockActionCardviewProgressbar = lockActionCardviewProgressbar;
    this.lockActionCardviewProgressbarBackground = lockActionCardviewProgressbarBackground;
    this.lockActionCardviewRewardProgressLayout = lockActionCardviewRewardProgressLayout;
    this.lockActionCardviewShareButtonLayout = lockActionCardviewShareButtonLayout;
    this.lockActionCardviewTabOriginalPageButton = lockActionCardviewTabOriginalPageButton;
    this.lockActionCardviewTabQuickviewButton = lockActionCardviewTabQuickviewButton;
    this.lockActionCardviewTitle = lockActionCardviewTitle;
    this.lockActionCardviewWebviewLayout = lockActionCardviewWebviewLayout;
  }

  /**
   * Returns the same RelativeLayout on every call. The narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBsCardviewLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsCardviewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater.inflate still lets a non-null parent supply layout params
    // for the root while keeping it detached. The root itself is what gets bound, rather than the
    // parent that inflate would return if it attached.
    View root = inflater.inflate(ResourceIds.layout.fragment_bs_cardview_lock, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each view under rootView in a fixed order and builds the binding only when all of
   * them are found. rootView must be the root of this layout. Binding any other view fails with a
   * NullPointerException for the first absent id, or with a ClassCastException.
   */
  @NonNull
  public static FragmentBsCardviewLockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // reaches the throw below with id still set to the failed lookup. For example, if the header
    // is absent, the nine lookups before it succeed and the error names lockActionCardviewHeader.
    missingId: {
      id = ResourceIds.id.fullscreenFrameLayout;
      // findChildViewById is generic and takes its return type from the variable. A view of a
      // different class under this id therefore raises ClassCastException on this assignment
      // rather than yielding null.
      FrameLayout fullscreenFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewBackButton;
      ImageView lockActionCardviewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewBackButton == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewBodyLayout;
      FrameLayout lockActionCardviewBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewBodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewCleanmodeInduceLayout;
      RelativeLayout lockActionCardviewCleanmodeInduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewCleanmodeInduceLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewCleanmodeInduceLayoutArrow;
      ImageView lockActionCardviewCleanmodeInduceLayoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewCleanmodeInduceLayoutArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewCleanmodeInduceLayoutImage;
      ImageView lockActionCardviewCleanmodeInduceLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewCleanmodeInduceLayoutImage == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewCleanmodeInduceLayoutText;
      TextView lockActionCardviewCleanmodeInduceLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewCleanmodeInduceLayoutText == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewDefaultbrowserButtonLayout;
      LinearLayout lockActionCardviewDefaultbrowserButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewDefaultbrowserButtonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewEmptyView;
      ImageView lockActionCardviewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewHeader;
      RelativeLayout lockActionCardviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewLandingRewardCtaLayout;
      LinearLayout lockActionCardviewLandingRewardCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewLandingRewardCtaLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewLandingRewardLayout;
      ConstraintLayout lockActionCardviewLandingRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewLandingRewardLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewMenuButton;
      ImageView lockActionCardviewMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewMenuButton == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewMenuLayout;
      LinearLayout lockActionCardviewMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewMenuLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewProgressbar;
      ProgressBar lockActionCardviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewProgressbar == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewProgressbarBackground;
      // Declared as plain View, so any view type under this id is accepted.
      View lockActionCardviewProgressbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewProgressbarBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewRewardProgressLayout;
      // Looked up as a plain View because it is the root of an included layout; the typed views
      // inside it come from the nested binding.
      View lockActionCardviewRewardProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewRewardProgressLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If one fails, it throws its own NullPointerException
      // naming an id from the child layout without going through this block's exit. It also casts
      // this child to FrameLayout.
      FragmentBsCardviewRewardProgressBinding binding_lockActionCardviewRewardProgressLayout = FragmentBsCardviewRewardProgressBinding.bind(lockActionCardviewRewardProgressLayout);

      id = ResourceIds.id.lockActionCardviewShareButtonLayout;
      LinearLayout lockActionCardviewShareButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewShareButtonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewTabOriginalPageButton;
      Button lockActionCardviewTabOriginalPageButton = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewTabOriginalPageButton == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewTabQuickviewButton;
      Button lockActionCardviewTabQuickviewButton = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewTabQuickviewButton == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewTitle;
      TextView lockActionCardviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.lockActionCardviewWebviewLayout;
      // Last of the twenty-two lookups; the constructor call below is reached only if all of them
      // found a view.
      FrameLayout lockActionCardviewWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockActionCardviewWebviewLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after the lookups, so a root of the wrong type that still
      // contains every id fails with ClassCastException. Several parameters share a type, such as
      // the FrameLayouts and ImageViews. Swapping two of them in this argument list would still
      // compile but would bind the wrong fields.
      return new FragmentBsCardviewLockBinding((RelativeLayout) rootView, fullscreenFrameLayout,
          lockActionCardviewBackButton, lockActionCardviewBodyLayout,
          lockActionCardviewCleanmodeInduceLayout, lockActionCardviewCleanmodeInduceLayoutArrow,
          lockActionCardviewCleanmodeInduceLayoutImage, lockActionCardviewCleanmodeInduceLayoutText,
          lockActionCardviewDefaultbrowserButtonLayout, lockActionCardviewEmptyView,
          lockActionCardviewHeader, lockActionCardviewLandingRewardCtaLayout,
          lockActionCardviewLandingRewardLayout, lockActionCardviewMenuButton,
          lockActionCardviewMenuLayout, lockActionCardviewProgressbar,
          lockActionCardviewProgressbarBackground, binding_lockActionCardviewRewardProgressLayout,
          lockActionCardviewShareButtonLayout, lockActionCardviewTabOriginalPageButton,
          lockActionCardviewTabQuickviewButton, lockActionCardviewTitle,
          lockActionCardviewWebviewLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing required view as a NullPointerException whose message carries that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
