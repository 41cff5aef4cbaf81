/*
 * Decides whether overlay content may be shown on a native ad unit and fetches that content,
 * keeping one shared request result until the overlay is closed. The companion getInstance builds
 * one instance, whose init injects dependencies, builds the repository over the injected DataStore
 * and loads the overlay config in the background. getNativeOverlayContent serialises requests
 * behind a mutex and stores a CompletableDeferred so later callers reuse its result;
 * onOverlayClosed saves the close time and click event, then clears that cache so the next call
 * asks the server again. isClosedOverlayIntervalPassed and canShowOverlayRevenueType gate display
 * from saved state and config, while the show and click callbacks send tracking events.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import com.airbnb.lottie.LottieCompositionFactory
import java.net.SocketException
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class NativeOverlayService private constructor(
    private val nativeType: NativeType,
    private val nativeUnitId: String,
) {

    /**
     * Filled by injectDependencies during init; it must be set before the repository is built from
     * it.
     */
    @Inject
    internal lateinit var dataStore: DataStore

    @Inject
    internal lateinit var overlayConfigProvider: OverlayConfigProvider

    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    private val remoteConfig: RemoteConfigRepository
    private val repository: NativeOverlayRepository
    /**
     * Holds a default OverlayConfig until the coroutine started by fetchRemoteConfig replaces it,
     * so reads made right after construction see the defaults.
     */
    private var overlayConfig: OverlayConfig = OverlayConfig()
    private val mutex = Mutex()
    /**
     * Non-null while a request is running or after one succeeded; it is read and reset only while
     * holding mutex.
     */
    private var cachedContentDeferred: CompletableDeferred<NativeOverlayContent>? = null

    init {
        // Must run first, because the repository on the line below reads the lateinit dataStore
        // and would throw if it were unset.
        injectDependencies(nativeUnitId)
        remoteConfig = NativeRemoteConfig()
        repository = NativeOverlayRepositoryImpl(dataStore)
        fetchRemoteConfig()
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun clearCache() {
        // Launched rather than run inline so onOverlayClosed does not wait for the mutex; if a
        // request holds the lock, the cache is cleared only after that request finishes.
        GlobalScope.launch {
            mutex.withLock {
                BuzzLog.d(TAG, "[Overlay] NativeOverlayService clearNativeOverlayContentCache")
                cachedContentDeferred = null
            }
        }
    }

    private fun trackOverlayEvent(
        eventType: NativeEventTracker.EventType,
        nativeType: NativeType,
        nativeOverlayContent: NativeOverlayContent?,
    ) {

        // The content type entry is null when no content is passed.
        val parameters = mutableMapOf<String, String?>()
        parameters[NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString()] =
            nativeOverlayContent?.contentType
        parameters[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] = nativeType.key

        NativeEventTracker.trackEvent(
            nativeUnitId,
            eventType,
            NativeEventTracker.EventName.FEED_ENTRY,
            parameters,
        )
    }

    /**
     * Throws when no NativeComponentProvider is registered under "BuzzAdBenefit", which makes
     * construction fail.
     */
    private fun injectDependencies(unitId: String) {

        (Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?)?.let {
            it.getNativeComponent(unitId).inject(this)
        } ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
    }

    private fun fetchRemoteConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            overlayConfig = overlayConfigProvider.getOverlayConfig()
            BuzzLog.d(TAG, "[Overlay] fetchRemoteConfig: $this")
        }
    }

    private fun getDisplayIntervalSec(): Int {
        return overlayConfig.displayIntervalSec
    }

    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(
            TAG,
            "[Overlay] canShowOverlayRevenueType\n" +
                    "\tnextAd title: ${nextAd?.title}\n" +
                    "\tnextAd revenueType: ${nextAd?.revenueType}\n" +
                    "\tnativeOverlayOffRevenueTypes: ${overlayConfig.offRevenueTypes}\n",
        )

        // A missing ad or a missing revenue type counts as allowed.
        val revenueType = nextAd?.revenueType ?: return true

        return !overlayConfig.offRevenueTypes.contains(revenueType)
    }

    /**
     * @param cacheOnly 이미 성공적으로 요청한 결과가 있을 때만 해당 결과를 리턴하는 플래그
     */
    suspend fun getNativeOverlayContent(
        cacheOnly: Boolean = false,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): NativeOverlayContent? = withContext(ioDispatcher) {

        // The whole request runs under the lock, so concurrent callers wait and then find the
        // stored deferred; after a failure it has been reset, so the next waiter starts its own
        // request.
        mutex.withLock {

            if (cachedContentDeferred != null) {
                BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. return cached content: $cachedContentDeferred")
                return@withContext cachedContentDeferred!!.await()
            }

            // canRequestToServer lives in the companion, so after one 4xx no instance requests
            // again; content cached before that is still returned above.
            if (!canRequestToServer) {
                BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. Client state is invalid. Don't request to server.")
                return@withContext null
            }

            // With cacheOnly set and nothing cached, no request is made.
            if (cacheOnly) {
                BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. return null because getCacheOnly=true")
                return@withContext null
            }

            BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. request new content")
            val deferred = CompletableDeferred<NativeOverlayContent>()
            cachedContentDeferred = deferred

            try {
                val entryId: Int = overlayConfig.entryId
                // The saved cursor and last click event are sent with the request, and the
                // returned cursor is stored for the next one.
                val nativeOverlayCursor = repository.loadLastPriorityContentCursor()
                val lastClickEvent = repository.loadLastClickEvent()

                val priorityContentResponse = requestPriorityContentUseCase.requestPriorityContent(
                    entryId,
                    null,
                    nativeOverlayCursor,
                    lastClickEvent)

                // The cursor is saved before parsing, so it still advances if
                // fromPriorityContentResponse throws.
                repository.saveLastPriorityContentCursor(priorityContentResponse.cursor)

                val newContent = NativeOverlayContent.fromPriorityContentResponse(priorityContentResponse)

                // Starts loading the animation at imageUrl into Lottie's cache, keyed by the same
                // URL; the returned task is not awaited.
                LottieCompositionFactory.fromUrl(
                    BuzzAdBenefitBase.getInstance().core.applicationContext,
                    newContent.imageUrl,
                    newContent.imageUrl
                )

                BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. request SUCCESS: $newContent")
                deferred.complete(newContent)
                return@withContext newContent

            } catch (e: Exception) {
                // Completing the deferred keeps any caller awaiting it from hanging, and resetting
                // the cache lets a later call retry.
                deferred.complete(NativeOverlayContent.localDefault)
                // 후속 요청을 위해 저장한 캐시를 삭제
                cachedContentDeferred = null

                // Handling 5xx & Socket Error
                if (e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR || e is SocketException) {
                    // Reached for an ApiException with SERVER_ERROR or for any SocketException,
                    // since && binds tighter than ||; the caller gets the local default, but it is
                    // not cached.
                    BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. 500 or Socket Error -> return local default. $e")
                    return@withContext NativeOverlayContent.localDefault
                }

                // Handling 4xx
                if (e is ApiException && e.errorType == ApiException.ErrorType.CLIENT_ERROR) {
                    BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. 400 Error -> return null & canRequestToServer=false. $e")
                    // Blocks further server requests from every instance for as long as the class
                    // stays loaded.
                    canRequestToServer = false
                    return@withContext null
                }

                // Other errors return null but leave requests allowed.
                BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. Unknown Error: $e")
                return@withContext null
            }
        }
    }

    fun getNativeOverlayRemoteConfigEnabled(): Boolean {
        return overlayConfig.isEnabled
    }

    /**
     * Example: with a 3600 s interval, closed at 1,000,000 ms and now 2,000,000 ms, 1,000,000 ms
     * have passed and 2,600,000 ms remain, so the result is false.
     */
    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {

        val time =  repository.loadLastClosedTimestamp()

        // A stored 0 is treated as never closed.
        if (time == 0L) return true

        // 1. 현재 시각과 저장된 시각을 비교하여 저장된 시각이 먼 미래라면 현재 시각으로 수정
        if (time > currentTimestamp) {
            // A close time later than now is reset to now, which lets this call show the overlay
            // and makes later calls count the interval from now.
            repository.saveLastClosedTimestamp(currentTimestamp)
            return true
        }

        // Multiplying by 1000L does the math in Long, so large second values do not overflow Int.
        val displayIntervalMillis = getDisplayIntervalSec() * 1000L
        val timePassedSinceClosed = currentTimestamp - time

        val remainingTimeToShow = displayIntervalMillis - timePassedSinceClosed

        // 2. 광고가 닫힌 뒤 지정된 시간만큼 지났는지 확인
        if (remainingTimeToShow > 0) {
            BuzzLog.d(TAG, "[Overlay] Closed interval NOT passed\n>>> 다시 보이기 까지 남은 시간: ${remainingTimeToShow/1000} / ${displayIntervalMillis/1000} 초 <<<")
            return false
        }
        return true
    }

    fun onOverlayClicked(nativeOverlayContent: NativeOverlayContent?) {
        // The saved click event is sent with the next content request.
        repository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        // Native -> Feed 오버레이 클릭 이벤트
        trackOverlayEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            nativeType,
            nativeOverlayContent
        )
    }

    /**
     * Clearing the cache makes the next getNativeOverlayContent ask the server, sending the click
     * event saved here.
     */
    internal fun onOverlayClosed(closedTimeStamp: Long, lastClickEvent: PriorityContentClickEvent) {
        repository.saveLastClosedTimestamp(closedTimeStamp)
        repository.saveLastClickEvent(lastClickEvent)
        clearCache()
    }

    fun onOverlayShown(nativeOverlayContent: NativeOverlayContent?) {
        // Native -> Feed 오버레이 노출 이벤트
        trackOverlayEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            nativeType,
            nativeOverlayContent
        )
    }

    companion object {

        private const val TAG = "NativeOverlayService"

        private var instance: NativeOverlayService? = null

        /**
         * Starts true and is set false only by a client error in getNativeOverlayContent.
         */
        private var canRequestToServer: Boolean = true

        // 오버레이 설정 호출에 사용하는 Unit는 Native Unit입니다.
        // feedUnitId는 미사용합니다.
        fun getInstance(nativeType: NativeType, nativeUnitId: String?, feedUnitId: String?): NativeOverlayService? {

            // The unit id "0" is rejected the same way as a null or empty one, and no instance is
            // created.
            if (nativeUnitId.isNullOrEmpty() || nativeUnitId == "0") {
                BuzzLog.e(TAG, "UnitId is invalid. nativeUnitId: $nativeUnitId")
                return null
            }

            // Only the first successful call's nativeType and unit id are used; later calls get
            // that same instance whatever arguments they pass.
            if (instance == null) {
                instance = NativeOverlayService(nativeType, nativeUnitId)
            }

            return instance
        }
    }
}
