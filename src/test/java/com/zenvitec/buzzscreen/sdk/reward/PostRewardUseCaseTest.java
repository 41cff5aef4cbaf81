/*
 * Posts one campaign reward twice through PostRewardUseCase, RewardRepositoryImpl and a Retrofit
 * data source, against a local ApiServer. The device's points are read from the server's
 * BuzzScreen routes. post() runs the suspending execute to completion with runBlocking, so a
 * failed post comes out as an exception thrown from post(). The first post must bring the device
 * to 12 points, and the second must throw and leave the points at 12.
 */
package com.zenvitec.buzzscreen.sdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzscreen.sdk.ReferralHelperTest;
import com.zenvitec.buzzscreen.sdk.reward.data.datasource.RewardDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.reward.data.mapper.PostRewardParamsMapper;
import com.zenvitec.buzzscreen.sdk.reward.data.repository.RewardRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.reward.domain.PostRewardUseCase;
import com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams;
import com.zenvitec.buzzscreen.sdk.reward.network.RewardHttpClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.api.ApiServer;
import stubs.api.BuzzScreenRoutes;

/** Rewards for a campaign: the points reach the device once, a repeated claim fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostRewardUseCaseTest {
    private static ApiServer server;
    private static BuzzScreenRoutes routes;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> {
        server = started;
        // The routes are kept so the test can read server-side state, such as a device's points,
        // directly.
        routes = server.buzzScreen();
    });

    private static void post(PostRewardUseCase useCase, PostRewardParams params) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.execute(params, continuation));
    }

    @Test
    public void aCampaignRewardsItsPointsOnce() throws Exception {
        // A device is registered on the server first, because points are read by its id.
        int deviceId = ReferralHelperTest.initDevice(server, "dave");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "/buzzbenefit/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PostRewardUseCase useCase = new PostRewardUseCase(new RewardRepositoryImpl(
                new RewardDataSourceRetrofit(retrofit.create(RewardHttpClient.class), new ParamsBuilder(new ParamsInjector())),
                new PostRewardParamsMapper()));
        // The same params object is posted both times, so the second post repeats the first claim
        // exactly.
        PostRewardParams params = new PostRewardParams("app", "unit", deviceId, "ifa", "dave", "dave",
                "landing", "42", "ad", "Campaign", "7", "false", 0, 10, 2, "check");

        post(useCase, params);
        assertEquals(12, routes.points(deviceId));

        try {
            post(useCase, params);
            fail("a second reward for the same campaign went through");
        } catch (Exception expected) {
            assertEquals(12, routes.points(deviceId));
        }
    }
}
