// Stand-in for the Open Measurement SDK's Owner: who reports a session's events.
package adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
