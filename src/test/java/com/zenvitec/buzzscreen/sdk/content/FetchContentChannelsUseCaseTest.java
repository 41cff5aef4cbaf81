/*
 * Checks that FetchContentChannelsUseCase returns the channels whose ids it is given, fetched from
 * a local ApiServer that has BuzzScreenRoutes registered. The use case is built over
 * ContentV1RepositoryImpl, a Retrofit data source and ContentChannelMapper. The class rule starts
 * the server once and stores it in a static field, so useCase() works only inside a test. The use
 * case answers through three Kotlin lambdas, for results, errors and completion. The test records
 * each answer in an array, polls with waitFor until completion, and then asserts.
 */
package com.zenvitec.buzzscreen.sdk.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzscreen.sdk.content.data.mapper.ContentChannelMapper;
import com.zenvitec.buzzscreen.sdk.content.data.repository.ContentV1RepositoryImpl;
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentV1DataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.content.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.content.domain.usecase.FetchContentChannelsUseCase;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.api.ApiServer;
import stubs.api.BuzzScreenRoutes;

/** The feed's channels: the use case fetches the channels it names from the content server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FetchContentChannelsUseCaseTest {
    /**
     * Set by the class rule when the server starts and null before that, so every helper that
     * reads it must run inside a test.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> {
        server = started;
        BuzzScreenRoutes.register(server);
    });

    private FetchContentChannelsUseCase useCase() {
        // Wired as the SDK's component wires it, on a Retrofit that points at the stand-in.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "/buzzbenefit/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new FetchContentChannelsUseCase(new ContentV1RepositoryImpl(
                new ContentV1DataSourceRetrofit(retrofit.create(ContentV1HttpClient.class)),
                new ContentChannelMapper()));
    }

    /**
     * Polls until the completion lambda sets done[0], for at most 500 rounds. Each round runs the
     * Robolectric main looper, where main-thread callbacks execute, then sleeps 10 ms, so the cap
     * is about 5 seconds plus looper work. On timeout it returns quietly and leaves the assertions
     * to fail.
     */
    private static void waitFor(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void fetchesTheNamedChannels() throws Exception {
        List<ContentChannel> channels = new ArrayList<>();
        // Single-element arrays let the lambdas store results, because captured locals must be
        // effectively final.
        Throwable[] error = new Throwable[1];
        boolean[] done = new boolean[1];
        // "1,3" names two channel ids in one comma-separated string, and the assertions expect
        // exactly two channels back in that order.
        useCase().execute("1,3",
                (Collection<ContentChannel> result) -> {
                    channels.addAll(result);
                    // Each lambda returns Unit.INSTANCE because a Kotlin function type returning
                    // Unit must still return a value when implemented from Java.
                    return Unit.INSTANCE;
                },
                (Throwable e) -> {
                    error[0] = e;
                    return Unit.INSTANCE;
                },
                () -> {
                    done[0] = true;
                    return Unit.INSTANCE;
                });
        waitFor(done);

        // Checked before the sizes, so a failed fetch reports its error rather than a size
        // mismatch on an empty list.
        assertNull(error[0]);
        assertEquals(2, channels.size());
        assertEquals("1", channels.get(0).getId());
        assertEquals("Daily news", channels.get(0).getName());
        assertEquals("entertainment", channels.get(1).getCategory());
    }
}
