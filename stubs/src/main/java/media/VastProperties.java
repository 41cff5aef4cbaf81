// Stand-in for the Open Measurement SDK's VastProperties: skippability, autoplay and position of a
// video ad.
package media;

public final class VastProperties {
    private final boolean skippable;
    private final float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        // The skip offset is a fixed 0 here, so toString shows 0.0; the OM SDK keeps no offset
        // (null) for non-skippable media.
        return new VastProperties(false, 0f, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public Position getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "VastProperties{skippable=" + skippable + ", skipOffset=" + skipOffset
                + ", autoPlay=" + autoPlay + ", position=" + position + "}";
    }
}
