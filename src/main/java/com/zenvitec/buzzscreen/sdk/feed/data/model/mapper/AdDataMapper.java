/*
 * Copies each ad's fields one by one into a new campaign that takes the ad's id and is flagged as
 * an ad. The list form calls the single-ad form for each element.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model.mapper;

import com.zenvitec.buzzscreen.sdk.feed.data.model.Ad;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Turns the feed's ads into campaigns (marked as ads), in order. */
public class AdDataMapper {
    @Inject
    public AdDataMapper() {
    }

    public Campaign transform(Ad ad) {
        // The creative goes in as the raw map from the ad. The tracker lists and the extra map are
        // passed to the setters as the ad holds them.
        Campaign campaign = new Campaign(ad.getId());
        campaign.setName(ad.getName());
        campaign.setIsAd(true);
        campaign.setCreatedAt(ad.getCreatedAt());
        campaign.setRawCreative(ad.getCreative());
        campaign.setClickTrackers(ad.getClickTrackers());
        campaign.setImpressionTrackers(ad.getImpressionTrackers());
        campaign.setAdReportData(ad.getAdReportData());
        campaign.setExtra(ad.getExtra());
        return campaign;
    }

    public List<Campaign> transform(List<Ad> ads) {
        List<Campaign> campaigns = new ArrayList<>();
        // A null list maps to an empty list, so callers can iterate without a null check. For
        // example, null gives [], and three ads give three campaigns in the same order.
        if (ads != null) {
            for (Ad ad : ads) {
                campaigns.add(transform(ad));
            }
        }
        return campaigns;
    }
}
