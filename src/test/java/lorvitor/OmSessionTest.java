/*
 * Robolectric tests of two open-measurement session types: a banner session must end its resource
 * load and then build a session whose ad view is the given web view. For the video session, the
 * test expects adSession to stay null after the same two calls.
 */
package lorvitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The open-measurement sessions: the resource load, the session on the ad's web view, the video rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OmSessionTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void bannerSessionLoadsAndRegistersTheAdWebView() throws Exception {
        BannerOmSession session = new BannerOmSession(app);
        final boolean[] result = {false};
        // The flag is a one-element array because the lambda can only capture an effectively final
        // local; the callback flips its element.
        session.resultLoader = () -> result[0] = true;

        session.requestAd();
        // Polls at most 40 rounds of 50 ms, about two seconds, and stops as soon as the flag is
        // set; each round drains the main looper, and the sleep leaves time for work that does not
        // run there.
        for (int i = 0; i < 40 && !result[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the resource load ends in onResult", result[0]);

        WebView webView = new WebView(app);
        // createOmObject runs only after the load has ended, which is the order this test
        // exercises.
        session.createOmObject(webView);
        assertNotNull(session.adEvents);
        assertSame(webView, session.adSession.getAdView());
    }

    @Test
    public void videoSessionWithoutVerificationResourcesBuildsNoSession() {
        VideoOmSession session = new VideoOmSession(app);
        session.requestAd();

        session.createOmObject(new WebView(app));
        // The test expects no session for the video type under these conditions, so adSession
        // stays null rather than holding an empty session.
        assertNull(session.adSession);
    }
}
