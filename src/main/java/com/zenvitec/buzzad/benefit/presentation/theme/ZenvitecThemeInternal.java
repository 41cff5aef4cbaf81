/*
 * Holds the look of the benefit UI: primary color, reward and participated icons, the CTA view
 * class, an icon color-filter flag and a toolbar height. The fluent setters return the instance
 * cast to the subclass type T, so chained calls keep that type. apply copies another theme's
 * values onto this one. colorPrimary and rewardIcon are static, so every instance reads and writes
 * the same two values.
 */
package com.zenvitec.buzzad.benefit.presentation.theme;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;

import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzlib.R;

import java.io.Serializable;

public class ZenvitecThemeInternal<T extends ZenvitecThemeInternal<?>> implements Serializable {
  private static final int COLOR_PRIMARY_INT = 0xFF2563EB;
  
  /**
   * Static, so a change made through any instance or through apply is seen by all instances.
   * Static fields are also not written when an instance is serialized.
   */
  public static int colorPrimary = COLOR_PRIMARY_INT;

  public static int rewardIcon = R.drawable.zenvitec_ic_reward;

  /**
   * No setter is shown for this icon, so apply is the only shown way to change it.
   */
  private int participatedIcon = com.zenvitec.buzzad.benefit.base.R.drawable.buzz_base_ic_default_cta_participated;

  private Class<? extends BuzzCtaView> ctaViewClass;

  @Deprecated private final int tabDefaultIndicatorSelector = com.zenvitec.buzzad.benefit.base.R.drawable.buzz_base_tab_indicator;

  /**
   * A value of zero or below, such as this -1 default, makes getToolbarHeight fall back to the
   * theme's action bar size.
   */
  @Deprecated private int toolbarHeight = -1;

  private boolean usePrimaryColorInFilter = false;

  /**
   * Copies every mutable field from theme. The final tab indicator keeps its own value.
   */
  public void apply(ZenvitecThemeInternal theme) {
    this.colorPrimary = theme.colorPrimary;
    this.rewardIcon = theme.rewardIcon;
    this.participatedIcon = theme.participatedIcon;
    this.ctaViewClass = theme.ctaViewClass;
    this.usePrimaryColorInFilter = theme.usePrimaryColorInFilter;
    this.toolbarHeight = theme.toolbarHeight;
  }

  public int colorPrimary() {
    return colorPrimary;
  }

  public T colorPrimary(@ColorInt int colorPrimary) {
    this.colorPrimary = colorPrimary;
    return (T) this;
  }

  /**
   * Set the view class used for the CTA view.
   */
  public T ctaViewClass(Class<? extends BuzzCtaView> ctaViewClass) {
    this.ctaViewClass = ctaViewClass;
    return (T) this;
  }

  @Deprecated
  public T toolbarHeight(@DimenRes int toolbarHeight) {
    this.toolbarHeight = toolbarHeight;
    return (T) this;
  }

  /**
   * Set whether to use primary color as filter color on icons.
   *
   * The default value is `false`.
   */
  public T usePrimaryColorInFilter(boolean usePrimaryColorInFilter) {
    this.usePrimaryColorInFilter = usePrimaryColorInFilter;
    return (T) this;
  }

  public int getColorPrimary() {
    return colorPrimary;
  }

  public Class<? extends BuzzCtaView> getCtaViewClass() {
    return ctaViewClass;
  }

  public int getParticipatedIcon() {
    return participatedIcon;
  }

  @Deprecated
  public int getTabDefaultIndicatorSelector() {
    return tabDefaultIndicatorSelector;
  }

  @Deprecated
  public int getToolbarHeight(Context context) {
    // Example: with the default -1, the height comes from the actionBarSize theme attribute. If
    // the theme lacks that attribute, it comes from the library's default toolbar dimension.
    if (toolbarHeight <= 0) {
      final TypedArray styledAttributes = context.obtainStyledAttributes(
              new int[]{com.google.android.material.R.attr.actionBarSize});

      int toolbarHeightDp = styledAttributes.getDimensionPixelSize(0,
              context.getResources().getDimensionPixelSize(com.zenvitec.buzzad.benefit.base.R.dimen.buzz_base_default_toolbar_size));

      styledAttributes.recycle();

      return toolbarHeightDp;
    }

    // A positive value is taken as a dimension resource ID and resolved to pixels.
    return context.getResources().getDimensionPixelSize(toolbarHeight);
  }

  @Deprecated
  public int getRewardIcon() {
    return rewardIcon;
  }

  public boolean getUsePrimaryColorInFilter() {
    return usePrimaryColorInFilter;
  }
}
