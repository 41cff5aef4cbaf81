package com.zenvitec.buzzscreen.sdk;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.DeviceUser;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.RewardConfig;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User;
import com.zenvitec.locker.BuzzLocker;

import java.io.IOException;

public class ReferralHelper {

    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Update referrer code to store
     * @param context application Context
     * @param code referrer code to update
     */
    public static void updateReferrerCode(Context context, String code) {
        // Stored under the same key that getReferrerCode reads.
        BuzzScreen.getInstance().getPreferenceStore().putString("referrer_code", code);
    }

    /**
     * Applying referrer code.
     * @param context {@link Context}
     * @param appCode referrer code to apply
     * @param listener receive {@link ReferralResponseListener#onSuccess()}, {@link ReferralResponseListener#onFail()}, {@link ReferralResponseListener#onNetworkError(String)} callback.
     *
     */
    @Deprecated
    public static void callReferral(Context context, String appCode, ReferralResponseListener listener) {
        // Uses the device user id from the current user profile.
        int deviceUserId = BuzzScreen.getInstance().getUserProfile().getUserDeviceId();
        callReferral(deviceUserId, appCode, listener);
    }

    /**
     * Get referral reward status.
     * @param context {@link Context}
     * @param listener receive {@link UserResponseListener#onSuccess(boolean, String, int, boolean, boolean)}, {@link UserResponseListener#onNetworkError(String)} callback.
     */
    @Deprecated
    public static void callUser(Context context, UserResponseListener listener) {
        int deviceUserId = BuzzScreen.getInstance().getUserProfile().getUserDeviceId();
        callUser(deviceUserId, listener);
    }

    /**
     * Get referrer code from preference.
     * @return referrer code
     */
    public static String getReferrerCode() {
        // Returns an empty string when no code has been stored.
        return BuzzScreen.getInstance().getPreferenceStore().getString("referrer_code", "");
    }

    /**
     * Applying referrer code.
     * @param deviceUserId user device id
     * @param appCode referrer code to apply
     * @param listener receive {@link ReferralResponseListener#onSuccess()}, {@link ReferralResponseListener#onFail()}, {@link ReferralResponseListener#onNetworkError(String)} callback.
     */
    public static void callReferral(int deviceUserId, String appCode, final ReferralResponseListener listener) {
        // Checked before any request is started, since the callbacks below call the listener
        // without further checks.
        if (listener == null) {
            throw new RuntimeException("[callReferral] listener cannot be null");
        }

        Disposable disposable = BuzzLocker.getInstance().getLockScreenProvider().getPostUserReferralUseCase().execute(deviceUserId, appCode).subscribe(new io.reactivex.functions.Action() {
            public void run() {
                listener.onSuccess();
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) {
                // An IOException is reported as a network error with its message; any other
                // failure calls onFail without details.
                if (t instanceof IOException) {
                    listener.onNetworkError(t.getMessage());
                    return;
                }
                listener.onFail();
            }
        });

        compositeDisposable.add(disposable);
    }


    /**
     * Get referral reward status.
     * @param deviceUserId user device id
     * @param listener receive {@link UserResponseListener#onSuccess(boolean, String, int, boolean, boolean)}, {@link UserResponseListener#onNetworkError(String)} callback.
     */
    public static void callUser(int deviceUserId, final UserResponseListener listener) {
        if (listener == null) {
            throw new RuntimeException("[callUser] listener cannot be null");
        }

        Disposable disposable = BuzzLocker.getInstance().getLockScreenProvider().getUserUserCase.execute(deviceUserId).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) {
                DeviceUser deviceUser = user.getDeviceUser();
                RewardConfig rewardConfig = user.getRewardConfig();

                boolean didJoinAsReferee = false;
                // Only a positive referrer id counts as joining through a referral; zero or a
                // negative id does not.
                if(deviceUser.getReferrerId() > 0) {
                    didJoinAsReferee = true;
                }

                listener.onSuccess(rewardConfig.getEnabled(), deviceUser.getCode(), rewardConfig.getAmount(), didJoinAsReferee, rewardConfig.getEnded());
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) {
                // Unlike callReferral, every failure here, not only IOException, goes to
                // onNetworkError.
                listener.onNetworkError(t.getMessage());
            }
        });

        compositeDisposable.add(disposable);
    }

    public interface ReferralResponseListener {
        void onSuccess();
        void onFail();
        void onNetworkError(String errorReason);
    }

    public interface UserResponseListener {
        void onSuccess(boolean rewardEnabled, String referralCode, int rewardAmount, boolean didJoinAsReferee, boolean ended);
        void onNetworkError(String errorReason);
    }

}
