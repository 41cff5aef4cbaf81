/*
 * Decides whether two campaigns count as the same. It first checks equals, then compares
 * SDK-backed campaigns by id, network, title and description, and all others by id alone.
 */
package com.zenvitec.buzzcore.model;

import com.zenvitec.buzzcore.model.adnetwork.nativead.NativeSdkInterface;
import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzcore.utils.StringUtils;

public class CampaignComparator {

    /**
     * Both casts hold only because isEqual calls this after checking that both creatives are
     * CreativeSdk. Titles and descriptions are read only when both native objects exist; otherwise
     * all four stay null and only id and network really decide.
     */
    private boolean isSameSdkAd(BaseCampaign campaign1, BaseCampaign campaign2) {
        CreativeSdk creative1 = (CreativeSdk) campaign1.getCreative();
        CreativeSdk creative2 = (CreativeSdk) campaign2.getCreative();

        NativeSdkInterface nativeSdk1 = creative1.getNativeSdk();
        NativeSdkInterface nativeSdk2 = creative2.getNativeSdk();

        String title1 = null;
        String description1 = null;
        String title2 = null;
        String description2 = null;

        if (nativeSdk1 != null && nativeSdk2 != null) {
            title1 = nativeSdk1.getTitle();
            title2 = nativeSdk2.getTitle();

            description1 = nativeSdk1.getDescription();
            description2 = nativeSdk2.getDescription();
        }

        return
            campaign1.getId() == campaign2.getId() &&
            StringUtils.equals(creative1.getNetwork(), creative2.getNetwork()) &&
            StringUtils.equals(title1, title2) &&
            StringUtils.equals(description1, description2);
    }

    public boolean isEqual(BaseCampaign campaign1, BaseCampaign campaign2) {
        // BaseCampaign does not override equals, so for plain BaseCampaign objects this is an
        // identity check.
        if (campaign1.equals(campaign2)) {
            return true;
        }

        Creative creative1 = campaign1.getCreative();
        Creative creative2 = campaign2.getCreative();

        if (creative1 instanceof CreativeSdk && creative2 instanceof CreativeSdk) {
            return isSameSdkAd(campaign1, campaign2);
        } else {
            return campaign1.getId() == campaign2.getId();
        }
    }
}
