package com.zenvitec.adhours;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services stand-in for the Robolectric host, which has no Google Play services package to
 * ask: the advertising id is one fixed id that tracking is not limited for, as on a phone.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingId {
    public static final String AD_ID = "00000000-0000-4000-8000-000000001042";

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(AD_ID, false);
    }
}
