package com.zenvitec.buzzscreen.sdk.feed.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.di.NetworkModule;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SettingsCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.AdDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.AdsDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.AdsDataSourceV3Retrofit;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.locker.BuzzLocker;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The feed's ads: fetched ahead in batches from the feed ad server, kept in the priority order
 * of FeedAdPriorityPolicy, and handed out one by one as the list scrolls far enough.
 */
public class FeedAdManager {
    private static final String TAG = "FeedAdManager";
    /** The first ad goes no higher than this row, then one every AD_INTERVAL rows. */
    static final int FIRST_AD_POSITION = 3;
    static final int AD_INTERVAL = 5;
    /** Rows below the last bound one where a loaded ad is inserted. */
    static final int AD_POSITION_DIFFERENCE = 2;
    private static final int TARGET_FILL = 3;

    public interface AdLoadListener {
        void onLoaded(Campaign ad, int positionDifference);
    }

    private final AdsDataSource adsDataSource;
    private final AdDataMapper adDataMapper = new AdDataMapper();
    private final PrivacyPreferenceStore privacyPreferenceStore;
    private final PriorityQueue<Campaign> ads = new PriorityQueue<>(11, new FeedAdPriorityPolicy());
    private final List<AdLoadListener> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean loading;

    public FeedAdManager(Context context, PreferenceStore preferenceStore, PrivacyPreferenceStore privacyPreferenceStore) {
        LockScreenProvider provider = BuzzLocker.getInstance().getLockScreenProvider();
        this.adsDataSource = new AdsDataSourceV3Retrofit(NetworkModule.INSTANCE.provideCampaignHttpClient(provider.getRetrofit()),
                new SettingsCachePreferenceStore(preferenceStore), provider.getParamsBuilder());
        this.privacyPreferenceStore = privacyPreferenceStore;
    }

    /** Fetches the next batch unless one is on its way, or the user has yet to consent to privacy. */
    public void preload() {
        if (loading || privacyPreferenceStore.isConsentRequired()) {
            return;
        }
        loading = true;
        final AdsParams params = new AdsParams();
        params.setTargetFill(TARGET_FILL);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<Campaign> loaded = new ArrayList<>();
                try {
                    loaded = adDataMapper.transform(adsDataSource.getAdList(params).get());
                } catch (Exception e) {
                    BuzzLog.e(TAG, e);
                }
                final List<Campaign> result = loaded;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        ads.addAll(result);
                        deliver();
                    }
                });
            }
        });
    }

    /**
     * Whether the row bound at position should bring an ad: from FIRST_AD_POSITION on while none
     * was inserted (lastAdPosition -1), then every AD_INTERVAL rows after the last one.
     */
    public boolean isAdNeeded(int position, int lastAdPosition) {
        if (lastAdPosition < 0) {
            return position >= FIRST_AD_POSITION;
        }
        return position - lastAdPosition >= AD_INTERVAL;
    }

    /** Hands the next ad to the listener, now if one is kept, else once the next batch arrives. */
    public void load(AdLoadListener listener) {
        if (!waiting.isEmpty()) {
            if (loading) {
                return;
            }
            waiting.clear();
        }
        waiting.add(listener);
        deliver();
        if (!waiting.isEmpty()) {
            preload();
        }
    }

    private void deliver() {
        while (!waiting.isEmpty() && !ads.isEmpty()) {
            waiting.remove(0).onLoaded(ads.poll(), AD_POSITION_DIFFERENCE);
        }
    }
}
