package com.zenvitec.buzzscreen.sdk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Builds the locker activity's views around the publisher's content view and follows the
 * activity's life cycle. getRootView is what the activity shows; getPublisherRootView holds the
 * publisher's content.
 */
interface LockerViewHelper {
    void addOnScrollListener(CoreLockerActivity.OnScrollListener listener);

    View getPublisherRootView();

    View getRootView();

    View getVerticalSwipeTargetView();

    void onCampaignChanged(List campaigns, Campaign campaign, int position);

    void onPause();

    void onResume();

    void onDestroy();

    void onPostCreate(Bundle savedInstanceState);

    void setPageIndicators(View leftIndicator, View rightIndicator);

    void onBackPressed();

    void setPageTransformer(ViewPager.PageTransformer pageTransformer);

    void onTutorialVisibilityChanged(boolean tutorialVisible);

    void resetViews();

    void setContentView(View view);

    void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    void setVerticalSwipeListener(VerticalSwipeListener listener);
}
