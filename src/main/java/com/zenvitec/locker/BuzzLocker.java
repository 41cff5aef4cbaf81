/*
 * Holds the single locker controller that the rest of the code reaches through init and
 * getInstance. It owns the impression caps, campaign pool, landing helper and image loader built
 * in the constructor. start, stop and restartApp drive the locker service: on Android O and later
 * they bind it and start it in the foreground, and when that start throws they hand it to a
 * WorkManager job instead. showLocker opens the locker activity only after the families-policy
 * check, every listener's veto and the config's hidden flag have allowed it. Lifecycle listeners
 * live in a set that is replaced on each change and copied before each notification. setConfig and
 * setServiceNotification must be called before any code that reads those values.
 */
package com.zenvitec.locker;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.zenvitec.lib.mutator.AppUtils;
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenComponent;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;
import com.zenvitec.buzzscreen.sdk.policy.IsRestrictedByFamiliesPolicyUseCase;
import overlay.OverlayPermission;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BuzzLocker {
    private static final String TAG = BuzzLocker.class.getName();

    /**
     * The channel on Android O and later is created with this id, and the notification is built
     * against the same id, so the two must match.
     */
    public static final String LOCKER_SERVICE_NOTIFICATION_CHANNEL_ID = "BuzzScreenLockerService";
    public static final String LOCKER_SERVICE_NOTIFICATION_CHANNEL_NAME = "Locker Service";
    public static final String LOCKER_SERVICE_NOTIFICATION_CHANNEL_DESCRIPTION = "Locker Service";

    LockScreenProvider lockScreenProvider;

    /**
     * Maps the autoplay setting to the fixed integer codes 1 to 3, so it can be stored or passed
     * on as an int.
     */
    public enum AutoplayType {
        DISABLED(1),
        ENABLED(2),
        ON_WIFI(3);

        private final int value;

        AutoplayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Finds the constant for a code by a linear scan. For example, valueOf(3) gives ON_WIFI,
         * and an unknown code such as 0 gives null, which callers must handle. This overload sits
         * beside the enum's built-in valueOf(String).
         */
        public static AutoplayType valueOf(int value) {
            for (AutoplayType e : AutoplayType.values()) {
                if (e.value == value) return e;
            }
            return null;
        }
    }

    public interface ServiceNotificationInterface {
        Notification build();

        boolean isShowAlways();
    }

    /**
     * A base class with empty hooks, so subclasses override only the ones they need. onTryShow
     * returns true by default, which lets the locker show.
     */
    public static class LifeCycleListener {
        public void onStart() {
        }

        public void onStop() {
        }

        /**
         * Returning false vetoes showLocker before the activity is started.
         */
        public boolean onTryShow() {
            return true;
        }

        public void onShow() {
        }

        public void onScreenOff() {
        }

        public void onScreenOn() {
        }
    }

    public interface ConfigInterface {
        boolean isEnabled();
        boolean isHidden();
        AutoplayType getAutoplayType();
        int finishInSec();
    }

    /**
     * Volatile, so a thread calling getInstance sees the object that init fully built.
     */
    private static volatile BuzzLocker instance = null;

    private Context context;
    private Handler handler;
    private TotalImpressionCap totalImpressionCap;
    private DailyImpressionCap dailyImpressionCap;
    private CampaignPool campaignPool;
    private Class lockerActivityClass;
    /**
     * start, stop, restartApp and isRunning all use this class. If it is changed while the service
     * runs, isRunning then checks the new class rather than the running one.
     */
    private Class lockerServiceClass = DEFAULT_BUZZ_LOCKER_SERVICE_CLASS;
    private Class landingOverlayActivityClass = LandingOverlayActivity.class;
    private int imageResourceOnEmpty = 0;
    private int imageResourceOnEmptyCover = 0;
    private int imageResourceOnAdchoice = 0;
    private LandingHelper landingHelper;
    private BuzzLockerImageLoader imageLoader;
    /**
     * Zero means unset, and the getters then return the built-in slide animations.
     */
    private int animationResourceForCardViewOpen = 0;
    private int animationResourceForCardViewClose = 0;
    private boolean showCallToAction = true;
    private boolean denyHomeButton = true;
    private ConfigInterface config;
    private ServiceNotificationInterface serviceNotification;
    private BuzzScreenComponent buzzScreenComponent;

    private IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase;

    /**
     * The hour count since the epoch that the last isAnHourPassed call stored; 0 means it has not
     * been called yet.
     */
    int lastHourTimestamp = 0;

    /**
     * add and remove always swap in a new set and never change the current one, so a copy taken
     * for a notification stays stable.
     */
    private Set lifeCycleListeners = new HashSet();

    /**
     * True only while a bindService call from startLockerService has succeeded and stop has not
     * yet unbound it.
     */
    private Boolean serviceBound = false;

    public static final Class<BuzzLockerService> DEFAULT_BUZZ_LOCKER_SERVICE_CLASS = BuzzLockerService.class;

    private BuzzLocker(Context context,
            Class<?> lockerActivityClass,
            int imageResourceOnEmpty,
            BuzzScreenComponent buzzScreenComponent,
            IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase) {
        this.buzzScreenComponent = buzzScreenComponent;
        // inject(this) runs before the campaign pool line below reads lockScreenProvider, a field
        // this class never assigns itself.
        buzzScreenComponent.inject(this);

        PreferenceHelper.init(context, "BUZZ_LOCKER");
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        totalImpressionCap = new TotalImpressionCap(context);
        dailyImpressionCap = new DailyImpressionCap(context);
        // The pool shares the total impression cap created just above, and it gets its own
        // injection right after it is built.
        campaignPool = new CampaignPool(context, totalImpressionCap, lockScreenProvider.getCampaignSettings());
        buzzScreenComponent.inject(campaignPool);
        this.lockerActivityClass = lockerActivityClass;
        this.imageResourceOnEmpty = imageResourceOnEmpty;
        landingHelper = new LandingHelper(context);
        imageLoader = new BuzzLockerImageLoader(context);
        this.familiesPolicyUseCase = familiesPolicyUseCase;
    }

    /**
     * Binds with BIND_AUTO_CREATE and records the binding only when bindService returns true, then
     * asks for a foreground start. Any Throwable from either call, such as a background start that
     * newer Android refuses, sends the start through a one-off WorkManager job instead. If the
     * bind succeeded before the throw, serviceBound stays true.
     */
    private void startLockerService(Intent intent) {
        try {
            if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                serviceBound = true;
            }
            context.startForegroundService(intent);
        } catch (Throwable throwable) {
            // Fall back to starting the service from a background worker
            Data.Builder builder = new Data.Builder()
                    .putString(BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME, lockerServiceClass.getName());

            // The worker gets only the service class name and the intent action; extras on the
            // intent are not carried over.
            String action = intent.getAction();
            if (action != null) {
                builder.putString(BackgroundServiceStartWorker.KEY_INTENT_ACTION, action);
            }

            // Runs expedited while quota allows; once quota is used up the job runs as ordinary
            // work instead of being dropped.
            OneTimeWorkRequest startWorkRequest = new OneTimeWorkRequest.Builder(BackgroundServiceStartWorker.class)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(builder.build())
                    .build();
            WorkManager.getInstance(context).enqueue(startWorkRequest);
        }
    }

    /**
     * Throws NullPointerException until init has run once in this process.
     */
    public static BuzzLocker getInstance() {
        if (instance == null) {
            throw new NullPointerException("Must call init first!");
        }
        return instance;
    }

    public static void init(Context context,
            Class<?> lockerActivityClass,
            int imageResourceOnEmpty,
            BuzzScreenComponent buzzScreenComponent,
            IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase) {
        BuzzLog.d(TAG, "init");
        // Synchronized on the class, so two first calls made at the same time build only one
        // instance.
        synchronized (BuzzLocker.class) {
            if (instance == null) {
                instance = new BuzzLocker(context, lockerActivityClass, imageResourceOnEmpty, buzzScreenComponent, familiesPolicyUseCase);
            } else {
                // Later calls update only the activity class and the empty image. The context,
                // component and policy use case passed again are ignored.
                instance.lockerActivityClass = lockerActivityClass;
                instance.imageResourceOnEmpty = imageResourceOnEmpty;
            }
        }
    }

    /**
     * Copy-on-write under a lock on LifeCycleListener.class. A listener added during a
     * notification is seen from the next notification on, and adding one that is already present
     * changes nothing.
     */
    public void addLifeCycleListener(LifeCycleListener listener) {
        synchronized (LifeCycleListener.class) {
            Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
            newLifeCycleListeners.add(listener);
            lifeCycleListeners = newLifeCycleListeners;
        }
    }

    /**
     * Builds a minimum-priority notification for the locker service, leaving a zero icon or an
     * empty title or text unset. The intent is wrapped as an immutable PendingIntent with request
     * code 0. serviceNotification must already be set, because its isShowAlways decides whether
     * the notification is ongoing.
     */
    public Notification buildDefaultNotification(String title, String text, int smallIcon, int largeIcon, Intent intent) {
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel must exist before a notification uses it; creating it
            // again with the same id does no harm.
            NotificationChannel channel = new NotificationChannel(LOCKER_SERVICE_NOTIFICATION_CHANNEL_ID, LOCKER_SERVICE_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(LOCKER_SERVICE_NOTIFICATION_CHANNEL_DESCRIPTION);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            notificationBuilder = new NotificationCompat.Builder(context, LOCKER_SERVICE_NOTIFICATION_CHANNEL_ID);
        } else {
            // Before O there are no channels, so minimum priority is set on the notification
            // itself.
            notificationBuilder = new NotificationCompat.Builder(context);
            notificationBuilder.setPriority(Notification.PRIORITY_MIN);
        }

        notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
        notificationBuilder.setWhen(0L);

        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));

        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(text)) {
            notificationBuilder.setContentText(text);
        }
        if (smallIcon != 0) {
            notificationBuilder.setSmallIcon(smallIcon);
        }
        if (largeIcon != 0) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        }

        notificationBuilder.setOngoing(serviceNotification.isShowAlways());
        return notificationBuilder.build();
    }

    public void clearAllCampaignData() {
        getCampaignPool().clearCampaigns();
    }

    public void clearAllExceptBaseRewardInfo() {
        // The two reward values are read before the whole preference store is cleared and written
        // back afterwards, so they come from the state as it was before the clear.
        int lastRewardInitTime = lockScreenProvider.getRewardInternalManager().getLastRewardInitTime();
        int autoRewardReceivedCounter = lockScreenProvider.getRewardInternalManager().getAutoRewardReceivedCounter();
        PreferenceHelper.clear().apply();
        lockScreenProvider.getRewardInternalManager()
                .restoreBaseRewardInfo(lastRewardInitTime, autoRewardReceivedCounter);
    }

    public void clearCampaignPoolCache() {
        getCampaignPool().resetAllocationState();
    }

    /**
     * Needs setConfig to have been called. start still returns early under the families policy or
     * when the service already runs.
     */
    void restartIfEnabled() {
        if (getConfig().isEnabled()) {
            BuzzLog.d(TAG, "auto restart");
            start();
        }
    }

    ServiceNotificationInterface getServiceNotification() {
        return serviceNotification;
    }

    void notifyScreenOff() {
        // Iterates a copy of the current set, so listeners may add or remove listeners from inside
        // the callback.
        Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
        for (LifeCycleListener listener : (Set<LifeCycleListener>) newLifeCycleListeners) {
            listener.onScreenOff();
        }
    }

    public int getAnimationResourceForCardViewClose() {
        // 0 means no custom animation was set, so the built-in default is used.
        return animationResourceForCardViewClose != 0 ?
                animationResourceForCardViewClose : R.anim.slide_to_right;
    }

    public int getAnimationResourceForCardViewOpen() {
        return animationResourceForCardViewOpen != 0 ?
                animationResourceForCardViewOpen : R.anim.slide_from_right;
    }

    public BuzzScreenComponent getBuzzScreenComponent() {
        return buzzScreenComponent;
    }

    public CampaignPool getCampaignPool() {
        return campaignPool;
    }

    public ConfigInterface getConfig() {
        return config;
    }

    public DailyImpressionCap getDailyImpressionCap() {
        return dailyImpressionCap;
    }

    /**
     * Builds the JSON {"creative":{"type":"IMAGE"}} and lets Gson map it to a Campaign. It returns
     * null only if building the JSON throws.
     */
    public Campaign getDefaultCampaign() {
        Campaign campaign = null;
        try {
            JSONObject defaultAdJson = new JSONObject();
            JSONObject defaultCreativeJson = new JSONObject();
            defaultCreativeJson.put("type", "IMAGE");
            defaultAdJson.put("creative", defaultCreativeJson);
            Gson gson = new Gson();
            campaign = gson.fromJson(defaultAdJson.toString(), Campaign.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return campaign;
    }

    public BuzzLockerImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getImageResourceOnAdchoice() {
        return imageResourceOnAdchoice;
    }

    public int getImageResourceOnEmpty() {
        return imageResourceOnEmpty;
    }

    public int getImageResourceOnEmptyCover() {
        return imageResourceOnEmptyCover;
    }

    public Class<?> getLandingOverlayActivityClass() {
        return landingOverlayActivityClass;
    }

    public LockScreenProvider getLockScreenProvider() {
        return lockScreenProvider;
    }

    public Class<?> getLockerActivityClass() {
        return lockerActivityClass;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public TotalImpressionCap getTotalImpressionCap() {
        return totalImpressionCap;
    }

    void notifyScreenOn() {
        Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
        for (LifeCycleListener listener : (Set<LifeCycleListener>) newLifeCycleListeners) {
            listener.onScreenOn();
        }
    }

    /**
     * Shows the error only when AppUtils reports a test app; otherwise it does nothing. The toast
     * is posted to the main-looper handler, so this can be called from any thread. For prefix "P",
     * message "m" and no throwable the text is "P[E][m]"; with a throwable, ":" and its toString
     * are appended.
     */
    public void handleErrorLog(String prefix, final String message, final Throwable throwable) {
        if (AppUtils.INSTANCE.isTestApp(context)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (throwable != null) {
                        showToast(prefix + "[E][" +
                                message + "]" +
                                ":" + throwable);
                    } else {
                        showToast(prefix + "[E][" +
                                message + "]");
                    }
                }
            });
        }
    }

    /**
     * Counts whole hours since the epoch, compares the count with the one stored by the previous
     * call, then stores the new count. The first call always returns false. Example: a stored
     * 480000 and a current 480001 give true even if the clock moved only from 10:59 to 11:00 UTC,
     * while two calls within the same hour give false.
     */
    public boolean isAnHourPassed(){
        int currentTimestamp = (int)(System.currentTimeMillis() / (3600 * 1000));
        boolean isAnHourPassed = false;
        if (lastHourTimestamp != 0){
            if (currentTimestamp - lastHourTimestamp > 0)
                isAnHourPassed = true;
        }
        lastHourTimestamp = currentTimestamp;
        return isAnHourPassed;
    }

    public boolean isDenyHomeButton() {
        return denyHomeButton;
    }

    /**
     * Looks up the currently configured service class by name, so the result follows
     * setLockerServiceClass.
     */
    public boolean isRunning() {
        return PlatformUtils.isServiceRunning(context, lockerServiceClass.getName());
    }

    public boolean isShowCallToAction() {
        return showCallToAction;
    }

    public void landing(LandingHelper.LandingInterface landingInterface) {
        landingHelper.landing(landingInterface);
    }

    public void landingToExternal(final String url) {
        landingToExternal(url, null);
    }

    /**
     * Starts the service only when the config reports the locker as enabled.
     */
    public void launch() {
        restartIfEnabled();
    }

    @Deprecated
    public void rewardReceived(long rewardAmount) {
    }

    @Deprecated
    public void sendImpFromAction(Campaign campaign){
    }

    public void onShowLocker() {
        Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
        for (LifeCycleListener listener : (Set<LifeCycleListener>) newLifeCycleListeners) {
            listener.onShow();
        }
    }

    /**
     * Campaigns are pulled only while the locker service runs.
     */
    public void pullCampaigns() {
        if (isRunning()) {
            getCampaignPool().pull();
        }
    }

    public void refreshStaleAds() {
        getCampaignPool().refreshStaleAds();
    }

    public void removeCampaignInPool(long campaignId) {
        getCampaignPool().removeCampaign(campaignId, false);
    }

    /**
     * Removing a listener that is not present leaves the current set object in place.
     */
    public void removeLifeCycleListener(LifeCycleListener listener) {
        synchronized (LifeCycleListener.class) {
            Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
            if (newLifeCycleListeners.contains(listener)) {
                newLifeCycleListeners.remove(listener);
                lifeCycleListeners = newLifeCycleListeners;
            }
        }
    }

    /**
     * Requests the service start without checking isRunning, then ends the whole process with
     * exit(0). Nothing after this call runs, and no onStart or onStop listener is told.
     */
    public void restartApp() {
        BuzzLog.w(TAG, "restart app");

        if (familiesPolicyUseCase.invoke()) {
            BuzzLog.e(TAG, "[GOOGLE_AGE_POLICY] BuzzLocker is unavailable because families policy mode is enabled and the user is a child.");
            return;
        }

        Intent intent = new Intent(context, lockerServiceClass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startLockerService(intent);
        } else {
            context.startService(intent);
        }
        Runtime.getRuntime().exit(0);
    }

    public void setAnimationResourceForCardViewClose(int animationResourceForCardViewClose) {
        this.animationResourceForCardViewClose = animationResourceForCardViewClose;
    }

    public void setAnimationResourceForCardViewOpen(int animationResourceForCardViewOpen) {
        this.animationResourceForCardViewOpen = animationResourceForCardViewOpen;
    }

    public void setConfig(ConfigInterface config) {
        this.config = config;
    }

    public void setDenyHomeButton(boolean denyHomeButton) {
        this.denyHomeButton = denyHomeButton;
    }

    public void setImageResourceOnAdchoice(int imageResourceOnAdchoice) {
        this.imageResourceOnAdchoice = imageResourceOnAdchoice;
    }

    public void setImageResourceOnEmptyCover(int imageResourceOnEmptyCover) {
        this.imageResourceOnEmptyCover = imageResourceOnEmptyCover;
    }

    public void setLandingOverlayActivityClass(Class<?> landingOverlayActivityClass) {
        this.landingOverlayActivityClass = landingOverlayActivityClass;
    }

    public void setLockerLandingHelperActivityClass(Class<?> lockerLandingHelperActivityClass) {
        landingHelper.setLandingHelperActivityClass(lockerLandingHelperActivityClass);
    }

    public void setLockerServiceClass(Class<?> lockerServiceClass) {
        this.lockerServiceClass = lockerServiceClass;
    }

    public void setServiceNotification(ServiceNotificationInterface serviceNotification) {
        this.serviceNotification = serviceNotification;
    }

    public void setShowCallToAction(boolean showCallToAction) {
        this.showCallToAction = showCallToAction;
    }

    @SuppressLint("AndroidLogIssue")
    public void showLocker(boolean isAppForeground) {
        BuzzLog.d(TAG, "showLocker, isAppForeground: " + isAppForeground);

        if (familiesPolicyUseCase.invoke()) {
            BuzzLog.e(TAG, "[GOOGLE_AGE_POLICY] Can not show locker because families policy mode is enabled and the user is a child.");
            return;
        }

        // The first listener that returns false ends the loop, so listeners after it in the set's
        // unspecified order are not asked.
        Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
        for (LifeCycleListener listener : (Set<LifeCycleListener>) newLifeCycleListeners) {
            if (!listener.onTryShow()) {
                return;
            }
        }

        if(getConfig().isHidden()){
            BuzzLog.i(TAG, "can not show locker, because config isHidden is true");
            return;
        }

        if(lockerActivityClass != null &&
                (OverlayPermission.hasRuntimePermissionToDrawOverlay(context)
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        || isAppForeground)
        ){
            Intent intent = new Intent(context, lockerActivityClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("need_update", true);
            context.startActivity(intent);
        }
        // Runs whether or not the activity was started, but not after any of the early returns
        // above.
        landingHelper.unregisterUnlockReceiver();
    }

    public void showToast(final int resourceId) {
        showToast(context.getString(resourceId));
    }

    /**
     * Does nothing if the service already runs, so listeners get onStart only when a start is
     * actually requested.
     */
    public void start() {
        BuzzLog.d(TAG, "start");

        if (familiesPolicyUseCase.invoke()) {
            BuzzLog.e(TAG, "[GOOGLE_AGE_POLICY] BuzzLocker is unavailable because families policy mode is enabled and the user is a child.");
            return;
        }

        if (!isRunning()) {
            Intent intent = new Intent(context, lockerServiceClass);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startLockerService(intent);
            } else {
                context.startService(intent);
            }

            // Listeners are told once the start has been requested, including when the start was
            // handed to the background worker.
            Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
            for (LifeCycleListener listener : (Set<LifeCycleListener>) newLifeCycleListeners) {
                listener.onStart();
            }
        }
    }

    /**
     * Acts only while the service runs. It first unbinds if startLockerService bound the service,
     * then stops the service and notifies onStop.
     */
    public void stop() {
        BuzzLog.d(TAG, "stop");
        if (isRunning()) {
            // unbindService throws IllegalArgumentException for a connection that is not bound,
            // which is why the flag is checked first.
            if (serviceBound) {
                context.unbindService(serviceConnection);
                serviceBound = false;
            }
            context.stopService(new Intent(context, lockerServiceClass));

            Set newLifeCycleListeners = new HashSet(lifeCycleListeners);
            for (LifeCycleListener listener : (Set<LifeCycleListener>) newLifeCycleListeners) {
                listener.onStop();
            }
        }
    }

    /**
     * Opens url with ACTION_VIEW in a new task, limited to packageName when that is not empty, and
     * runs this through landingHelper.landing. If the start fails with a package set, it tries
     * once more without the package; with no package the error is only printed.
     */
    public void landingToExternal(final String url, final String packageName){
        BuzzLog.d(TAG, "[landingToExternal] url: " + url + ", packageName: " + packageName);
        landing(new LandingHelper.LandingInterface() {
            @Override
            public void landing() {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (StringUtils.isNotEmpty(packageName)) {
                        intent.setPackage(packageName);
                    }
                    context.startActivity(intent);
                } catch(Exception e){
                    if (StringUtils.isNotEmpty(packageName)){
                        BuzzLog.w(TAG, "[landingToExternal] failed to start with packageName: " + packageName + ", url: " + url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binding is tracked where bindService returns, in startLockerService.
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays registered after a disconnect, so the flag is kept until stop
            // unbinds.
        }
    };

    /**
     * Shows the toast on the calling thread; handleErrorLog posts to the main handler before
     * calling this.
     */
    public void showToast(final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
