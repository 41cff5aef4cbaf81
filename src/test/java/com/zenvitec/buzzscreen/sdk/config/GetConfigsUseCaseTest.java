/*
 * Builds the config fetch by hand: a ParamsBuilder over app, unit, device and SDK version
 * collectors, a Retrofit ConfigHttpClient aimed at the stub server, a ConfigRepositoryImpl and
 * GetConfigsUseCase. fetch() writes the configs into a ConfigPreferenceStore only on success, and
 * waits for the callback by pumping the main looper. The test puts a non-numeric value under one
 * key and checks that the store skips it while still storing another entry from the same answer.
 */
package com.zenvitec.buzzscreen.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigParams;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.config.domain.GetConfigsUseCase;
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient;
import com.zenvitec.buzzscreen.sdk.params.collector.AppIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.SdkVersionCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.UnitIdCollector;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.api.ApiServer;
import stubs.api.BuzzScreenRoutes;

/** The config fetch: the server's configs land in the config store that the lock screen reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetConfigsUseCaseTest {
    private static ApiServer server;
    private static BuzzScreenRoutes routes;

    /**
     * The callback stores the server and registers the config routes whose map the test edits.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> {
        server = started;
        routes = BuzzScreenRoutes.register(server);
    });

    /** Fetches as ConfigPeriodicSchedulerWorker does, with the collectors that the component binds. */
    private static ConfigPreferenceStore fetch() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context);
        UserProfile userProfile = new UserProfile(context, preferenceStore);
        // Device id 7 is what DeviceIdCollector sends with the request.
        userProfile.setUserDeviceId(7);
        ParamsBuilder paramsBuilder = new ParamsBuilder(new ParamsInjector(new HashSet<>(Arrays.asList(
                new AppIdCollector("app"), new UnitIdCollector("unit"), new DeviceIdCollector(userProfile),
                new SdkVersionCollector()))));
        // The base URL ends in a slash, as Retrofit requires for relative endpoint paths.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "/buzzbenefit/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        GetConfigsUseCase useCase = new GetConfigsUseCase(new ConfigRepositoryImpl(
                new ConfigDataSourceRetrofit(retrofit.create(ConfigHttpClient.class), paramsBuilder)));
        ConfigPreferenceStore store = new ConfigPreferenceStore(preferenceStore);
        // A one-element array lets the anonymous callback flag completion on either outcome; the
        // loop below needs that flag to stop waiting.
        boolean[] done = new boolean[1];
        useCase.getConfigs(new ConfigParams(), new RequestCallback<List<com.zenvitec.buzzscreen.sdk.config.data.Config>>() {
            @Override
            public void onSuccess(List<com.zenvitec.buzzscreen.sdk.config.data.Config> configs) {
                store.setConfigs(configs);
                done[0] = true;
            }

            @Override
            public void onFailure(Throwable throwable) {
                done[0] = true;
            }
        });
        // Waits up to 500 times 10 ms, about five seconds; on a timeout or failure the store is
        // returned without the new configs, and the assertions then fail.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return store;
    }

    @Test
    public void anEntryWithABadValueIsSkipped() throws Exception {
        // "soon" is not a number, so this entry cannot be stored as a period.
        routes.configs.put("OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC", "soon");
        try {
            ConfigPreferenceStore store = fetch();

            // 0 shows the bad entry was skipped, while the 3 below shows another entry of the same
            // answer was still stored.
            assertEquals(0, store.getOverlayPermissionGuidePeriodInSec());
            assertEquals(3, store.getSTUOptOutViewCountThreshold());
        } finally {
            // Puts 86400 back even when an assertion fails, since the routes are shared by the
            // whole class.
            routes.configs.put("OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC", "86400");
        }
    }
}
