package com.zenvitec.buzzscreen.sdk;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Time spent in the feed: each resume starts a stretch and each pause adds it to the total. The
 * map is what the "feed_session" event reports.
 */
public class FeedSession {
    private long startedAt = -1;
    private long durationMillis;
    private int openCount;

    public void resume() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
            openCount++;
        }
    }

    public void pause() {
        if (startedAt >= 0) {
            durationMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("duration", durationMillis / 1000);
        map.put("open_count", openCount);
        return map;
    }
}
