// Stand-in for the banner ad SDK's BuzzBanner (outside code, not served here): only the banner
// sizes the app and the SDK mediator name.
package com.zenvitec.buzzbanner;

public final class BuzzBanner {
    public enum BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC
    }

    private BuzzBanner() {
    }
}
