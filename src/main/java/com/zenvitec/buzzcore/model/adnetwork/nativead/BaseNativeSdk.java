/*
 * Holds the shared load state for native ad SDK wrappers built on a CreativeSdk. Subclasses report
 * a load result through onLoadSuccess or onLoadError. A success marks the ad loaded, sets an
 * expiry 300 units ahead on the TimeUtils clock, runs the keyword and user filters, and then
 * notifies the listener. canDisplay() needs a loaded ad that both filters cleared. recyclable()
 * holds until the expiry passes or impression() zeroes it.
 */
package com.zenvitec.buzzcore.model.adnetwork.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.Arrays;

public abstract class BaseNativeSdk implements NativeSdkInterface {

    public interface ErrorMessage {
        String LOAD_FAILURE = "BaseNativeSdk: load failure";
        String NO_FILL = "BaseNativeSdk: no fill";
    }

    private static final String logTag = BaseNativeSdk.class.getName();

    protected Context context;
    protected CreativeSdk creative;
    private long expiresAt;

    protected boolean loaded = false;
    protected boolean isLockScreen = false;
    /**
     * Both filter flags stay null until the first onLoadSuccess. canDisplay() compares them
     * against Boolean.FALSE, so null counts as not displayable.
     */
    private Boolean keywordFiltered = null;
    private Boolean userFiltered = null;

    protected ClickTrackerDelegator clickTrackerDelegator;

    public BaseNativeSdk(Context context, CreativeSdk creativeSdk) {
        this.context = context;
        this.creative = creativeSdk;
    }

    public void setLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
    }

    public void setClickTrackerDelegator(ClickTrackerDelegator clickTrackerDelegator) {
        this.clickTrackerDelegator = clickTrackerDelegator;
    }

    public boolean canDisplay() {
        // onLoadError clears loaded but keeps filter results from an earlier success. Because
        // loaded is false, this still returns false.
        return loaded && keywordFiltered == Boolean.FALSE && userFiltered == Boolean.FALSE;
    }

    public ViewGroup getWrapperView() {
        return null;
    }

    public boolean isCoverNeededOnWrapperView() {
        return false;
    }

    @Override
    public View getAdchoiceView() {
        return null;
    }

    @Override
    public String getAdchoiceUrl() {
        return null;
    }

    @Override
    public int getSponsoredIconResourceId() {
        return 0;
    }

    private void filterByKeywords(String... strings) {
        this.keywordFiltered = CampaignFilter.containsFilteringWords(strings);

        if (this.keywordFiltered) {
            BuzzLog.d(logTag, "Filtered out by keywords : " + Arrays.toString(strings));
        }
    }

    private void filterByUser() {
        this.userFiltered = new CampaignFilter(context).isSdkAdFilteredOut(this);

        if (userFiltered) {
            BuzzLog.d(logTag, "Filtered out by user : " + getTitle());
        }
    }

    protected void onLoadError(OnLoadedListener listener, Throwable e) {
        loaded = false;

        if (listener != null) {
            // The listener never receives a null Throwable; a missing cause is replaced by an
            // IllegalStateException carrying LOAD_FAILURE.
            listener.onFailure(e == null? new IllegalStateException(ErrorMessage.LOAD_FAILURE) : e);
        }
    }

    protected void onLoadSuccess(OnLoadedListener listener, String... strings) {
        loaded = true;

        // recyclable() compares against the same TimeUtils clock.
        expiresAt = TimeUtils.getCurrentTimestamp() + 5 * 60;

        filterByKeywords(strings);
        // Both filters run before the listener fires, so canDisplay() is already settled inside
        // onSuccess.
        filterByUser();

        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public boolean recyclable() {
        // The comparison is strict, so the ad stops being recyclable at the expiry instant. Before
        // any successful load expiresAt is 0, so this is false whenever the timestamp is positive.
        return expiresAt > TimeUtils.getCurrentTimestamp();
    }

    @Override
    public void impression() {
        // Zeroing the expiry makes recyclable() false from now on, so a shown ad is not handed out
        // again.
        expiresAt = 0L;
    }
}
