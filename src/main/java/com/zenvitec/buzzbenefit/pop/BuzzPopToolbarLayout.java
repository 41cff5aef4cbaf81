/*
 * Builds a toolbar view by inflating a default layout, then fills its left slot with an icon and
 * title and its right slot with a menu container. The single-argument constructor delegates to the
 * two-argument one, and both attribute constructors inflate first, then run initLeftLayout and
 * initRightMenuLayout. Callers create PopMenuImageView buttons through the build methods and
 * append them with addRightMenuButton.
 */
package com.zenvitec.buzzbenefit.pop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopMenuImageView;
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal;
import com.zenvitec.buzzlib.logger.BuzzLog;

@Deprecated
public class BuzzPopToolbarLayout extends FrameLayout {

    /**
     * An enum for the right menu button of the Toolbar.
     */
    public enum RightMenuButton {
        /**
         * Selects which preset icon and tint buildDefaultMenuItemView uses.
         */
        Settings, Inquiry
    }

    private ViewGroup leftContentView;
    /**
     * Inflated right-menu container that addRightMenuButton appends to.
     */
    private ViewGroup rightMenuLayout;
    private ImageView iconView;
    private TextView titleView;

    public BuzzPopToolbarLayout(Context context) {
        this(context, null);
    }

    public BuzzPopToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before both init methods because they look up toolbarLeftLayout and
        // toolbarRightMenuLayout in the inflated hierarchy; otherwise findViewById returns null
        // and addView fails.
        inflate(context, R.layout.buzz_pop_view_pop_toolbar_default, this);
        initLeftLayout(context);
        initRightMenuLayout(context);
    }

    public BuzzPopToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.buzz_pop_view_pop_toolbar_default, this);
        initLeftLayout(context);
        initRightMenuLayout(context);
    }

    private void initLeftLayout(Context context) {
        ViewGroup toolbarLeftLayout = findViewById(R.id.toolbarLeftLayout);

        // Inflated with a null parent so nothing is attached automatically; the explicit addView
        // below places it in the left slot.
        leftContentView = (ViewGroup) View.inflate(context, R.layout.buzz_pop_view_pop_toolbar_default_left, null);
        toolbarLeftLayout.addView(leftContentView);

        iconView = toolbarLeftLayout.findViewById(R.id.imageIcon);
        titleView = toolbarLeftLayout.findViewById(R.id.textTitle);

        // The tint comes from getTheme(), so the global BuzzAdBenefitBase config is read at
        // construction time.
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(getTheme().colorPrimary()));
    }

    private void initRightMenuLayout(Context context) {
        ViewGroup toolbarRightMenuLayout = findViewById(R.id.toolbarRightMenuLayout);

        rightMenuLayout = (ViewGroup) View.inflate(context, R.layout.buzz_pop_default_toolbar_menu, null);
        toolbarRightMenuLayout.addView(rightMenuLayout);
    }

    /**
     * Returns BuzzPopThemeInternal.getDefault(). The unit config lookup still runs first, so
     * BuzzAdBenefitBase.getInstance().getConfig() must be available.
     */
    private ZenvitecThemeInternal<BuzzPopThemeInternal> getTheme() {
        PopConfigInternal popConfig = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        if (popConfig == null) {
            return BuzzPopThemeInternal.getDefault();
        } else {
            return BuzzPopThemeInternal.getDefault();
        }
    }

    public void setIconResource(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.requestLayout();
    }

    /**
     * Use this method to build a default right menu button for the PopToolbar
     * @param rightMenuButton A {@link RightMenuButton} enum value.
     * @return Returns a PopMenuImageView object.
     */
    public PopMenuImageView buildDefaultMenuItemView(@NonNull RightMenuButton rightMenuButton, Context context) {
        // The theme is used only by the Settings branch, which tints the hamburger icon with the
        // primary color; Inquiry uses a fixed gray color resource instead.
        ZenvitecThemeInternal<BuzzPopThemeInternal> theme = getTheme();
        switch (rightMenuButton) {
            case Settings:
                PopMenuImageView menuItemView = buildDefaultMenuItemView(context, com.zenvitec.buzzresource.R.drawable.zenvitec_ic_menu_hamburger);
                menuItemView.setIconTint(theme.colorPrimary());
                return menuItemView;
            case Inquiry:
                return buildDefaultMenuItemView(context, com.zenvitec.buzzresource.R.drawable.zenvitec_ic_square_question, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_gray_light);
        }
        // With the two current enum values, every case returns before this point. A value added
        // later without a case would log here and fall back to the Inquiry icon and tint.
        BuzzLog.e("PopToolbar", "Unknown right menu button type: " + rightMenuButton);
        return buildDefaultMenuItemView(context, com.zenvitec.buzzresource.R.drawable.zenvitec_ic_square_question, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_gray_light);
    }

    public PopMenuImageView buildDefaultMenuItemView(@NonNull Context context,
                                                   @DrawableRes int imageResId) {
        // Passes -1 as the tint resource id, which buildPopMenuItemView forwards unchanged to the
        // PopMenuImageView constructor.
        return buildDefaultMenuItemView(context, imageResId, -1);
    }

    public PopMenuImageView buildDefaultMenuItemView(@NonNull Context context,
                                                   @DrawableRes int imageResId,
                                                   @ColorRes int tintResId) {
        // The default and custom builders converge on buildPopMenuItemView, so the same arguments
        // produce the same view.
        return buildPopMenuItemView(context, imageResId, tintResId);
    }

    /**
     * Use this method to build a custom button for the toolbar.
     * @param imageResId Should be a drawable resource value.
     * @return Returns a PopMenuImageView object.
     */
    public PopMenuImageView buildPopMenuItemView(@NonNull Context context,
                                                 @DrawableRes int imageResId) {
        return buildPopMenuItemView(context, imageResId, -1);
    }

    public PopMenuImageView buildPopMenuItemView(@NonNull Context context,
                                                 @DrawableRes int imageResId,
                                                 @ColorRes int tintResId) {
        return new PopMenuImageView(context, imageResId, tintResId);
    }

    /**
     * Use this method to add a new button to the right menu of the PopToolbar.
     * @param menuItemView Should be a PopMenuImageView object.
     */
    public void addRightMenuButton(PopMenuImageView menuItemView) {
        // Appends at the end, so buttons appear in the order added. Adding a view that already has
        // a parent makes addView throw.
        rightMenuLayout.addView(menuItemView);
    }
}
