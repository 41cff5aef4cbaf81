// Stand-in for the banner ad SDK's BuzzBannerAgeVerifier, which the SDK mediator hands on.
package com.zenvitec.buzzbanner;

public interface BuzzBannerAgeVerifier {
}
