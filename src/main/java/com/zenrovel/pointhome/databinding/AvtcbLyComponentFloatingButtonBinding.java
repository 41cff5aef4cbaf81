/*
 * Inflates the avtcb_ly_component_floating_button layout and wraps its RelativeLayout root plus
 * six required descendants, one of them a CashButtonView. Creation runs from inflate to bind to
 * the private constructor: bind resolves each view by id in sequence and either returns a fully
 * populated binding or throws naming the first view it could not find.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrovel.pointhome.PointHomeResourceIds;
import com.zenrovel.pointhome.button.CashButtonView;

public final class AvtcbLyComponentFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avtCpBaseDropZoneView;

  @NonNull
  public final CashButtonView avtCpBaseOverlayCashButtonView;

  @NonNull
  public final FrameLayout avtCpBaseWrapDragZone;

  @NonNull
  public final ImageView avtCpIvDropZoneDelete;

  @NonNull
  public final TextView avtCpTvDropZoneInfo;

  @NonNull
  public final TextView avtCpTvDropZoneInfoDescription;

  private AvtcbLyComponentFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avtCpBaseDropZoneView,
      @NonNull CashButtonView avtCpBaseOverlayCashButtonView,
      @NonNull FrameLayout avtCpBaseWrapDragZone, @NonNull ImageView avtCpIvDropZoneDelete,
      @NonNull TextView avtCpTvDropZoneInfo, @NonNull TextView avtCpTvDropZoneInfoDescription) {
    this.rootView = rootView;
    this.avtCpBaseDropZoneView = avtCpBaseDropZoneView;
    this.avtCpBaseOverlayCashButtonView = avtCpBaseOverlayCashButtonView;
    this.avtCpBaseWrapDragZone = avtCpBaseWrapDragZone;
    this.avtCpIvDropZoneDelete = avtCpIvDropZoneDelete;
    this.avtCpTvDropZoneInfo = avtCpTvDropZoneInfo;
    this.avtCpTvDropZoneInfoDescription = avtCpTvDropZoneInfoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation rather than through inflate's third argument;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(PointHomeResourceIds.layout.avtcb_ly_component_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so the error names the first absent view: with
    // the drop zone view and cash button present but avt_cp_base_wrap_drag_zone missing, the
    // message names avt_cp_base_wrap_drag_zone and the last three lookups are skipped.
    missingId: {
      id = PointHomeResourceIds.id.avt_cp_base_drop_zone_view;
      RelativeLayout avtCpBaseDropZoneView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseDropZoneView == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.avt_cp_base_overlay_cashButtonView;
      // The generic result is assigned as CashButtonView, so a view of another class under this id
      // fails here with ClassCastException.
      CashButtonView avtCpBaseOverlayCashButtonView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseOverlayCashButtonView == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.avt_cp_base_wrap_drag_zone;
      FrameLayout avtCpBaseWrapDragZone = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseWrapDragZone == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.avt_cp_iv_drop_zone_delete;
      ImageView avtCpIvDropZoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvDropZoneDelete == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.avt_cp_tv_drop_zone_info;
      TextView avtCpTvDropZoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvDropZoneInfo == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.avt_cp_tv_drop_zone_info_description;
      TextView avtCpTvDropZoneInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvDropZoneInfoDescription == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which the layout's root element must be.
      return new AvtcbLyComponentFloatingButtonBinding((RelativeLayout) rootView,
          avtCpBaseDropZoneView, avtCpBaseOverlayCashButtonView, avtCpBaseWrapDragZone,
          avtCpIvDropZoneDelete, avtCpTvDropZoneInfo, avtCpTvDropZoneInfoDescription);
    }
    // Only reached through a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
