// Stand-in for the covi video ad SDK's AdLoader. The covi ad server is an ad service that is not
// rebuilt here: a request without its placement code or advertising id fails as the SDK's bad
// parameter errors do, and any other request gets "no ad" (E100). The listener is called before
// load returns.
package loader;

import vast.AdError;
import vast.VastAd;

public class AdLoader {
    public interface Listener {
        void onLoadSuccess(VastAd vastAd);

        void onLoadFailure(AdError adError);
    }

    private final AdRequest adRequest;

    public AdLoader(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void load(Listener listener) {
        if (isBlank(adRequest.getPcode())) {
            listener.onLoadFailure(new AdError("E001", "pcode is missing"));
        } else if (isBlank(adRequest.getAdId())) {
            listener.onLoadFailure(new AdError("E002", "adId is missing"));
        } else {
            listener.onLoadFailure(new AdError("E100", "No ad to show for pcode " + adRequest.getPcode()));
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
