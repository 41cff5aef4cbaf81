/*
 * Tracks campaigns that should no longer be shown, in separate in-memory lists for ads and
 * content. Both lists are mirrored in preferences as comma-joined strings under "filtered_ad" and
 * "filtered_content". makeValueForFilter turns a campaign into a type-specific key.
 * addCampaignToFilter stores that key, and isCampaignFilteredOut looks it up, with SDK and video
 * campaigns handled before the lookup. A separate static word list lets callers test text for
 * blocked words.
 */
package com.zenvitec.buzzcore.model;

import android.content.Context;
import android.os.Build;

import com.zenvitec.buzzcore.model.adnetwork.nativead.NativeSdkInterface;
import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzcore.model.creative.CreativeImage;
import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzcore.model.creative.CreativeVastVideo;
import com.zenvitec.buzzcore.model.creative.CreativeWeb;
import com.zenvitec.buzzcore.utils.CompatibilityUtils;
import com.zenvitec.buzzcore.utils.PreferenceHelper;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@BuzzScreenScope
public class CampaignFilter {

    final static String TAG = CampaignFilter.class.getName();

    /**
     * Raw lists rebuilt by reload; splitting an empty preference yields one "" entry, which is why
     * the lookups treat a single empty element as an empty list.
     */
    private List filteredAds;
    private List filteredContent;

    /**
     * Static, so every instance and the static word check share the same collection.
     */
    private static Collection filteringWords;

    @Inject
    public CampaignFilter(Context context) {
        // PreferenceHelper must be initialised before reload reads from it.
        PreferenceHelper.init(context, "buzzcore_preferences");
        reload();
    }

    /**
     * Starts from the given arrays instead of preferences, but values added later are still
     * appended to the stored strings.
     */
    public CampaignFilter(Context context, String[] ads, String[] contents) {
        PreferenceHelper.init(context, "buzzcore_preferences");
        this.filteredAds = new ArrayList(Arrays.asList(ads));
        this.filteredContent = new ArrayList(Arrays.asList(contents));
    }

    /**
     * Stored strings end with a comma, so "a,b," splits into two entries because trailing empty
     * strings are dropped. Once 100 entries are stored, split(",", 2)[1] removes the oldest before
     * the new value is appended, keeping the stored list at 100. The in-memory lists are not
     * trimmed.
     */
    private void appendFilterValue(String key, String value) {
        String filters = PreferenceHelper.getString(key, "");
        if (filters.split(",").length >= 100) { //Expires campaign filters
            filters = filters.split(",", 2)[1];
        }
        PreferenceHelper.putString(key, filters + value + ",");
    }

