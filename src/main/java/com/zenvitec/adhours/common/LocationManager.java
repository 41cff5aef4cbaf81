package com.zenvitec.adhours.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a GoogleApiClient only until disconnect; once connected it saves the device's last known
 * location, which the geo parameters and the lock screen's weather read.
 */
public class LocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    BilliApp app;

    GoogleApiClient googleApiClient;

    int connectionAttempts = 0;

    private BilliPreference preference;

    public LocationManager(BilliApp app, BilliPreference preference) {
        this.app = app;
        this.preference = preference;
    }

    public void connectAndSave() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(app, this, this).addApi(LocationServices.API).build();
        }
        googleApiClient.connect();
    }

    /**
     * Without the location permission or a known location, the saved coordinates stay.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            preference.saveGeoLat(String.valueOf(location.getLatitude()));
            preference.saveGeoLon(String.valueOf(location.getLongitude()));
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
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
     * Returns a new map on each call: the saved coordinates, or none while no location was saved.
     */
    public Map<String, String> getGeoParameters() {
        Map<String, String> params = new HashMap<String, String>();
        if (preference.getGeoLat() != null && preference.getGeoLon() != null) {
            params.put("geo_lat", preference.getGeoLat());
            params.put("geo_lon", preference.getGeoLon());
        }

        return params;
    }
}
