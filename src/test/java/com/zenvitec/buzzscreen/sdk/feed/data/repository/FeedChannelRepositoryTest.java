/*
 * Tests FeedChannelRepository against a local ApiServer; the repository pairs a
 * ChannelDataSourceCache over the preference store with a ChannelDataSourceRetrofit on the SDK's
 * network client. One test lists a category's channels, follows one and reads the followings back.
 * The other stores followed ids only, then checks that getFollowings returns full channels and
 * that they end up cached in the store. Answers arrive through RequestCallback, collected by
 * into() and awaited by running the main looper. names() joins a result into one comma-separated
 * string, so a single assertion checks both content and order.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.di.NetworkModule;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.ChannelCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ContentChannelResponseDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSourceCache;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.locker.BuzzLocker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer;

/** The feed's channels: a category's list from the server, and followed channels kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class FeedChannelRepositoryTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /** The repository as the feed's Dagger factories build it, on the SDK's Retrofit and params. */
    private static FeedChannelRepository repository(PreferenceStore store) {
        // The provider supplies the SDK's Retrofit and params builder, so requests use the SDK's
        // configured base URL and parameters.
        LockScreenProvider provider = BuzzLocker.getInstance().getLockScreenProvider();
        // A new repository is built on each call, but it sits over the PreferenceStore passed in,
        // so cached data outlives the instance.
        return FeedChannelRepository_Factory.newInstance(
                new ChannelDataSourceCache(new ChannelCachePreferenceStore(store, new Gson())),
                new ChannelDataSourceRetrofit(NetworkModule.INSTANCE.provideChannelHttpClient(provider.getRetrofit()), provider.getParamsBuilder()),
                new ContentChannelResponseDataMapper());
    }

    /**
     * Up to 100 rounds of looper idle plus a 20 ms sleep, about 2 seconds, then the first answer.
     * If none arrived, get(0) throws IndexOutOfBoundsException.
     */
    private static <T> T await(List<T> answers) throws InterruptedException {
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answers.get(0);
    }

    private static List<List<ContentChannel>> answers() {
        return new ArrayList<>();
    }

    /**
     * Success appends the list, and failure throws an AssertionError that carries the cause.
     */
    private static RequestCallback<List<ContentChannel>> into(List<List<ContentChannel>> answers) {
        return new RequestCallback<List<ContentChannel>>() {
            @Override public void onSuccess(List<ContentChannel> value) { answers.add(value); }
            @Override public void onFailure(Throwable throwable) { throw new AssertionError(throwable); }
        };
    }

    private static String names(List<ContentChannel> channels) {
        StringBuilder names = new StringBuilder();
        for (ContentChannel channel : channels) {
            // The separator is written only after the first name, so [Daily news, Entertainment]
            // becomes "Daily news,Entertainment".
            names.append(names.length() > 0 ? "," : "").append(channel.getName());
        }
        return names.toString();
    }

    @Test
    public void aCategoryListsItsChannelsAndAFollowedOneIsKept() throws Exception {
        PreferenceStore store = BuzzScreen.getInstance().getPreferenceStore();
        // Consent is granted before any request, as in the other network tests here.
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(true);
        FeedChannelRepository repository = repository(store);

        ChannelsParams params = new ChannelsParams();
        // Only the category is set, and the expected answer is the single channel named Sports.
        params.setCategoryId("sports");
        List<List<ContentChannel>> listed = answers();
        new FetchChannelsUseCase(repository).execute(params, into(listed));
        List<ContentChannel> sports = await(listed);
        assertEquals("Sports", names(sports));

        List<List<ContentChannel>> followed = answers();
        // follow answers with the followed list, so after one follow the names are just "Sports".
        repository.follow(sports.get(0), into(followed));
        assertEquals("Sports", names(await(followed)));
        List<List<ContentChannel>> followings = answers();
        // Reading back through the same repository shows the follow was kept.
        repository.getFollowings(into(followings));
        assertEquals("Sports", names(await(followings)));
    }

    @Test
    public void followingsKeptOnlyAsIdsAreRebuiltFromTheServer() throws Exception {
        PreferenceStore store = BuzzScreen.getInstance().getPreferenceStore();
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(true);
        // Only ids are stored under following_channels, so the channel names expected below cannot
        // come from the store and must be fetched.
        store.putString("following_channels", "1,3");

        List<List<ContentChannel>> followings = answers();
        repository(store).getFollowings(into(followings));
        assertEquals("Daily news,Entertainment", names(await(followings)));
        // ... and kept on the device from then on (the answer's thread writes them after the callback).
        for (int i = 0; i < 100 && store.getString("following_channels_data", null) == null; i++) {
            Thread.sleep(20);
        }
        List<List<ContentChannel>> again = answers();
        // A separate cache object reads the store directly, which shows the channels were saved in
        // preferences and not only held in the repository.
        new ChannelDataSourceCache(new ChannelCachePreferenceStore(store, new Gson())).getFollowings(
                new RequestCallback<List<com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse>>() {
                    @Override public void onSuccess(List<com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse> value) {
                        // The cache returns raw ContentChannelResponse objects, so they go through
                        // the same mapper the repository uses before their names are compared.
                        again.add(new ContentChannelResponseDataMapper().transform(value));
                    }
                    @Override public void onFailure(Throwable throwable) { throw new AssertionError(throwable); }
                });
        assertEquals("Daily news,Entertainment", names(await(again)));
    }
}
