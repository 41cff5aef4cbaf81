/*
 * Builds click urls with their placeholders filled and a check hash added, and sends tracker
 * requests for campaigns. init must run once before getInstance. It wires a Retrofit client with
 * header, memory-check and Brotli interceptors into a TrackingHttpClient, a data source, a
 * repository and two tracker use cases that the instance methods share. The static parseClickUrl
 * overloads need no instance: each narrower overload delegates to one taking more arguments, then
 * substitutes its own extra placeholder. Tracker results go only to the log.
 */
package com.zenvitec.buzzscreen.sdk.feed.utils;

import android.content.Context;
import android.net.Uri;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.data.RetrofitFactory;
import com.zenvitec.buzzcore.data.header.builder.HTTPHeaderBuilder;
import com.zenvitec.buzzcore.utils.BuzzUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.repository.TrackingRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.source.TrackingDataSource;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.source.TrackingDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.lockscreen.domain.TrackingRepository;
import com.zenvitec.buzzscreen.sdk.lockscreen.domain.usecase.RequestTrackersWithPlaceKeyUseCase;
import com.zenvitec.buzzscreen.sdk.lockscreen.domain.usecase.RequestTrackersWithRollingPositionUseCase;
import com.zenvitec.buzzscreen.sdk.lockscreen.network.TrackingHttpClient;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

public class CampaignUtil {
    /**
     * Set once by init; getInstance throws until then.
     */
    private static CampaignUtil instance;

    private Retrofit retrofit;
    private TrackingHttpClient trackingHttpClient;
    private TrackingDataSource trackingDataSource;
    private TrackingRepository trackingRepository;
    private RequestTrackersWithPlaceKeyUseCase placeKeyTrackersUseCase;
    private RequestTrackersWithRollingPositionUseCase rollingPositionTrackersUseCase;


    /**
     * Each object feeds the next: retrofit creates trackingHttpClient, which backs the data
     * source, which backs the repository shared by both use cases.
     */
    private CampaignUtil(final Context context, PrivacyPreferenceStore privacyStore) {
        // The header builder chain selects which headers the first interceptor attaches to
        // requests; privacyStore is passed on to RetrofitFactory.
        retrofit = RetrofitFactory.create(context, false, new ArrayList() {{
            add(RetrofitFactory.getBuzzscreenHeaderInterceptor(context, new HTTPHeaderBuilder(context, "BuzzScreenAndroidSDK").buzzUUID().buzzUserAgent()
                    .buzzAppId().buzzPublisherUserId().buzzBuzzAccountID().buzzIFA().language().timezone()));
            add(RetrofitFactory.getRemainMemoryCheckInterceptor());
            add(RetrofitFactory.getBrotliInterceptor());
        }}, privacyStore);
        trackingHttpClient = retrofit.create(TrackingHttpClient.class);
        trackingDataSource = new TrackingDataSourceRetrofit(trackingHttpClient);
        trackingRepository = new TrackingRepositoryImpl(trackingDataSource);
        placeKeyTrackersUseCase = new RequestTrackersWithPlaceKeyUseCase(trackingRepository);
        rollingPositionTrackersUseCase = new RequestTrackersWithRollingPositionUseCase(trackingRepository);
    }

    /**
     * Throws rather than building lazily, because construction needs a Context and a
     * PrivacyPreferenceStore that only init receives.
     */
    public static CampaignUtil getInstance() {
        if (instance == null) {
            throw new NullPointerException("Must call init first!");
        } else {
            return instance;
        }
    }

    /**
     * Double-checked under the class lock so that concurrent first calls build one instance; later
     * calls are ignored, even when they pass other arguments.
     */
    public static void init(Context context, PrivacyPreferenceStore privacyStore) {
        if (instance == null) {
            synchronized (CampaignUtil.class) {
                if (instance == null) {
                    instance = new CampaignUtil(context, privacyStore);
                }
            }
        }
    }

    /**
     * Passes reward and baseReward of 0, so both placeholders become 0 and the hashed string ends
     * in :0:0.
     */
    public static String parseClickUrl(Campaign campaign, String sessionId) {
        return parseClickUrl(campaign.getCreative().getClickUrl(), campaign.getPayload(), sessionId, 0, 0);
    }

    /**
     * Runs the place overload first, then writes 1 or 0 into every __use_clean_mode__.
     */
    public static String parseClickUrl(Campaign campaign, String sessionId, String place, boolean useCleanMode) {
        return parseClickUrl(campaign, sessionId, place).replace("__use_clean_mode__", Integer.toString(useCleanMode ? 1 : 0));
    }

