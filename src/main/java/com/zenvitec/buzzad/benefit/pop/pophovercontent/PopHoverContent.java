package com.zenvitec.buzzad.benefit.pop.pophovercontent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;

import io.eldavik.hover.b_2;

/**
 * Pop hover content whose icon view is always a PopIconView, as passed to the constructor;
 * getPopIconView relies on that for its cast.
 */
public class PopHoverContent extends b_2 {
    @NonNull protected final BuzzPopThemeInternal theme;
    @Nullable protected Integer currentIconRes;

    public PopHoverContent(@NonNull PopIconView popIconView, @NonNull BuzzPopThemeInternal theme) {
        super(new b_2.b_3(popIconView));
        this.theme = theme;
    }

    @Nullable
    public Integer getCurrentIconRes() {
        return currentIconRes;
    }

    protected PopIconView getPopIconView() {
        return (PopIconView) getIconView().a();
    }

    /**
     * Applies the theme's icon and records it. currentIconRes stays null until the first call.
     */
    public void setPopIcon() {
        getPopIconView().setIcon(theme.getIconResId());
        currentIconRes = theme.getIconResId();
    }
}
