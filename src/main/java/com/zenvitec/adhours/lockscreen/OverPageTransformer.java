package com.zenvitec.adhours.lockscreen;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class OverPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        final float height = view.getHeight();

        // Only pages between 0 and 1 are moved; others keep their last translation. For example,
        // height 800 at 0.5 gives -300.
        if (0 <= position && position <= 1) {
            // The incoming page slides up by three quarters of its offset.
            view.setTranslationY(-height*position + height*position/4);
        }
    }
}
