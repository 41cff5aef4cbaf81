/*
 * Holds the app-wide objects injected once per BuzzAdBenefitScope and hands them to other modules
 * through getters, so callers reach the app id, context, auth manager, version flags and event
 * dispatchers from one place. Most getters return the injected reference unchanged. Two read live
 * state instead: the user profile comes from AuthManager on every call, and user preferences are
 * read from DataStore under "user-preferences" on every call. Request headers combine the context
 * with the current profile's user id, device id and ad id, so they follow whatever profile
 * AuthManager holds at that moment.
 */
package com.zenvitec.buzzad.benefit.core;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.models.UserPreferencesInternal;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope;
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId;
import com.zenvitec.lib.header.HeaderBuilder;

import java.util.Map;

import javax.inject.Inject;

/**
 * Common data shared between modules.
 */
@BuzzAdBenefitScope
public class BuzzAdBenefitCore {
    /**
     * Stored as given; getApplicationContext returns this same object.
     */
    private final Context context;
    private final String appId;
    private final DataStore dataStore;
    private final AuthManager authManager;
    private final VersionContext versionContext;
    private final HeaderBuilder headerBuilder;
    private final CampaignEventDispatcher campaignEventDispatcher;
    private final VideoEventDispatcher videoEventDispatcher;

    @Inject
    public BuzzAdBenefitCore(Context context,
                             @AppId String appId,
                             DataStore dataStore,
                             AuthManager authManager,
                             VersionContext versionContext,
                             HeaderBuilder headerBuilder,
                             CampaignEventDispatcher campaignEventDispatcher,
                             VideoEventDispatcher videoEventDispatcher) {
        this.context = context;
        this.appId = appId;
        this.dataStore = dataStore;
        this.authManager = authManager;
        this.versionContext = versionContext;
        this.headerBuilder = headerBuilder;
        this.campaignEventDispatcher = campaignEventDispatcher;
        this.videoEventDispatcher = videoEventDispatcher;
    }

    public String getAppId() {
        return appId;
    }

    public Context getApplicationContext() {
        return context;
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    public CampaignEventDispatcher getCampaignEventDispatcher() { return this.campaignEventDispatcher; }

    /**
     * Builds a fresh header map on each call with nothing cached, so a profile changed through
     * updateUserProfileAndSession shows up in the next call.
     */
    public Map<String, String> getRequestHeader() {
        return headerBuilder.buildDefaultHeaders(
                this.context,
                getUserProfile().getUserId(),
                Long.valueOf(getUserProfile().getUserDeviceId()),
                getUserProfile().getAdId());
    }

    public UserPreferencesInternal getUserPreferences() {
        // No caching here: every call goes to DataStore, so a value saved elsewhere under this key
        // is seen at once.
        return dataStore.get("user-preferences", UserPreferencesInternal.class);
    }

    public UserProfileInternal getUserProfile() {
        return authManager.getUserProfile();
    }

    public VersionContext getVersionContext() {
        return versionContext;
    }

    public VideoEventDispatcher getVideoEventDispatcher() {
        return videoEventDispatcher;
    }

    /**
     * Delegates entirely to AuthManager; afterwards getUserProfile and getRequestHeader read
     * whatever profile AuthManager then holds.
     */
    public void updateUserProfileAndSession(UserProfileInternal userProfile, SessionReadyListenerInternal sessionReadyListener) {
        authManager.updateUserProfileAndSession(userProfile, sessionReadyListener);
    }
}
