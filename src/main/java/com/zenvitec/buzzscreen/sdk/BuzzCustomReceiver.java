package com.zenvitec.buzzscreen.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitec.locker.BuzzLocker;

/**
 * Receives the host app's requests to the lock-screen SDK. BUZZ_REMOVE_CAMPAIGN (sent when a push
 * says so) takes the campaign off the lock screen's pool, when it is addressed to this SDK's app key.
 */
public class BuzzCustomReceiver extends BroadcastReceiver {
    public static final String ACTION_REMOVE_CAMPAIGN = "com.zenvitec.buzzscreen.sdk.action.BUZZ_REMOVE_CAMPAIGN";
    public static final String EXTRA_APP_KEY = "com.zenvitec.buzzscreen.sdk.intent.extra.APP_KEY";
    public static final String EXTRA_CAMPAIGN_ID = "com.zenvitec.buzzscreen.sdk.intent.extra.CAMPAIGN_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_REMOVE_CAMPAIGN.equals(intent.getAction())) {
            return;
        }
        String appKey = intent.getStringExtra(EXTRA_APP_KEY);
        if (appKey == null || !appKey.equals(BuzzScreen.getInstance().getAppKey())) {
            return;
        }
        int campaignId = intent.getIntExtra(EXTRA_CAMPAIGN_ID, 0);
        if (campaignId > 0) {
            BuzzLocker.getInstance().getCampaignPool().removeCampaign(campaignId, true);
        }
    }
}
