package com.zenvitec.locker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.Map;

/**
 * Older allocation answers carry the creative's fields (type, image_url, click_url, ...) at the
 * top level of the campaign instead of under "creative": the whole campaign object then serves as
 * the raw creative.
 */
final class RawCampaignParser {
    private RawCampaignParser() {
    }

    static Map<String, Object> parseCreativeFromRawCampaign(JSONObject jsonCampaign) {
        return new Gson().fromJson(jsonCampaign.toString(), new TypeToken<Map<String, Object>>() { }.getType());
    }
}
