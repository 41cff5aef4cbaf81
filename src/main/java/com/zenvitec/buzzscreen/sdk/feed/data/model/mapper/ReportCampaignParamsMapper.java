/*
 * Builds the report module's params from the feed's report params. The campaign id, ad flag and
 * report reason are turned into strings, and the ad report data is passed through.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model.mapper;

import com.zenvitec.buzzscreen.sdk.feed.domain.model.ReportCampaignParams;

import javax.inject.Inject;

/** The feed's campaign report as the report request's parameters. */
public class ReportCampaignParamsMapper {
    @Inject
    public ReportCampaignParamsMapper() {
    }

    public com.zenvitec.buzzscreen.sdk.report.data.model.ReportCampaignParams transform(ReportCampaignParams params) {
        // The null positions are fields the feed's report does not fill. String.valueOf turns the
        // ad flag into "true" or "false".
        return new com.zenvitec.buzzscreen.sdk.report.data.model.ReportCampaignParams(
                String.valueOf(params.getCampaignId()), params.getCampaignName(), null, null,
                String.valueOf(params.isAd()), String.valueOf(params.getReportReason()), null, null, null,
                params.getAdReportData());
    }
}
