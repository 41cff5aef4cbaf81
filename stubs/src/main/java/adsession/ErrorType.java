// Stand-in for the Open Measurement SDK's ErrorType.
package adsession;

public enum ErrorType {
    GENERIC
}
