// Stand-in for the covi video ad SDK's VastAd (that ad SDK is not served): one parsed VAST ad with
// the parts the covi player view reads, and the per-URL send counts of its trackings.
package vast;

import java.util.List;
import java.util.Map;

public class VastAd {
    private final AdInfo adInfo;
    private final Verification verification;
    private final Creative creative;
    private final Extension extension;

    public VastAd(AdInfo adInfo, Verification verification, Creative creative, Extension extension) {
        this.adInfo = adInfo;
        this.verification = verification;
        this.creative = creative;
        this.extension = extension;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public Verification getVerification() {
        return verification;
    }

    public Creative getCreative() {
        return creative;
    }

    public Extension getExtension() {
        return extension;
    }

    /** Lets every tracking URL be sent again, as for a replay. */
    public void resetTracking() {
        for (List<Tracking> trackings : creative.getTrackEvents().values()) {
            for (Tracking tracking : trackings) {
                tracking.setSendCount(0);
            }
        }
    }

    public static class AdInfo {
        private final String url;
        private final String pcode;
        private final String eventUrls;
        private final String adId;

        public AdInfo(String url, String pcode, String eventUrls, String adId) {
            this.url = url;
            this.pcode = pcode;
            this.eventUrls = eventUrls;
            this.adId = adId;
        }

        public String getUrl() {
            return url;
        }

        public String getPcode() {
            return pcode;
        }

        public String getEventUrls() {
            return eventUrls;
        }

        public String getAdId() {
            return adId;
        }
    }

    /** The OM SDK verification script of the ad; an empty resourceUrl means none. */
    public static class Verification {
        private final String resourceUrl;

        public Verification(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }
    }

    public static class Creative {
        private final int duration;
        private final MediaFile mediaFile;
        private final VideoClicks videoClicks;
        private final Map<String, List<Tracking>> trackEvents;

        /** duration in whole seconds; trackEvents by event name ("imp", "start", "qtr1".."qtr4"). */
        public Creative(int duration, MediaFile mediaFile, VideoClicks videoClicks, Map<String, List<Tracking>> trackEvents) {
            this.duration = duration;
            this.mediaFile = mediaFile;
            this.videoClicks = videoClicks;
            this.trackEvents = trackEvents;
        }

        public int getDuration() {
            return duration;
        }

        public MediaFile getMediaFile() {
            return mediaFile;
        }

        public VideoClicks getVideoClicks() {
            return videoClicks;
        }

        public Map<String, List<Tracking>> getTrackEvents() {
            return trackEvents;
        }
    }

    public static class MediaFile {
        private final String url;
        private final int width;
        private final int height;

        public MediaFile(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class VideoClicks {
        private final String clickThrough;
        private final List<String> clickTrackings;

        public VideoClicks(String clickThrough, List<String> clickTrackings) {
            this.clickThrough = clickThrough;
            this.clickTrackings = clickTrackings;
        }

        public String getClickThrough() {
            return clickThrough;
        }

        public List<String> getClickTrackings() {
            return clickTrackings;
        }
    }

    public static class Tracking {
        private final String url;
        private final double offset;
        private int sendCount;

        /** offset in seconds from the start of the video. */
        public Tracking(String url, double offset) {
            this.url = url;
            this.offset = offset;
        }

        public String getUrl() {
            return url;
        }

        public double getOffset() {
            return offset;
        }

        public int getSendCount() {
            return sendCount;
        }

        public void setSendCount(int sendCount) {
            this.sendCount = sendCount;
        }
    }

    public static class Extension {
        private final String endImageUrl;
        private final String replayImageUrl;
        private final String showLogo;
        private final String ctaText;

        /** showLogo is "Y" to show the covi logo button. */
        public Extension(String endImageUrl, String replayImageUrl, String showLogo, String ctaText) {
            this.endImageUrl = endImageUrl;
            this.replayImageUrl = replayImageUrl;
            this.showLogo = showLogo;
            this.ctaText = ctaText;
        }

        public String getEndImageUrl() {
            return endImageUrl;
        }

        public String getReplayImageUrl() {
            return replayImageUrl;
        }

        public String getShowLogo() {
            return showLogo;
        }

        public String getCtaText() {
            return ctaText;
        }
    }
}
