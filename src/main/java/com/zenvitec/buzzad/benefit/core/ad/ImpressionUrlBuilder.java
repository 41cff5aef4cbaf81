package com.zenvitec.buzzad.benefit.core.ad;

/**
 * Fills in the placeholders of an impression url, as ClickUrlBuilder does for click urls.
 */
public class ImpressionUrlBuilder {
    public static class Builder {
        private final String url;

        public Builder(String url) { this.url = url; }

        /**
         * __device_timestamp__ gets the device time in seconds; __session_id__ is blanked.
         */
        public String build() {
            int currentTimeInSeconds = (int) (System.currentTimeMillis() / 1000);
            return this.url.replace("__device_timestamp__", Integer.toString(currentTimeInSeconds))
                    .replace("__session_id__", "");
        }
    }
}
