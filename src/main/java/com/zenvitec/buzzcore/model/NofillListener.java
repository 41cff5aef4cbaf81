package com.zenvitec.buzzcore.model;

/**
 * Told when a campaign has nothing to show (no fill), so that it can be removed.
 */
public interface NofillListener {
    void onNoFill(long campaignId);
}
