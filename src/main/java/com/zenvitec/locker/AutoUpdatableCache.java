package com.zenvitec.locker;

import com.zenvitec.buzzcore.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Values that are costly to read (installed browsers, operator code): each is computed by its task
 * on first use and again once its period (in seconds) has passed.
 */
class AutoUpdatableCache {
    private final Map<String, AutoUpdatable> autoUpdatables = new HashMap<>();

    static class AutoUpdatable {
        interface UpdateTask {
            String getNewValue();
        }

        private final UpdateTask updateTask;
        private final int periodInSec;
        private String value;
        private int updatedAt;

        AutoUpdatable(UpdateTask updateTask, int periodInSec) {
            this.updateTask = updateTask;
            this.periodInSec = periodInSec;
        }

        synchronized String getValue() {
            int now = TimeUtils.getCurrentTimestamp();
            if (value == null || now - updatedAt >= periodInSec) {
                value = updateTask.getNewValue();
                // Nothing to report (no default browser, no operator) is sent as an empty value.
                if (value == null) {
                    value = "";
                }
                updatedAt = now;
            }
            return value;
        }
    }

    /** A key put again replaces its entry, so the value is computed anew on the next read. */
    synchronized void putAutoUpdatable(String key, AutoUpdatable autoUpdatable) {
        autoUpdatables.put(key, autoUpdatable);
    }

    /** Null for a key that was never put. */
    String getValue(String key) {
        AutoUpdatable autoUpdatable;
        synchronized (this) {
            autoUpdatable = autoUpdatables.get(key);
        }
        return autoUpdatable == null ? null : autoUpdatable.getValue();
    }
}
