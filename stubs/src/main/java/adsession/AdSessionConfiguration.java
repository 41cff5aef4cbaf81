// Stand-in for the Open Measurement SDK's AdSessionConfiguration: what kind of creative a session
// measures and who reports its impressions and video events.
package adsession;

public final class AdSessionConfiguration {
    private final CreativeType creativeType;
    private final ImpressionType impressionType;
    private final Owner impressionOwner;
    private final Owner mediaEventsOwner;
    private final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner,
                                   Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    /** Impressions need an owner; NONE may only be given for the media events. */
    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
                                                                      Owner impressionOwner, Owner mediaEventsOwner,
                                                                      boolean isolateVerificationScripts) {
        if (creativeType == null || impressionType == null || impressionOwner == null || mediaEventsOwner == null) {
            throw new IllegalArgumentException("null argument");
        }
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner,
                isolateVerificationScripts);
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public String toString() {
        return "AdSessionConfiguration{" + creativeType + ", " + impressionType + ", impressions=" + impressionOwner
                + ", media=" + mediaEventsOwner + ", isolate=" + isolateVerificationScripts + "}";
    }
}
