/*
 * Holds the SDK's process-wide state: configuration flags, app credentials, the application
 * context, the host app's event listeners and a per-Activity registry of lifecycle observers. The
 * host calls one of the initializer overloads, which store the context, load Settings properties
 * and register an ActivityLifecycleCallbacks instance once per Application, then report through
 * InitializationListener. Web-side code reaches the host through the webRequest* and
 * requestServiceAble methods, which only forward to whichever listener is set. androidID depends
 * on initializer having assigned appContext first.
 */
package com.zenrovel.pointhome

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import com.zenrovel.pointhome.core.network.Settings
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.deviceAndroidID
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit

import java.util.WeakHashMap


@Keep
object PointHomeSDK {

    private const val TAG = "[PointHomeSDK]"

    enum class CallResource {
        BUTTON, NATIVE, IFRAME, WEB
    }

    enum class LifecycleEvent {
        ON_CREATED,
        ON_STARTED,
        ON_RESUMED,
        ON_PAUSED,
        ON_STOPPED,
        ON_SAVE_INSTANCE_STATE,
        ON_DESTROYED
    }

    interface ISystemEventListener {
        fun onSystemEvent(event: String)
    }

    interface IFrameEventListener {
        fun onIFrameEvent(event: String)
    }

    interface ICashExchangeListener {
        /**
         * webRequestExchange passes onCompleted through unchanged, so the web caller gets a reply
         * only if the host implementation invokes it.
         */
        fun onRequestExchange(transactionID: String, onCompleted: (String) -> Unit)
    }

    interface IServiceAbleListener {
        /**
         * The callback comes straight from requestServiceAble; if the host never calls it, the
         * requester never receives an answer.
         */
        fun serviceAbleEvent(userKey: String, callback: (Boolean, String?) -> Unit)
    }

    interface SdkLifecycleObserver {
        fun onLifecycleEvent(event: LifecycleEvent)
    }

    /**
     * initialization result listener
     */
    interface InitializationListener {
        fun onSuccess()

        fun onFailure(error: Throwable)
    }

    /**
     * Required field of SDK
     * application context, set by the initializer
     */
    internal lateinit var appContext: Context

    /**
     * A null listener means the matching webRequest* call logs and then does nothing.
     */
    private var systemEventListener: ISystemEventListener? = null
    private var iFrameEventListener: IFrameEventListener? = null
    internal var cashExchangeListener: ICashExchangeListener? = null
    internal var serviceAbleListener: IServiceAbleListener? = null

    /**
     * PointHome Version value
     */
    const val versionName: String = "2.1.6"
    const val versionCode: String = "1"

    /**
     * PointHome SDK Initializer
     */
    @JvmStatic
    fun initializer(
        application: Application?
    ) = initializer(application, "", "", null)

    /**
     * Set the CashExchangeListener listener
     */
    @JvmStatic
    fun setCashExchangeListener(listener: ICashExchangeListener) {
        LogTracer.d { "$TAG CashExchangeListener set" }
        cashExchangeListener = listener
    }

    /**
     * develop-mode value(true or false)
     */
    internal var setDevelopMode = false
        /**
         * Outside this object the flag changes only through setDevelopMode(Boolean), which returns
         * the SDK so calls can be chained, e.g. setDevelopMode(true).setLogTrace(true).
         */
        private set

    /**
     * setDevelopMode
     */
    @JvmStatic
    fun setDevelopMode(value: Boolean): PointHomeSDK = apply {
        LogTracer.d { "$TAG DevelopMode set to $value" }
        setDevelopMode = value
    }

    /**
     * Assigned only when initializer receives a non-empty appID and a non-empty appSecret
     * together; otherwise any earlier value is kept.
     */
    internal var appID: String = ""

    internal var appSecret: String = ""

    internal var widgetCustomData = ""

    /**
     * Compared by identity in initializer to decide whether lifecycle callbacks still need
     * registering for the given Application.
     */
    private var lifecycleCallbacksApplication: Application? = null


    /**
     * Set the IFrameEventListener listener
     */
    @JvmStatic
    fun setIFrameEventListener(listener: IFrameEventListener) {
        LogTracer.d { "$TAG IFrameEventListener set" }
        iFrameEventListener = listener
    }

    /**
     * logTrace value(true or false)
     */
    internal var logTraceValue = false
        private set

    /**
     * nam-mode value(true or false)
     */
    internal var namValue = false
        private set

    /**
     * Chainable like setDevelopMode and setLogTrace.
     */
    @JvmStatic
    fun setNamMode(value: Boolean): PointHomeSDK = apply {
        LogTracer.d { "$TAG sNamMode set to $value" }
        namValue = value
    }

    /**
     * setLogTrace
     */
    @JvmStatic
    fun setLogTrace(value: Boolean): PointHomeSDK = apply {
        LogTracer.d { "$TAG LogTrace usage set to $value" }
        logTraceValue = value
    }

    /**
     * Set the ServiceAbleListener listener
     */
    @JvmStatic
    fun setServiceAbleListener(listener: IServiceAbleListener?) {
        LogTracer.d { "$TAG ServiceAbleListener set" }

        serviceAbleListener = listener
    }

    /**
     * Set the SystemEventListener listener
     */
    @JvmStatic
    fun setSystemEventListener(listener: ISystemEventListener?) {
        LogTracer.d { "$TAG SystemEventListener set" }
        systemEventListener = listener
    }

    /**
     * PointHome Initialize Method
     *
     * @param application
     * @param appID, optional
     */
    @JvmStatic
    fun initializer(application: Application?, appID: String) = initializer(application, appID, "", null)

