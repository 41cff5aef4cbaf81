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
