// Stand-in for the Open Measurement SDK's ImpressionType.
package adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER
}
