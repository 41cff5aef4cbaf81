/*
 * Wraps a PopIconView as the icon of a hover tab and keeps it in step with the theme: setPopIcon
 * pushes the theme's icon resource into the view and records the same id for getCurrentIconRes.
 */
package com.zenvitec.buzzad.benefit.pop.pophovercontent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;

import io.eldavik.hover.TabContent;

public class PopHoverContent extends TabContent {
    @NonNull protected final BuzzPopThemeInternal theme;
    /**
     * Stays null until setPopIcon first runs.
     */
    @Nullable protected Integer currentIconRes;

    public PopHoverContent(@NonNull PopIconView popIconView, @NonNull BuzzPopThemeInternal theme) {
        super(new TabContent.ContentView(popIconView));
        this.theme = theme;
    }

    @Nullable
    public Integer getCurrentIconRes() {
        return currentIconRes;
    }

    protected PopIconView getPopIconView() {
        return (PopIconView) getIconView().getView();
    }

    public void setPopIcon() {
        getPopIconView().setIcon(theme.getIconResId());
        currentIconRes = theme.getIconResId();
    }
}
