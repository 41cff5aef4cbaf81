package com.zenvitec.locker;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.zenvitec.buzzscreen.sdk.Campaign;

import java.util.List;

/**
 * The lock screen's campaigns as pages: the current one, paging, the pager adapter and the
 * activity's lifecycle; changes are reported to one {@link OnManagerListener}.
 */
public interface LockerManager<T> {
    T getCurrentCampaign();

    int getCurrentCampaignPosition();

    View getCurrentCampaignView();

    List<T> getCampaigns();

    boolean hasPreviousPage();

    boolean hasNextPage();

    PagerAdapter createPagerAdapter();

    void currentCampaignChanged(int position);

    void currentCampaignUnselected();

    OnManagerListener getListener();

    void setListener(OnManagerListener listener);

    void onNewIntent(Intent intent);

    void onResume();

    void onPause();

    void onDestroy();

    interface OnManagerListener {
        void onAutoplayStateChanged(AutoplayState state);

        void onCampaignListChanged(boolean isUpdate);

        void onCurrentCampaignChanged(Campaign campaign, boolean isNextViewAvailable);

        void onImpression(Campaign campaign);
    }
}
