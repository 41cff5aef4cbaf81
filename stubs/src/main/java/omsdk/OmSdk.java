// Stand-in for the covi ad SDK's Open Measurement helper (the OM SDK is not served by Maven
// Central): opens an ad session for the ad's verification script.
package omsdk;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

import adsession.AdSession;
import adsession.CreativeType;
import vast.VastAd;

public final class OmSdk {
    private OmSdk() {
    }

    /** Throws MalformedURLException when the verification's resource URL is not a URL. */
    public static AdSession createAdSession(Context context, String customReferenceData, CreativeType creativeType,
                                            VastAd.Verification verification) throws MalformedURLException {
        URL resourceUrl = new URL(verification.getResourceUrl());
        return new AdSession(creativeType, resourceUrl.toString());
    }
}