    /**
     * Lower-cases both sides and does substring matching, returning true at the first match; empty
     * sentences are skipped.
     */
    public static boolean containsFilteringWords(String... sentence) {
        if (sentence == null || sentence.length == 0) {
            return false;
        }

        // filteringWords가 비어있을 경우 모든 sentence에 대해 유접적으로 false가 return
        if (filteringWords == null || filteringWords.size() == 0) {
            return false;
        }

        for (String text : sentence) {
            if (StringUtils.isEmpty(text)) {
                continue;
            }

            text = text.toLowerCase();

            for (String word : (Collection<String>) filteringWords) {
                if (text.contains(word.toLowerCase())) {
                    BuzzLog.d(TAG, "containsFilteringWords - word : " + word + ", sentence : " + text);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive match; a value StringUtils treats as empty is never filtered.
     */
    protected static boolean isValueFilteredOut(String value, List<String> filteredValues) {
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        for (String filterValue : filteredValues) {
            if (filterValue.equals(value)) {
                return true;
            }
        }
        return false;
    }

    protected static String makeNativeAdValueForFilter(long adId) {
        return "NATIVEFORMATAD:" + StringUtils.md5HashString(Long.toString(adId));
    }

    protected static String makeSdkAdValueForFilter(String title) {
        if (StringUtils.isEmpty(title)) {
            return null;
        }

        return "NATIVEAD:" + StringUtils.md5HashString(title);
    }

    protected static String makeContentValueForFilter(long id) {
        return Long.toString(id);
    }

    /**
     * Returns null when the creative is not filterable or no key can be formed. Content uses the
     * bare id; ads get a type prefix so keys of different kinds cannot collide.
     */
    protected static String makeValueForFilter(BaseCampaign campaign) {
        Creative creative = campaign.getCreative();
        if (!creative.isFilterable()) {
            return null;
        }

        if (!campaign.isAd()) { // contents
            return CampaignFilter.makeContentValueForFilter(campaign.getId());
        } else { // 광고
            switch (creative.getType()) {
                case IMAGE:
                    // Uses the last path segment up to its first dot, so "a/b/pic.v2.jpg" hashes
                    // "pic".
                    String[] urlList = ((CreativeImage) creative).getImageUrl().split("/");
                    if (urlList.length == 0) {
                        return null;
                    }
                    String[] urlFileSplit = urlList[urlList.length - 1].split("\\.");
                    if (urlFileSplit.length == 0) {
                        return null;
                    }
                    return "IMAGE:" + StringUtils.md5HashString(urlFileSplit[0]);

                case HTML:
                case JS:
                    // Hashes the whole markup, so two campaigns with identical HTML share one key.
                    String html = ((CreativeWeb) creative).getHtml();
                    if (StringUtils.isEmpty(html)) {
                        return null;
                    }
                    return "WEB:" + StringUtils.md5HashString(html);

                case VIDEO:
                    // Uses the campaign id without hashing.
                    return "VIDEO:" + campaign.getId();

                case VAST:
                    String adnetworkCampaignId = ((CreativeVastVideo) creative).getAdnetworkCampaignId();

                    if (StringUtils.isEmpty(adnetworkCampaignId)) {
                        return null;
                    }

                    return "VAST:" + StringUtils.md5HashString(adnetworkCampaignId);

                case NATIVE:
                    return makeNativeAdValueForFilter(campaign.getId());

                case SDK:
                    CreativeSdk creativeSdk = (CreativeSdk) creative;

                    NativeSdkInterface nativeSdk = creativeSdk.getNativeSdk();

                    if (null == nativeSdk) {
                        return null;
                    }

                    // Keyed by title hash, the same key isSdkAdFilteredOut builds from a native
                    // object.
                    return makeSdkAdValueForFilter(nativeSdk.getTitle());
            }
        }

        // Types with no case in the switch get no key and so can never be filtered by value.
        return null;
    }

    public void addCampaignToFilter(BaseCampaign campaign) {
        // A null key is dropped by both add methods, leaving nothing stored.
        String value = makeValueForFilter(campaign);

        if (campaign.isAd()) {
            addFilterValueForAd(value);
        } else {
            addFilterValueForContents(value);
        }
    }

    public static void setFilteringWords(Collection<String> filterWords) {
        // A null argument leaves the previous words in place; otherwise the collection is kept by
        // reference.
        if (filterWords == null) {
            return;
        }

        CampaignFilter.filteringWords = filterWords;
    }

    protected void addFilterValueForAd(String value) {
        if (StringUtils.isEmpty(value)) {
            return;
        }

        // Persisted first, then added in memory, so the list matches the stored string until the
        // 100-entry trim.
        appendFilterValue("filtered_ad", value);
        filteredAds.add(value);
    }

    protected void addFilterValueForContents(String value) {
        if (StringUtils.isEmpty(value)) {
            return;
        }

        appendFilterValue("filtered_content", value);
        filteredContent.add(value);
    }

    protected List<String> getFilteredAds() {
        return filteredAds;
    }

    protected List<String> getFilteredContent() {
        return filteredContent;
    }

    public boolean isCampaignFilteredOut(BaseCampaign campaign) {
        List campaigns;

        // SDK campaigns are never filtered here; their check is isSdkAdFilteredOut on the loaded
        // native object.
        if (Creative.Type.SDK.equals(campaign.getCreative().getType())) {
            BuzzLog.d(TAG, campaign + " is not filtered out");
            return false;
        }

        // Video is rejected on unsupported versions before any list lookup, even if the campaign
        // was never filtered.
        if (campaign.getCreative().getType().isVideo() && !isVideoAvailable()) {
            BuzzLog.d(TAG, campaign + " is filtered out on SDK" + Build.VERSION.SDK_INT);
            return true;
        }

        if (campaign.isAd()) {
            campaigns = filteredAds;
        } else {
            campaigns = filteredContent;
        }

        if (campaigns.isEmpty()) {
            BuzzLog.d(TAG, campaign + " is not filtered out");
            return false;
        }

        // This is the placeholder left by reload after splitting an empty stored string.
        if (campaigns.size() == 1 && (campaigns.get(0)).equals("")) {
            BuzzLog.d(TAG, campaign + " is not filtered out");
            return false;
        }

        boolean isFiltered = isValueFilteredOut(makeValueForFilter(campaign), campaigns);

        if(isFiltered) {
            BuzzLog.d(TAG, campaign + " is filtered out");
        } else {
            BuzzLog.d(TAG, campaign + " is not filtered out");
        }

        return isFiltered;
    }

    /**
     * Requires a non-null nativeSdk; a title that gives a null key is reported as not filtered.
     */
    public boolean isSdkAdFilteredOut(NativeSdkInterface nativeSdk) {
        if (filteredAds.size() == 0) {
            return false;
        }

        if (filteredAds.size() == 1 && (filteredAds.get(0)).equals("")) {
            return false;
        }

        return isValueFilteredOut(makeSdkAdValueForFilter(nativeSdk.getTitle()), filteredAds);
    }

    /**
     * Replaces both lists with fresh copies of the stored strings, dropping any values held only
     * in memory.
     */
    public void reload() {
        filteredAds = new ArrayList(Arrays.asList(PreferenceHelper.getString("filtered_ad", "").split(",")));
        filteredContent = new ArrayList(Arrays.asList(PreferenceHelper.getString("filtered_content", "").split(",")));
    }

    public boolean isVideoAvailable() {
        // Checks the running device's API level; the overload below lets a caller supply another
        // level.
        return CompatibilityUtils.isVideoAvailable(Build.VERSION.SDK_INT);
    }

    public boolean isVideoAvailable(int version) {
        return CompatibilityUtils.isVideoAvailable(version);
    }
}
