/*
 * Creative backed by an ad network SDK object kept in the transient nativeSdk field. Display
 * checks, adchoice data, call-to-action, wrapper view and extra data read from that object first
 * and fall back to the JSON fields. load here always reports failure, and destroy hands cleanup to
 * the SDK object.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzcore.model.adnetwork.nativead.BaseNativeSdk;
import com.zenvitec.buzzcore.model.adnetwork.nativead.NativeSdkInterface;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreativeSdk extends Creative {

    private static final String TAG = CreativeSdk.class.getSimpleName();

    @SerializedName(value = "network") private String network;
    @SerializedName(value = "background") private String background;
    @SerializedName(value = "lifetime") private int lifetime;
    @SerializedName(value = "period") private int period;
    @SerializedName(value = "placement_id") private String placementId;
    @SerializedName(value = "publisher_id") private String publisherId;
    @SerializedName(value = "referrer_url") private String referrerUrl;

    /**
     * Transient, so Gson neither reads nor writes it, and updateDeserializableAttributes leaves it
     * as it is.
     */
    private transient BaseNativeSdk nativeSdk;
    private transient int timeStampLastRequest;

    /**
     * The listener receives the IllegalStateException before the warning is logged, and the method
     * always returns false.
     */
    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        if(onLoadedListener != null)
            onLoadedListener.onFailure(new IllegalStateException(getClass().getSimpleName() + ": load failure"));

        BuzzLog.w(TAG, "unsupported sdk : " + network);

        return false;
    }
    /**
     * Does nothing when no SDK object is attached.
     */
    @Override
    public void destroy() {
        if(nativeSdk != null)
            nativeSdk.onFinish();
    }

    /**
     * Returns false while no SDK object is attached. A recyclable SDK object never expires.
     * Otherwise, with last request 1000 and lifetime 300, 1300 passes and 1301 is expired; the
     * object must also report canDisplay.
     */
    @Override
    public boolean canDisplayNow(int timestampNow) {
        if (nativeSdk == null) {
            return false;
        }

        boolean isExpired = false;
        if (!nativeSdk.recyclable()) {
            isExpired = (timestampNow > this.timeStampLastRequest + this.lifetime);
        }
        BuzzLog.d(TAG, String.format("[canDisplayNow] isExpired (%d > %d + %d) : %s"
                , timestampNow, this.timeStampLastRequest, this.lifetime, String.valueOf(isExpired)));

        return !isExpired && nativeSdk.canDisplay();
    }

    /**
     * Order of precedence: the SDK value, then the JSON field, then "". Unlike the base getter, it
     * does not store "" into the field.
     */
    @Override
    public String getAdchoiceUrl() {
        final BaseNativeSdk nativeSdk = getNativeSdk();
        if (nativeSdk != null && nativeSdk.getAdchoiceUrl() != null) {
            return nativeSdk.getAdchoiceUrl();
        }
        if (adchoiceUrl != null) {
            return adchoiceUrl;
        }
        return "";
    }

    @Override
    public View getAdchoiceView() {
        final BaseNativeSdk nativeSdk = getNativeSdk();
        if (nativeSdk != null) {
            return nativeSdk.getAdchoiceView();
        }
        return null;
    }

    public BaseNativeSdk getNativeSdk() {
        return this.nativeSdk;
    }

    /**
     * Overwrites the JSON value, but getAdchoiceUrl still prefers a non-null SDK value over it.
     */
    public void setAdchoiceUrl(String adchoiceUrl) {
        this.adchoiceUrl = adchoiceUrl;
    }

    /**
     * Does nothing when no SDK object is attached.
     */
    public void setClickTrackerDelegator(NativeSdkInterface.ClickTrackerDelegator delegator) {
        final BaseNativeSdk nativeSdk = getNativeSdk();
        if (nativeSdk != null) {
            nativeSdk.setClickTrackerDelegator(delegator);
        }
    }

    @Override
    public String getBackground() {
        if (this.background == null) {
            this.background = "";
        }

        return this.background;
    }

    /**
     * An SDK value that is null or empty falls back to the JSON field through the base getter.
     */
    @Override
    public String getCallToAction() {
        if (nativeSdk != null && !StringUtils.isEmpty(nativeSdk.getCallToAction())) {
            return nativeSdk.getCallToAction();
        }
        return super.getCallToAction();
    }

    /**
     * Reads nativeSdk without a null check, so it must only be called once the SDK object is set;
     * otherwise a NullPointerException is thrown.
     */
    @Override
    public Map<String, String> getExtraData() {
        Map<String, String> map = super.getExtraData();
        map.put("title", nativeSdk.getTitle());
        map.put("description", nativeSdk.getDescription());
        map.put("background", background);
        map.put("icon_url", nativeSdk.getIconUrl());
        map.put("image_url", nativeSdk.getCoverUrl());
        return map;
    }

    public String getNetwork() {
        if (this.network == null) {
            this.network = "";
        }
        return this.network;
    }

    public String getPlacementId() {
        if (this.placementId == null) {
            this.placementId = "";
        }
        return this.placementId;
    }

    /**
     * Reads the raw field: "123" gives 123, while null or "abc" makes parseInt throw and gives 0.
     */
    public int getPlacementIdAsInt() {
        try {
            return Integer.parseInt(this.placementId);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getPublisherId() {
        if (this.publisherId == null) {
            this.publisherId = "";
        }
        return this.publisherId;
    }

    public String getReferrerUrl() {
        if (this.referrerUrl == null) {
            this.referrerUrl = "";
        }
        return this.referrerUrl;
    }

    @Override
    public ViewGroup getWrapperView() {
        if (nativeSdk != null) {
            return nativeSdk.getWrapperView();
        }
        return null;
    }

    @Override
    public void updateDeserializableAttributes(Creative other) {
        // Copies only the JSON fields; the attached SDK object and the last request timestamp are
        // kept.
        super.updateDeserializableAttributes(other);
        if (other instanceof CreativeSdk) {
            CreativeSdk creative = (CreativeSdk) other;
            this.network = creative.network;
            this.background = creative.background;
            this.lifetime = creative.lifetime;
            this.period = creative.period;
            this.placementId = creative.placementId;
            this.publisherId = creative.publisherId;
            this.referrerUrl = creative.referrerUrl;
        }
    }

    public interface OnFetchPrivacyPolicyListener {
        void onFetchFinished(String privacyPolicyUrl);
    }
}
