/*
 * Builds the OM ad session for an HTML display banner shown in a WebView. It attributes
 * impressions to the native side, which makes the inherited onImpression the place where they are
 * reported, and it declares no video events. Any failure produces a null session.
 */
package lorvitor;

import adsession.CreativeType;
import adsession.AdSession;
import adsession.AdSessionConfiguration;
import adsession.AdSessionContext;
import adsession.ImpressionType;
import adsession.Owner;
import adsession.Partner;

import android.content.Context;
import android.webkit.WebView;

import log.Logger;

/**
 * OM session for WebView banner ad
 */
 public final class BannerOmSession extends AdSessionBase{

    public BannerOmSession(Context context) {
        super(context);
        // Set after super() returns, so the base constructor's own log line uses the base tag.
        logTag = "MZ_OMBanner_Webview";
    }

    @Override
    public final AdSession createAdSession(WebView webView) {
        AdSessionContext adSessionContext = null;
        AdSessionConfiguration adSessionConfiguration = null;
        AdSession adSession = null;
        Logger.d(logTag + " getAdSession");

        try {
            Partner partner = Partner.createPartner("SamplePartner", "3.1.1");
           
            // This check fails only for a null webView; context and configuration then stay null
            // and the method returns null.
            if (webView instanceof WebView) {
                String contentUrl = "";
                String customReferenceData = "";
                adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, contentUrl,
                        customReferenceData);

                // With a NATIVE impression owner the app must call impressionOccurred itself; NONE
                // means neither side reports video events.
                Owner impressionOwner = Owner.NATIVE; 
                Owner videoEventsOwner = Owner.NONE; 
                CreativeType creativeType = CreativeType.HTML_DISPLAY;
                ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType,
                        impressionOwner, videoEventsOwner, false);
                
            }

            if (adSessionContext != null && adSessionConfiguration != null) {
            	adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
            }
            Logger.d(logTag + "  adSessionContext: " + adSessionContext);
            Logger.d(logTag + "  adSessionConfiguration: "+ adSessionConfiguration);
            Logger.d(logTag + "  session : " + adSession);
            
        } catch (Exception e) {
            if (Logger.debugEnabled) e.printStackTrace();
        }

        // Null on any exception or missing input, which createOmObject and registerAdView treat as
        // a failed session.
        return adSession;
    } 
	
}
