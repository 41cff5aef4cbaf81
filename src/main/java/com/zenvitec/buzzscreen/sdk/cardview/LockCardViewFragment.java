package com.zenvitec.buzzscreen.sdk.cardview;

import androidx.fragment.app.Fragment;

import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;

import javax.inject.Inject;

/**
 * The fragment that shows a campaign's landing page as a card over the lock screen. The locker
 * activity hands it the landing URL through OnLandingListener.
 */
public class LockCardViewFragment extends Fragment {

    @Inject
    public CampaignEventBus campaignEventBus;

    public interface OnLandingListener {
        void onLanding(String landingUrl);
    }
}
