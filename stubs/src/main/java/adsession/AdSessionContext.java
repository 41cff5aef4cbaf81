// Stand-in for the Open Measurement SDK's AdSessionContext: the partner and the web view of an HTML
// ad session.
package adsession;

import android.webkit.WebView;

public final class AdSessionContext {
    private final Partner partner;
    private final WebView webView;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl,
                                                              String customReferenceData) {
        // The length of customReferenceData goes unchecked in this stub, unlike the Open
        // Measurement SDK, which refuses one over 256 characters.
        if (partner == null || webView == null) {
            throw new IllegalArgumentException("Partner or WebView is null");
        }
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }

    public String getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return "AdSessionContext{" + partner + ", contentUrl=" + contentUrl + ", reference=" + customReferenceData + "}";
    }
}
