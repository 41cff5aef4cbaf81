package com.zenvitec.buzzscreen.sdk.userreferral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenvitec.buzzscreen.sdk.userreferral.data.datasource.UserReferralDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.DeviceUserMapper;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.RewardConfigMapper;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.UserMapper;
import com.zenvitec.buzzscreen.sdk.userreferral.data.repository.UserReferralRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User;
import com.zenvitec.buzzscreen.sdk.userreferral.network.UserReferralHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.api.ApiServer;
import stubs.api.BuzzScreenRoutes;

/** User referral: a device reads its referral code, and another device enters it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserReferralRepositoryTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        BuzzScreenRoutes.register(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The device registration that the SDK's init call makes; answers the new device id. */
    private static int initDevice(String user) throws Exception {
        Request request = new Request.Builder()
                .url(server.url() + BuzzScreenRoutes.API + "init")
                .post(new FormBody.Builder().add("app_id", "app").add("unit_device_token", user).build())
                .build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new com.google.gson.JsonParser().parse(body).getAsJsonObject()
                .getAsJsonObject("device").get("id").getAsInt();
    }

    private UserReferralRepositoryImpl repository() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "/buzzbenefit/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new UserReferralRepositoryImpl(
                new UserReferralDataSourceRetrofit(retrofit.create(UserReferralHttpClient.class)),
                new UserMapper(new DeviceUserMapper(), new RewardConfigMapper()));
    }

    @Test
    public void anotherDeviceEntersTheReferralCode() throws Exception {
        int referrer = initDevice("alice");
        int referee = initDevice("bob");
        UserReferralRepositoryImpl repository = repository();

        User alice = repository.getUser(referrer).blockingGet();
        assertEquals(0, alice.getDeviceUser().getReferrerId());
        assertNotNull(alice.getDeviceUser().getCode());

        repository.postUserReferral(referee, alice.getDeviceUser().getCode()).blockingAwait();

        assertEquals(referrer, repository.getUser(referee).blockingGet().getDeviceUser().getReferrerId());
    }

    @Test(expected = Throwable.class)
    public void ownCodeIsRefused() throws Exception {
        int device = initDevice("carol");
        UserReferralRepositoryImpl repository = repository();
        String code = repository.getUser(device).blockingGet().getDeviceUser().getCode();

        repository.postUserReferral(device, code).blockingAwait();
    }
}
