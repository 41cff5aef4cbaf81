/*
 * Builds CustomPreviewMessageRepositoryImpl by hand from generated factories and PopModule
 * providers. Both local sources share one PreferenceStore, and the remote source gets a Retrofit
 * client for PopModule's base URL. The first test has the use case for unit 9999 fetch its config
 * from the stub and polls until the repository holds it. It then asks for messages at chosen times
 * to show the interval and the daily cap. The second test calls isValidPeriodAndTime directly,
 * with configs from config() and times in epoch seconds.
 */
package com.zenvitec.buzzad.benefit.pop.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.core.network.RetrofitFactory;
import com.zenvitec.buzzad.benefit.pop.di.PopModule;
import com.zenvitec.buzzad.benefit.pop.di.PopModule_ProvideBaseUrlFactory;
import com.zenvitec.buzzad.benefit.pop.di.PopModule_ProvideCustomPreviewMessageHttpClientFactory;
import com.zenvitec.buzzad.benefit.pop.di.PopModule_ProvidePopRemoteConfigFactory;
import com.zenvitec.buzzad.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl;
import com.zenvitec.buzzad.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource_Factory;
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource_Factory;
import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource_Factory;
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageUseCase_Factory;
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessage;
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.api.ApiServer;

/**
 * The pop's custom preview message: its config is fetched from the server for the pop unit, and
 * the message is handed out within its dates and hours until its daily impression cap.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPreviewMessageUseCaseTest {
    /**
     * Filled by the class rule when the stub server starts.
     */
    private static ApiServer server;
    private CustomPreviewMessageRepositoryImpl repository;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        PopModule module = new PopModule();
        // One store backs both the config and the state sources, so both read and write the same
        // preferences.
        PreferenceStore store = new PreferenceStore(app, "pop-preview-test");
        // The arguments follow the factory's order: config local source, state local source,
        // remote source, then the pop remote config.
        repository = CustomPreviewMessageRepositoryImpl_Factory.newInstance(
                CustomPreviewMessageConfigLocalDataSource_Factory.newInstance(store),
                CustomPreviewMessageStateLocalDataSource_Factory.newInstance(store),
                CustomPreviewMessageConfigRemoteDataSource_Factory.newInstance(
                        PopModule_ProvideCustomPreviewMessageHttpClientFactory.provideCustomPreviewMessageHttpClient(module,
                                RetrofitFactory.INSTANCE.create(app, PopModule_ProvideBaseUrlFactory.provideBaseUrl(module)))),
                PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(module));
    }

    @Test
    public void fetchedMessageIsHandedOutUpToTheDailyCap() throws Exception {
        CustomPreviewMessageUseCase useCase = CustomPreviewMessageUseCase_Factory.newInstance("9999", repository);
        useCase.fetchConfigIfNeeded();
        // Polls up to 40 times, each a looper idle plus a 50 ms sleep (about 2 seconds), because
        // the fetch completes asynchronously.
        for (int i = 0; i < 40 && repository.loadConfig() == null; i++) {
            idle();
        }
        assertNotNull("no config fetched", repository.loadConfig());

        long now = System.currentTimeMillis();
        // 60 × 60 × 1000 = 3,600,000 ms.
        long hour = 60 * 60 * 1000L;
        CustomPreviewMessage message = useCase.getCustomPreviewMessage(now);
        assertNotNull(message);
        assertEquals("Rewards of unit 9999 are waiting", message.getMessage());
        // The pop's minimum interval (an hour by default) separates two messages.
        assertNull(useCase.getCustomPreviewMessage(now + 1));
        // Exactly one hour after the first message is accepted, so the interval check includes its
        // boundary.
        assertNotNull(useCase.getCustomPreviewMessage(now + hour));
        assertNotNull(useCase.getCustomPreviewMessage(now + 2 * hour));
        // Messages at now, +1 h and +2 h use up the cap of three. The one at +3 h is a full hour
        // later but is still refused, so the cap is what stops it.
        assertNull("more than dipu (3) a day", useCase.getCustomPreviewMessage(now + 3 * hour));
    }

    @Test
    public void messageKeepsToItsDatesAndHours() throws Exception {
        // Parsed in the JVM's default time zone; Locale.US only fixes how digits and fields are
        // read.
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        CustomPreviewMessageConfig config = config("2026-03-01", "2026-03-31", "09:00", "18:00");
        // The first minute of the start date and start time is inside the window.
        assertTrue(repository.isValidPeriodAndTime(seconds(at, "2026-03-01 09:00"), config));
        // The last minute before the end time, on the end date, is still valid.
        assertTrue(repository.isValidPeriodAndTime(seconds(at, "2026-03-31 17:59"), config));
        // 18:00 is refused, so the end time is exclusive.
        assertFalse(repository.isValidPeriodAndTime(seconds(at, "2026-03-15 18:00"), config));
        assertFalse(repository.isValidPeriodAndTime(seconds(at, "2026-03-15 08:59"), config));
        // A day after the end date is refused even at a valid hour.
        assertFalse(repository.isValidPeriodAndTime(seconds(at, "2026-04-01 12:00"), config));
        // An unparseable start date yields false instead of throwing.
        assertFalse(repository.isValidPeriodAndTime(seconds(at, "2026-03-15 12:00"), config("soon", "2026-03-31", "09:00", "18:00")));
    }

    private static CustomPreviewMessageConfig config(String startDate, String endDate, String startTime, String endTime) {
        // Every config here uses the same remaining positional values, so only the four date and
        // time strings decide the checks.
        return new CustomPreviewMessageConfig(1, 9999, "m", "https://pop.example", startTime, endTime, startDate, endDate, null, 3, 5, 3, 5);
    }

    /**
     * Milliseconds since the epoch divided by 1000 and truncated, because the repository takes
     * seconds.
     */
    private static long seconds(SimpleDateFormat format, String time) throws Exception {
        return format.parse(time).getTime() / 1000;
    }

    /**
     * A single looper pass and a 50 ms sleep; the caller repeats it as often as it needs.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
