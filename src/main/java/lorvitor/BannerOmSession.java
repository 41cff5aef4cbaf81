package lorvitor;

import A7.f_2;
import A7.i_2;
import A7.k_2;
import A7.l_2;

import android.content.Context;
import android.webkit.WebView;

import log.Logger;

/**
 * OM session for WebView banner ad
 */
 public final class BannerOmSession extends AdSessionBase{

    public BannerOmSession(Context context) {
        super(context);
        logTag = "MZ_OMBanner_Webview";
    }

    /**
     * Returns null when webView is null or when any step throws, so callers must accept a null
     * session.
     */
    @Override
    public final A7.b_2 createAdSession(WebView webView) {
        A7.d_2 adSessionContext = null;
        A7.c_2 adSessionConfiguration = null;
        A7.b_2 adSession = null;
        Logger.d(logTag + " getAdSession");

        try {
            l_2 partner = l_2.a("SamplePartner", "3.1.1");
           
            if (webView instanceof WebView) {
                String contentUrl = "";
                String customReferenceData = "";
                adSessionContext = A7.d_2.a(partner, webView, contentUrl,
                        customReferenceData);

                // Native code owns impressions. Video events have no owner because the creative is
                // HTML display.
                k_2 impressionOwner = k_2.NATIVE; 
                k_2 videoEventsOwner = k_2.NONE; 
                f_2 creativeType = f_2.HTML_DISPLAY;
                i_2 impressionType = i_2.BEGIN_TO_RENDER;
                adSessionConfiguration = A7.c_2.a(creativeType, impressionType,
                        impressionOwner, videoEventsOwner, false);
                
            }

            // A session is built only when both the context and the configuration exist; otherwise
            // null is returned.
            if (adSessionContext != null && adSessionConfiguration != null) {
            	adSession = A7.b_2.a(adSessionConfiguration, adSessionContext);
            }
            Logger.d(logTag + "  adSessionContext: " + adSessionContext);
            Logger.d(logTag + "  adSessionConfiguration: "+ adSessionConfiguration);
            Logger.d(logTag + "  session : " + adSession);
            
        } catch (Exception e) {
            if (Logger.debugEnabled) e.printStackTrace();
        }

        return adSession;
    } 
	
}
