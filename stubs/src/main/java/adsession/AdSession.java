// Stand-in for the Open Measurement SDK's AdSession (not served by Maven Central). No
// verification script runs here: the session keeps its ad view, whether it is running, and the
// names of the events sent on it, in order.
package adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSession {
    private final CreativeType creativeType;
    private final String resourceUrl;
    private final List<String> events = new ArrayList<>();
    private View adView;
    private boolean started;
    private boolean finished;

    public AdSession(CreativeType creativeType, String resourceUrl) {
        this.creativeType = creativeType;
        this.resourceUrl = resourceUrl;
    }

    /** Opens a session for an ad; the SDK must have been activated first (omsdk.Omid). */
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!omsdk.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration or AdSessionContext is null");
        }
        return new AdSession(configuration.getCreativeType(), context.getContentUrl());
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void registerAdView(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    /** Ends the session; later events are dropped. */
    public void finish() {
        finished = true;
        adView = null;
    }

    /** Reports an error of the ad's playback or rendering on a running session. */
    public void error(ErrorType errorType, String message) {
        record("error " + errorType + " " + message);
    }

    public boolean isStarted() {
        return started && !finished;
    }

    public List<String> getEvents() {
        return Collections.unmodifiableList(events);
    }

    /** Records an event of a running session; one sent before start or after finish is dropped. */
    public void record(String event) {
        if (isStarted()) {
            events.add(event);
        }
    }
}