    /**
     * place is inserted exactly as given, without the URL encoding applied to the token, payload
     * and session id.
     */
    public static String parseClickUrl(Campaign campaign, String sessionId, String place) {
        return parseClickUrl(campaign, sessionId).replace("__place__", place);
    }

    /**
     * Fills the click url placeholders and adds a check hash built from the url's query parameters.
     * Returns the url unchanged on any failure.
     */
    public static String parseClickUrl(String clickUrl, String campaignPayload, String sessionId, int reward, int baseReward) {
        try {
            // The hashed values come from query parameters already in clickUrl; a missing
            // parameter is formatted as the text null.
            String userToken = BuzzScreen.getInstance().getUserProfile().getUserId();

            // slot is computed once, so the hashed value and the __slot__ replacement always
            // agree.
            int slot = BuzzUtils.getSlotTime(0);

            Uri uri = Uri.parse(clickUrl);
            String deviceId = uri.getQueryParameter("device_id");
            String deviceIFA = uri.getQueryParameter("ifa");
            String unitId = uri.getQueryParameter("unit_id");
            String campaignId = uri.getQueryParameter("campaign_id");
            String campaignType = uri.getQueryParameter("campaign_type");
            String campaignName = uri.getQueryParameter("campaign_name");
            String campaignOwnerId = uri.getQueryParameter("campaign_owner_id");
            String isMedia = uri.getQueryParameter("campaign_is_media");

            // Locale.US keeps the %d digits ASCII on any device locale. Example: slot 5, reward 10
            // and baseReward 0 end the string with :5:10:0, and the whole string is MD5-hashed
            // into __check__.
            String raw = String.format(Locale.US, "buz:%s:%s:%s:%s:%s:%s:%s:%s:%s:%d:%d:%d",
                    deviceId, deviceIFA, userToken, unitId, campaignId, campaignType, campaignName, campaignOwnerId, isMedia, slot, reward, baseReward);
            String hashed = StringUtils.md5HashString(raw);

            // String.replace swaps every occurrence, and a placeholder absent from the url is
            // simply skipped.
            return clickUrl.replace("__slot__", Integer.toString(slot))
                    .replace("__reward__", Integer.toString(reward))
                    .replace("__base_reward__", Integer.toString(baseReward))
                    .replace("__unit_device_token__", StringUtils.urlEncode(userToken))
                    .replace("__check__", hashed)
                    .replace("__campaign_payload__", StringUtils.urlEncode(campaignPayload))
                    .replace("__session_id__", StringUtils.urlEncode(sessionId));

        } catch (Throwable t) {
            // On any Throwable raised above, the stack trace is printed and the original clickUrl
            // is returned with its placeholders unfilled.
            t.printStackTrace();
        }
        return clickUrl;
    }

    /**
     * Sends the urls through the place-key use case with placeKey and payload; the outcome is only
     * logged and never reaches the caller.
     */
    public void requestTrackers(List<String> urls, String placeKey, String payload) {
        RequestTrackersWithPlaceKeyUseCase.Params params = new RequestTrackersWithPlaceKeyUseCase.Params(urls, placeKey, payload);
        placeKeyTrackersUseCase.execute(params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                logSuccess(s);
            }

            @Override
            public void onFailure(Throwable throwable) {
                BuzzLog.e("CampaignUtil", "requestTrackersWithPlaceKeyUseCase", throwable);
            }

            private void logSuccess(String s) {
                BuzzLog.d("CampaignUtil", "requestTrackersWithPlaceKeyUseCase requestTrackers - onSuccess : " + s);
            }
        });
    }

    /**
     * Works like the payload overload but passes a rolling position instead, through the
     * rolling-position use case, and logs under a separate tag.
     */
    public void requestTrackers(List<String> urls, String placeKey, int rollPosition) {
        RequestTrackersWithRollingPositionUseCase.Params params = new RequestTrackersWithRollingPositionUseCase.Params(urls, placeKey, rollPosition);
        rollingPositionTrackersUseCase.execute(params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                logSuccess(s);
            }

            @Override
            public void onFailure(Throwable throwable) {
                BuzzLog.e("CampaignUtil retrofit", "requestTrackersWithRollingPositionUseCase requestTrackers - onFailure : ", throwable);
            }

            private void logSuccess(String s) {
                BuzzLog.d("CampaignUtil retrofit", "requestTrackersWithRollingPositionUseCase requestTrackers - onSuccess : " + s);
            }
        });

    }
}
