/*
 * Serves one banner ad by trying a queue of placement properties in order, building a loader for
 * each and falling back to the next one when a load fails or times out. The constructor fills the
 * queue, and requestAD starts the chain through poll. poll checks age verification, starts a
 * main-thread timeout and asks a freshly built loader to load. The loader reports back through
 * onLoaded or onFailed, which stop the timeout and then either hand the view to the callback or
 * poll again. When the queue runs dry, the error passed to poll is the one reported, and a blocked
 * error empties the queue at once.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.zenrovel.adcash.platform.library.printout.PrintOut
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.adcash.platform.provider.adpopcorn.Settings
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerHostNativeLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderBase
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderCallback
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerNativeLoader
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBanner
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerCallback
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * placementTimeout is the delay in milliseconds given to Handler.postDelayed for each loader
 * attempt; hostNativeView and nativeConfig are needed only for NATIVE_HOST properties.
 */
class APsspBanner(
    context: Context,
    placementAppKey: String,
    properties: List<AdsviserBannerProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val storeUrls: String,
    private val hostNativeView: ViewGroup? = null,
    private val nativeConfig: Map<NativeNetworkType, NativeConfig>? = null,
    private val callback: AdsviserBannerCallback
) : AdsviserBanner(),
    APsspBannerLoaderCallback {

    private val context: Context
    private val placementAppKey: String
    private val properties: List<AdsviserBannerProperty>

    private val sourceName: String = "APsspBanner"
    /**
     * FIFO queue that poll consumes from the head, so properties are tried in the order of the
     * constructor list and each one is tried at most once.
     */
    private val loaderQueues: Queue<AdsviserBannerProperty> = LinkedList()
    private val weakContext: WeakReference<Context?>

    /**
     * Loader of the attempt in flight; it is set to null after a failure or timeout, and onLoaded
     * reads its bannerUnitSize.
     */
    private var currentLoader: APsspBannerLoaderBase? = null
    /**
     * Fixed at the size of the constructor list; it does not shrink as the queue is polled.
     */
    override val propertySize: Int

    /**
     * Both branches enqueue, so every property is queued whatever its unit size, as long as the
     * weak context still resolves.
     */
    private fun fillLoaderQueue(bannerProperty: AdsviserBannerProperty) {
        this.weakContext.get() ?: return
        when (bannerProperty.unitSize) {
            AdsviserBannerUnitSize.DYNAMIC -> {
                loaderQueues.add(bannerProperty)
            }

            else -> {
                loaderQueues.add(bannerProperty)
            }
        }
    }

    init {
        this.context = context
        this.placementAppKey = placementAppKey
        this.weakContext = WeakReference(context)
        this.properties = properties
        this.propertySize = properties.size
        // Enqueued in list order; for example, with [BANNER, NATIVE], the BANNER property is
        // attempted first and NATIVE only after it fails or times out.
        properties.forEach {
            fillLoaderQueue(
                it
            )
        }
        Settings.printout.info(source = sourceName) {
            "init::makeQueue { queueCount: ${loaderQueues.size}, queue: ${loaderQueues.toString()} }"
        }
    }

    /**
     * Returns null when the context is gone, or for a NATIVE_HOST property that lacks a host view
     * or native config.
     */
    private fun loaderFactory(property: AdsviserBannerProperty): APsspBannerLoaderBase? {
        this.weakContext.get()?.let { context ->
            return when (property.unitType) {
                AdsviserBannerUnit.BANNER -> {
                    APsspBannerLoader(
                        context = context,
                        placementAppKey = placementAppKey,
                        placementId = property.placementId,
                        size = property.unitSize,
                        mediationExtra = property.mediationExtra,
                        storeUrls = storeUrls,
                        callback = this
                    )
                }

                AdsviserBannerUnit.NATIVE -> {
                    APsspBannerNativeLoader(
                        context = context,
                        placementAppKey = placementAppKey,
                        placementId = property.placementId,
                        size = property.unitSize,
                        callback = this
                    )
                }

                AdsviserBannerUnit.NATIVE_HOST -> {
                    if (hostNativeView == null || nativeConfig == null) {
                        null
                    } else {
                        APsspBannerHostNativeLoader(
                            context = context,
                            placementAppKey = placementAppKey,
                            placementId = property.placementId,
                            size = property.unitSize,
                            adView = hostNativeView,
                            nativeConfig = nativeConfig,
                            callback = this
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * errorReason is reported only if the queue is empty. Only an explicit false from isVerified
     * stops here, and the queue is left intact so a later requestAD can resume from the same
     * property.
     */
    private fun poll(errorReason: AdsviserError) {
        this.weakContext.get() ?: return
        if (ageVerifier.isVerified == false) {
            callback.onNeedAgeVerification()
            return
        }
        loaderQueues.poll()?.let { property ->
            Settings.printout.info(source = sourceName) {
                "poll { queueCount: ${loaderQueues.size}, bannerSize: ${property.unitSize.name}, placementID: ${property.placementId} }"
            }
            // The timeout is armed before the loader is built. If loaderFactory returns null,
            // nothing loads, but timeoutRunnable still fires after placementTimeout and moves on
            // to the next property.
            startTimeout()
            currentLoader = loaderFactory(property)
            currentLoader?.requestLoad()
            // a polled property never falls through to the empty-queue branch
            Unit
        } ?: run {
            Settings.printout.info(source = sourceName) {
                "poll { queue: empty }"
            }
            // With an empty queue the pending timeout is cancelled and the caller's error
            // surfaces; for example, requestAD on an exhausted queue reports SSP_NO_AD.
            stopTimeout()
            callback.onFailed(errorReason)
        }
    }

    /**
     * Bound to the main looper, so timeoutRunnable always runs on the main thread whichever thread
     * called startTimeout.
     */
    private val leakHandler = LeakHandler()
    /**
     * Destroys the stalled loader, then polls with LOAD_TIMEOUT; that error is the one reported if
     * no properties remain.
     */
    private val timeoutRunnable = Runnable {
        Settings.printout.info(source = sourceName) {
            "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }"
        }
        currentLoader?.onDestroy()
        currentLoader = null
        this.weakContext.get() ?: return@Runnable
        poll(APsspErrorUnit.of(AdErrorUnit.LOAD_TIMEOUT, APsspNetworkUnit.UNKNOWN))
    }

    private fun startTimeout() {
        // Removing before reposting keeps at most one pending timeout, so a restarted attempt gets
        // the full placementTimeout.
        runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.exceptionOrNull()?.let { exception ->
            Settings.printout.error(let = exception, source = sourceName) {
                "startTimeout::leakHandler.removeCallbacks::exception"
            }
        }
        Settings.printout.info(source = sourceName) { "startTimeout 'LeakHandler started($placementTimeout)'" }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        Settings.printout.info(source = sourceName) { "stopTimeout 'LeakHandler removed'" }
        runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.exceptionOrNull()?.let { exception ->
            Settings.printout.error(let = exception, source = sourceName) {
                "stopTimeout::leakHandler.removeCallbacks::exception"
            }
        }
    }

    override fun onClicked() {
        Settings.printout.info(source = sourceName) { "onClicked" }
        this.weakContext.get() ?: return
        callback.onClicked()
    }

    /**
     * Cancels the timeout and destroys the loader, but leaves the queue and currentLoader
     * reference as they are.
     */
    override fun onDestroy() {
        stopTimeout()
        runCatching {
            this.currentLoader?.onDestroy()
        }.exceptionOrNull()?.let { exception ->
            Settings.printout.error(source = sourceName) { "onDestroy::exception '$exception'" }
        }
    }

    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(source = sourceName) { "onFailed { loader: ${currentLoader?.loaderName}, error: $error }" }
        stopTimeout()
        this.weakContext.get() ?: return
        // A blocked error abandons all remaining properties, so any later requestAD finds an empty
        // queue and reports SSP_NO_AD.
        if (error.isBlocked) {
            currentLoader?.onDestroy()
            currentLoader = null
            loaderQueues.clear()
            callback.onFailed(error = APsspErrorUnit.of(AdErrorUnit.BLOCKED, APsspNetworkUnit.UNKNOWN))
            return
        }
        // For an ordinary failure the next property is tried, and this error is the one reported
        // if the queue is already empty.
        currentLoader?.onDestroy()
        currentLoader = null
        poll(error)
    }

    override fun onLoaded(view: View, networkUnitName: String) {
        stopTimeout()
        this.weakContext.get() ?: return
        // A load that arrives with no current loader cannot supply a unit size, so it is treated
        // as SSP_EXCEPTION and the next property is polled.
        currentLoader?.let { loader ->
            Settings.printout.info(source = sourceName) { "onLoaded { loader: ${loader.loaderName}, network: $networkUnitName }" }
            callback.onLoaded(view, loader.bannerUnitSize, networkUnitName)
        } ?: run {
            poll(APsspErrorUnit.of(AdErrorUnit.SSP_EXCEPTION, APsspNetworkUnit.UNKNOWN))
        }
    }

    override fun onPause() {
        this.weakContext.get() ?: return
        // Lifecycle calls are forwarded only to the loader in flight, and its exceptions are
        // logged rather than rethrown.
        runCatching {
            this.currentLoader?.onPause()
        }.exceptionOrNull()?.let { exception ->
            Settings.printout.error(source = sourceName) { "onPause::exception '$exception'" }
        }
    }

    override fun onResume() {
        this.weakContext.get() ?: return
        runCatching {
            this.currentLoader?.onResume()
        }.exceptionOrNull()?.let { exception ->
            Settings.printout.error(source = sourceName) { "onResume::exception '$exception'" }
        }
    }

    override fun requestAD() {
        this.weakContext.get() ?: return
        poll(APsspErrorUnit.of(AdErrorUnit.SSP_NO_AD, APsspNetworkUnit.UNKNOWN))
    }

    /**
     * handleMessage ignores messages; the handler is used only to run the posted timeout runnable.
     */
    private class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // intentionally empty; the handler only runs the posted timeout runnable
        }
    }

}