    /**
     * PointHome Initialize Method
     *
     * @param application
     * @param appID, optional
     * @param appSecret, optional
     */
    @JvmStatic
    fun initializer(application: Application?, appID: String, appSecret: String) = initializer(application, appID, appSecret, null)

    /**
     * PointHome Initialize Method
     *
     * @param application
     * @param appID, optional
     * @param appSecret, optional
     * @param initializationListener, optional
     */
    @JvmStatic
    fun initializer(
        application: Application?, appID: String = "", appSecret: String = "", initializationListener: InitializationListener? = null
    ) {
        LogTracer.d { "$TAG initializer called with appID=$appID, appSecret=${if (appSecret.isNotEmpty()) "******" else ""}" }
        // Fails before any state changes, so a later call with a real Application starts from the
        // same state.
        if (application == null) {
            LogTracer.e { "$TAG initializer failed: application is null" }
            initializationListener?.onFailure(
                PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
            )
            return
        }
        // For example, initializer(app, "abc", "") leaves appID and appSecret as they were, while
        // initialization still proceeds.
        if (appID.isNotEmpty() && appSecret.isNotEmpty()) {
            this@PointHomeSDK.appID = appID
            this@PointHomeSDK.appSecret = appSecret
            LogTracer.d { "$TAG App credentials set" }
        }
        try {
            appContext = application
            LogTracer.d { "$TAG appContext initialized" }

            // If this throws, appContext is already assigned but lifecycleCallbacksApplication is
            // not, so a retry will still register the callbacks.
            Settings.retrieveProperties(application)
            LogTracer.d { "$TAG Properties retrieved" }

            // The callbacks instance is registered once per application; later initializer calls reuse it.
            if (lifecycleCallbacksApplication !== application) {
                // A call with a different Application registers a further callbacks instance; the
                // one on the earlier Application stays registered.
                application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
                lifecycleCallbacksApplication = application
                LogTracer.d { "$TAG ActivityLifecycleCallbacks registered" }
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG initializer Exception: $e" }
            initializationListener?.onFailure(e)
            return
        }
        // This runs outside the try, so an exception thrown from onSuccess is not reported
        // as onFailure.
        initializationListener?.onSuccess()
        LogTracer.d { "$TAG initializer success callback invoked" }
    }

    // ActivityLifecycleCallbacks
    internal var caller: CallResource? = null
    private val registry: WeakHashMap<Activity, MutableList<SdkLifecycleObserver>> = WeakHashMap()

    /**
     * toList returns a copy, so callers can iterate it while observers are added or removed; an
     * unknown Activity yields an empty list.
     */
    internal fun getSdkObservers(activity: Activity): List<SdkLifecycleObserver> = registry[activity]?.toList() ?: emptyList()

    @Synchronized
    internal fun register(activity: Activity, sdkObserver: SdkLifecycleObserver) {
        LogTracer.d { "$TAG Registering SdkLifecycleObserver for activity=${activity.localClassName}" }
        // The same observer registered twice appears twice, and each unregister call removes only
        // its first occurrence.
        val observers = registry.getOrPut(activity) { mutableListOf() }
        observers.add(sdkObserver)
        LogTracer.d { "$TAG Current observers count for activity=${activity.localClassName}: ${observers.size}" }
    }

    @Synchronized
    internal fun unregister(activity: Activity, sdkObserver: SdkLifecycleObserver) {
        LogTracer.d { "$TAG Unregistering SdkLifecycleObserver for activity=${activity.localClassName}" }
        registry[activity]?.remove(sdkObserver)
        // Dropping the key once its list is empty keeps the map from holding empty lists for
        // Activities that are still alive.
        if (registry[activity]?.isEmpty() == true) {
            registry.remove(activity)
            LogTracer.d { "$TAG Removed all observers for activity=${activity.localClassName}" }
        }
    }

    // device's android ID value
    internal val androidID by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // If initializer has not run, this throws IllegalStateException. A lazy initializer that
        // throws caches nothing, so a later access after initialization retries and succeeds.
        if (!::appContext.isInitialized) error("get AndroidID Fail. appContext is not initialized")
        appContext.deviceAndroidID()
    }

    // forwards a service-ability request to the host app's listener
    fun requestServiceAble(userKey: String, callback: (Boolean, String?) -> Unit) {
        LogTracer.d { "$TAG requestServiceAble called with userKey=$userKey, listener is null? : ${serviceAbleListener == null}" }
        // When no listener is set, the callback is never invoked.
        serviceAbleListener?.serviceAbleEvent(userKey, callback)
    }


    // request IFrame Event
    internal fun webRequestIframeEvent(event: String) {
        LogTracer.d { "$TAG webRequestIframeEvent called with event=$event, listener is null? : ${iFrameEventListener == null}" }
        // Events are delivered on whatever thread calls this method; there is no queuing for a
        // listener set later.
        iFrameEventListener?.onIFrameEvent(event)
    }

    // request System Event
    internal fun webRequestSystemEvent(event: String) {
        LogTracer.d { "$TAG webRequestSystemEvent called with event=$event, listener is null? : ${systemEventListener == null}" }
        systemEventListener?.onSystemEvent(event)
    }

    // request pointhome cash-exchange
    internal fun webRequestExchange(transactionID: String, onCompleted: (String) -> Unit) {
        LogTracer.d { "$TAG webRequestExchange called with transactionID=$transactionID, listener is null? : ${cashExchangeListener == null}" }
        // As with the other forwards, a missing cashExchangeListener means onCompleted is never
        // called.
        cashExchangeListener?.onRequestExchange(transactionID, onCompleted)
    }

}
