/*
 * Sends a lock screen unlock request for a campaign and reports the points granted through an
 * OnPointListener. requestUnlock gathers user, device and app values from the BuzzScreen
 * singleton, together with the campaign's fields and a slot time. It passes them to
 * BuzzUtils.checkGenerate to get a check value, then packs everything as strings into
 * UnlockParams. sendUnlockRequest turns those params into a request through the lock screen
 * provider's params builder and enqueues it on the provider's Retrofit client, so the result
 * arrives asynchronously on a callback.
 */
package com.zenvitec.locker;

import android.text.TextUtils;

import com.zenvitec.buzzcore.utils.BuzzUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.model.UnlockParams;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.model.UnlockResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnlockRequestManager {

    /**
     * The listener may be null; reward and baseReward go into both the check and the params, so
     * the two always agree.
     */
    public void requestUnlock(Campaign campaign, int reward, int baseReward, String requestIdentifier, BuzzLockerManager.OnPointListener listener) {
        UserProfile userProfile = BuzzScreen.getInstance().getUserProfile();
        // The numeric device id is sent as its decimal string.
        String userDeviceId = Integer.toString(userProfile.getUserDeviceId());
        String adid = BuzzScreen.getInstance().getAdvertisingIdManager().getAdid();
        String userId = userProfile.getUserId();
        String appKey = BuzzScreen.getInstance().getAppKey();

        String clickCampaignId = Long.toString(campaign.getId());
        String clickCampaignType = campaign.getType();
        String clickCampaignName = campaign.getName();
        // Null or empty names are replaced, so the check and the name param carry the same
        // non-empty string.
        if (TextUtils.isEmpty(clickCampaignName)) {
            clickCampaignName = "No Name";
        }
        String clickCampaignOwnerId = campaign.getOwnerIdByString();
        String clickCampaignPayload = campaign.getPayload();
        String clickCampaignIsMedia = campaign.getIsMediaByString();
        // Computed once and shared by the check and the slot param, so both describe the same
        // slot.
        int slot = BuzzUtils.getSlotTime(0);

        // Payload and requestIdentifier are not passed here, so they are sent but not covered by
        // the check.
        String check = BuzzUtils.checkGenerate(userDeviceId, adid, userId, appKey,
                clickCampaignId, clickCampaignType, clickCampaignName, clickCampaignOwnerId, clickCampaignIsMedia, slot, reward, baseReward);

        UnlockParams params = buildParams(
                reward,
                clickCampaignId,
                clickCampaignType, clickCampaignName, clickCampaignOwnerId, clickCampaignIsMedia,
                clickCampaignPayload,
                slot, baseReward, requestIdentifier, check);
        sendUnlockRequest(params, listener);
    }

    private void sendUnlockRequest(UnlockParams params, BuzzLockerManager.OnPointListener listener) {
        BuzzLog.d("UnlockRequestManager", "[unlock] params:" + params.toString());
        // The client and the params builder are looked up from the BuzzLocker singleton on every
        // call.
        Call<UnlockResponse> call= BuzzLocker.getInstance().getLockScreenProvider().getUnlockHttpClient().requestUnlock(BuzzLocker.getInstance().getLockScreenProvider().getParamsBuilder().build(params));
        // enqueue returns at once, and the callbacks below run later.
        call.enqueue(new Callback<UnlockResponse>() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network or conversion failures reach the listener as onError when a listener is
                // set.
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-successful HTTP response produces no listener call; a null body counts as
                // 0 points.
                if (response != null && response.isSuccessful()) {
                    UnlockResponse unlockResponse = (UnlockResponse) response.body();
                    int receivedPoint = unlockResponse != null ? unlockResponse.getRewardReceived() : 0;
                    BuzzLog.d("UnlockRequestManager", String.format("[unlock] success reward : %d", receivedPoint));

                    // onReceived fires only for a positive reward, so a successful unlock that
                    // grants 0 points stays silent.
                    if (receivedPoint > 0 && listener != null) {
                        listener.onReceived(receivedPoint);
                    }
                }
            }
        });
    }

    private UnlockParams buildParams(int reward, String clickCampaignId, String clickCampaignType, String clickCampaignName, String clickCampaignOwnerId,
                                     String clickCampaignIsMedia, String clickCampaignPayload, int slot,
                                     int baseReward, String requestIdentifier,
                                     String check) {
        // Numeric values are stored as decimal strings; for example, reward 5 becomes "5".
        UnlockParams params = new UnlockParams();
        params.setReward(Integer.toString(reward));
        params.setClickCampaignId(clickCampaignId);
        params.setClickCampaignType(clickCampaignType);
        params.setClickCampaignName(clickCampaignName);
        params.setClickCampaignOwnerId(clickCampaignOwnerId);
        params.setClickCampaignIsMedia(clickCampaignIsMedia);
        params.setClickCampaignPayload(clickCampaignPayload);
        params.setSlot(Integer.toString(slot));
        params.setBaseReward(Integer.toString(baseReward));
        // The caller's requestIdentifier is carried in the click type field.
        params.setClickType(requestIdentifier);
        params.setCheck(check);

        return params;
    }
}
