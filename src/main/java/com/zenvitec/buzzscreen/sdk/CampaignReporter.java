/*
 * Holds the fixed set of report reasons as an enum nested in an otherwise empty holder class. Each
 * constant pairs a numeric code with a string resource id, and the context menu dialog builds its
 * report list from a subset of these constants.
 */
package com.zenvitec.buzzscreen.sdk;

/**
 * The reasons a campaign can be reported for; the value is what the report request sends, the
 * message is what the report dialog shows.
 */
public class CampaignReporter {

    public enum ReportReason {
        /**
         * SLOW_LANDING is the only reason whose message is the landing timeout warning rather than
         * a report message, and the context menu's REPORT_REASONS leaves it out, so users never
         * pick it from that dialog.
         */
        SLOW_LANDING(1, ResourceIds.string.buzzscreen_landing_timeout_warning),
        OFFENSIVE(2, ResourceIds.string.buzzscreen_report_message_offensive),
        SEXUALLY_INAPPROPRIATE(3, ResourceIds.string.buzzscreen_report_message_sexually_inappropriate),
        VIOLENT_OR_PROHIBITED(4, ResourceIds.string.buzzscreen_report_message_violent_or_prohibited),
        MISLEADING_OR_SCAM(5, ResourceIds.string.buzzscreen_report_message_misleading_or_scam),
        DISAGREE_WITH_IT(6, ResourceIds.string.buzzscreen_report_message_disagree_with_it),
        UNCLEAR_IMAGE(7, ResourceIds.string.buzzscreen_report_message_unclear_image),
        BROKEN_WEB_PAGE(8, ResourceIds.string.buzzscreen_report_message_broken_web_page),
        ETC(9, ResourceIds.string.buzzscreen_report_message_etc);

        /**
         * Codes run from 1 to 9 in declaration order. getValue returns this field rather than
         * ordinal(), so reordering the constants does not change the codes.
         */
        private final int value;
        private final int messageResId;

        ReportReason(int value, int messageResId) {
            this.value = value;
            this.messageResId = messageResId;
        }

        public int getValue() {
            return value;
        }

        public int getMessageResId() {
            return messageResId;
        }
    }
}
