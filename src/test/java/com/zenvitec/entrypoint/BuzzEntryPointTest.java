/*
 * Checks BuzzEntryPoint under Robolectric against a local ApiServer in two flows. In the first,
 * the custom "hub" entry starts a deep link whose activity finishes, and the next started activity
 * holds a WebView loading a page from the server. In the second, a FAB entry registered on the
 * server is loaded and shown as an image. launch() builds the activity named by a started intent
 * and idles the looper so its startup work runs. find() searches a view tree depth-first for the
 * first view of a given type.
 */
package com.zenvitec.entrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.zenvitec.adhours.StubServerRule;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import stubs.api.ApiServer;

/** The home tab's "hub" entry opens the benefit hub, whose page comes from the hub's web server. */
@RunWith(RobolectricTestRunner.class)
public class BuzzEntryPointTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Test
    public void hubEntryOpensBenefitHubPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuzzEntryPoint.Companion.customEntryPointClicked(app, "hub");
        // Robolectric records started activities instead of running them, so the intent is taken
        // from the application's shadow and launched by hand.
        Intent deepLink = shadowOf(app).getNextStartedActivity();
        assertEquals("buzzbenefit://hub", String.valueOf(deepLink.getData()));
        Activity deepLinkActivity = launch(deepLink);
        // The deep link activity must be finishing, and the next started intent is the one read
        // after it.
        assertTrue(deepLinkActivity.isFinishing());

        Activity hub = launch(shadowOf(app).getNextStartedActivity());
        WebView web = find(hub.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The page must be served under the server's /buzzbenefit path, and the failure message
        // shows the URL that was actually loaded.
        assertTrue(page.toString(), page.toString().startsWith(server.url() + "/buzzbenefit"));
        // The test checks only that the entryPoint query parameter is present, not its value.
        assertNotNull(page.getQueryParameter("entryPoint"));
    }

    @Test
    public void floatingButtonShowsAnImage() throws Exception {
        // Registers a FAB entry on the server whose image lives at /buzzbenefit/entry/fab.png, so
        // load() can report FAB among the types.
        server.booster().putEntryPoint("fab", "hub", "FAB", server.url() + "/buzzbenefit/entry/fab.png", "buzzbenefit://hub");
        List<BuzzEntryPointType> types = new ArrayList<>();
        BuzzEntryPoint.Companion.load(loaded -> { types.addAll(loaded); return Unit.INSTANCE; }, error -> Unit.INSTANCE);
        // Up to 20 rounds of looper idle plus a 50 ms sleep, ending early once load has answered.
        for (int i = 0; i < 20 && types.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(types.contains(BuzzEntryPointType.FAB));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        BuzzEntryPoint.Companion.showFab(activity, container);
        // showFab puts the button into the given container, which is where find looks for the
        // ImageView.
        ImageView button = find(container, ImageView.class);
        assertNotNull(button.getDrawable());
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component; its class is loaded by name and cast
        // unchecked, which the annotation silences.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs a fixed 20 rounds of idle plus a 50 ms sleep, about a second, so that work the
        // activity starts has time to finish.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    /**
     * Returns the view itself if it matches; otherwise it returns the first match among the
     * children, searched in order and depth-first, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
