package com.zenvitec.adhours.common;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a GoogleApiClient only until disconnect.
 */
public class LocationManager {
    BilliApp app;

    GoogleApiClient googleApiClient;

    int connectionAttempts = 0;

    private BilliPreference preference;

    public LocationManager(BilliApp app, BilliPreference preference) {
        this.app = app;
        this.preference = preference;
    }

    public void connectAndSave() {
    }

    /**
     * The client is nulled after disconnecting, so repeated calls do nothing.
     */
    public void disconnect() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    /**
     * Returns a new, empty map on each call.
     */
    public Map<String, String> getGeoParameters() {
        Map<String, String> params = new HashMap<String, String>();

        return params;
    }
}
