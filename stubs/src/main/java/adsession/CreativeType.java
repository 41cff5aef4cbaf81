// Stand-in for the Open Measurement SDK's CreativeType (the OM SDK is not served by Maven Central).
package adsession;

public enum CreativeType {
    HTML_DISPLAY, VIDEO
}
