package com.zenvitec.adhours;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Play services stand-in for the Robolectric host, which has no Google Play services package: its
 * clients (the fused location provider's) connect at once, and the fused location provider gives
 * the newest last known location of the host's own location service, which a test sets through
 * Robolectric's LocationManager, as the device's location. Set with
 * {@code @Config(shadows = {ShadowLocationService.class, ShadowLocationService.Client.class,
 * ShadowLocationService.FusedLocation.class})}.
 */
@Implements(GoogleApiAvailabilityLight.class)
public class ShadowLocationService {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    /** A Play services client: bound and connected as soon as it asks, on its own looper. */
    @Implements(BaseGmsClient.class)
    public static class Client {
        @RealObject
        private BaseGmsClient<?> real;
        private boolean connected;

        @Implementation
        protected void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            new Handler(real.getLooper()).post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Implementation
        protected void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
            connected = true;
            // The client's own connection callbacks (the GoogleApiClient's), which the service answers.
            BaseGmsClient.BaseConnectionCallbacks callbacks = ReflectionHelpers.getField(real, "zzw");
            new Handler(real.getLooper()).post(() -> callbacks.onConnected(null));
        }

        @Implementation
        protected boolean isConnected() {
            return connected;
        }

        @Implementation
        protected void disconnect() {
            connected = false;
        }
    }

    /** The fused location provider's GoogleApiClient API (LocationServices.FusedLocationApi). */
    @Implements(className = "com.google.android.gms.internal.location.zzbb")
    public static class FusedLocation {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            LocationManager device = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            Location last = null;
            for (String provider : device.getProviders(true)) {
                Location location = device.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            return last;
        }
    }
}
