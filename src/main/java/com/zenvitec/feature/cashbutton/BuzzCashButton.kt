package com.zenvitec.feature.cashbutton

import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.feature.cashbutton.internal.di.DaggerBuzzCashButtonComponent
import com.zenvitec.feature.cashbutton.internal.domain.ActivateUseCase
import com.zenvitec.feature.cashbutton.internal.domain.DashboardStateUseCase
import com.zenvitec.feature.cashbutton.internal.domain.InitializeUseCase
import com.zenvitec.feature.cashbutton.internal.domain.RouletteServiceOpenUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * BuzzCashButton은 Cash Button SDK를 사용하기 위한 핵심 클래스입니다.
 *
 * ## 사용 예시
 * ```
 * // Application에서 초기화
 * BuzzCashButton.initializeWithRetry(params)
 *
 * // Activity에서 사용
 * BuzzCashButton.rouletteServiceOpen(activity)
 * ```
 */
class BuzzCashButton private constructor() {
    @Inject
    internal lateinit var initializeUseCase: InitializeUseCase

    @Inject
    internal lateinit var activateUseCase: ActivateUseCase

    @Inject
    internal lateinit var rouletteServiceOpenUseCase: RouletteServiceOpenUseCase

    @Inject
    internal lateinit var dashboardStateUseCase: DashboardStateUseCase

    init {
        // Fills the lateinit use cases. Reading any of them before this runs would throw.
        DaggerBuzzCashButtonComponent.create().inject(this)
    }

    companion object {
        private const val TAG = "BuzzCashButton"
        internal val initializationMutex = Mutex()
        /**
         * SupervisorJob keeps the scope usable after a failed launch, so later initializeWithRetry
         * calls can still start.
         */
        private val initializationScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

        private var buzzCashButton: BuzzCashButton? = null
        
        /**
         * Once set by hideFloatingButton(), this stays true; nothing here resets it.
         */
        private var hideFloatingButton = false

        /**
         * 현재 SDK가 초기화되었는지 확인합니다.
         * @return 초기화 여부
         */
        fun isInitialized(): Boolean {
            // This calls getInstance(), so checking state also creates the singleton and its
            // dependencies.
            return getInstance()?.initializeUseCase?.isInitialized() ?: false
        }

        /**
         * CashButton 싱글톤 인스턴스를 가져오며, 없으면 생성합니다.
         * @return CashButton 인스턴스
         */
        @Synchronized
        fun getInstance(): BuzzCashButton? {
            // The instance is created on first use, and construction runs the injection above.
            if (buzzCashButton == null) {
                buzzCashButton = BuzzCashButton()
            }
            return buzzCashButton
        }

        /**
         * SDK를 단일 초기화합니다.
         * @param params 초기화에 필요한 파라미터
         * @return 초기화 성공 여부
         */
        suspend fun initializeSuspend(params: BuzzCashButtonInitializeParams): Boolean {
            val instance = getInstance() ?: return false
                
            val initializeUseCase = instance.initializeUseCase ?: return false
            val convertedParams = params.context.convertToContextService()
            return initializeUseCase(params.application, convertedParams)
        }

        fun hideFloatingButton() {
            hideFloatingButton = true
        }
        fun isFloatingButtonHidden(): Boolean {
            return hideFloatingButton
        }
        
        /**
         * SDK를 초기화합니다. (재시도 로직 포함)
         * 
         * 재시도 정책:
         * - 1회차 시도 실패 → 1초 후 재시도
         * - 최종 시도 후 실패 → 중단
         * 
         * @param params 초기화에 필요한 파라미터
         */
        fun initializeWithRetry(params: BuzzCashButtonInitializeParams) {
            initializationScope.launch {
                // The lock serializes overlapping initializeWithRetry calls. A caller that waits
                // for the lock then sees isInitialized() and skips a second initialization.
                initializationMutex.withLock {
                    // 이미 초기화된 경우 스킵
                    if (isInitialized()) {
                        BuzzLog.d(TAG, "initializeWithRetry: already initialized, skip")
                        return@launch
                    }

                    // 재시도 정책: 1회 추가 재시도 (총 2회 시도)
                    val retryDelays = listOf(1000L)  // 1초 후 재시도
                    // Attempts are one more than the number of delays. One delay gives two
                    // attempts.
                    val maxAttempts = retryDelays.size + 1

                    BuzzLog.d(TAG, "initializeWithRetry: START, maxAttempts=$maxAttempts")

                    for (currentAttempt in 1..maxAttempts) {
                        BuzzLog.d(TAG, "initializeWithRetry: Attempt $currentAttempt/$maxAttempts")
                        
                        if (initializeSuspend(params)) {
                            BuzzLog.d(TAG, "initializeWithRetry: SUCCESS! Attempt $currentAttempt/$maxAttempts")
                            return@launch
                        }

                        try {
                            // 마지막 시도가 아닌 경우에만 딜레이
                            if (currentAttempt < maxAttempts) {
                                // The delay after a failed attempt is taken by index. A failed
                                // attempt 1 waits retryDelays[0], which is 1000ms.
                                val delayMs = retryDelays[currentAttempt - 1]
                                BuzzLog.d(TAG, "initializeWithRetry: Attempt $currentAttempt/$maxAttempts failed, retrying after ${delayMs}ms")
                                delay(delayMs)
                            } else {
                                BuzzLog.e(TAG, "initializeWithRetry: All $maxAttempts attempts failed")
                            }
                        } catch (e: Exception) {
                            BuzzLog.e(TAG, "initializeWithRetry: failed")
                        }
                    }
                }
            }
        }
        
        /**
         * 룰렛 서비스를 엽니다.
         * @param activity 현재 액티비티
         */
        fun rouletteServiceOpen(activity: AppCompatActivity) {
            getInstance()?.rouletteServiceOpenUseCase?.invoke(activity)
        }

        /**
         * SDK를 사용자로 활성화합니다.
         * @param params 활성화에 필요한 파라미터
         * @param onCompleted 콜백
         */
        fun activate(params: BuzzCashButtonActivateParams, onCompleted: () -> Unit) {
            // The callback goes straight to the use case; nothing here invokes it when no instance
            // exists.
            getInstance()?.activateUseCase?.invoke(params.activity, params.userProfile.convertToUserProfile(), onCompleted)
        }

        /**
         * SDK를 사용자로 활성화합니다.
         * @param params 활성화에 필요한 파라미터
         */
        fun activate(params: BuzzCashButtonActivateParams) {
            getInstance()?.activateUseCase?.invoke(params.activity, params.userProfile.convertToUserProfile())
        }

        /**
         * 대시보드가 열려있는 상태인지 확인합니다.
         */
        fun isDashboardOpened(): Boolean {
            // Comparing with true makes a missing instance or use case report false.
            return getInstance()?.dashboardStateUseCase?.isDashboardOpened() == true
        }

    }
}
