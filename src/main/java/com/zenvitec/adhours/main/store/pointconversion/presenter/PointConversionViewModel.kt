/*
 * Drives the conversion of the user's reward points into external pay points. It reads the
 * external user ID through NaverPayService; when there is none, it stores a login URL and signals
 * EXT_AUTH_REQUIRED, and otherwise it requests the conversion. Progress goes out on the state
 * StateFlow, while one-off outcomes go out on the conversionSuccess and errors SharedFlows, which
 * replay nothing, so only active collectors see them. The point total loads through an RxJava
 * source on the IO scheduler, and its results are handled on the main thread.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.adhours.common.error.servererror.LoadRewardError
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionResult
import com.zenvitec.adhours.main.store.pointconversion.domain.usecase.GetUserPointUseCase
import com.zenvitec.adhours.main.store.pointconversion.naverpay.NaverPayService
import com.igaworks.v2.core.AbxCommon
import com.igaworks.v2.core.AdBrixRm
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PointConversionViewModel @Inject constructor(
        @ApplicationContext private val applicationContext: Context,
        private val getUserPointUseCase: GetUserPointUseCase,
        billiPreference: BilliPreference,
) : ViewModel() {

    /**
     * Conversion and point loading share this single value, so a later phase overwrites an earlier
     * one.
     */
    enum class ConversionState {
        INITIAL,
        EXT_AUTH_REQUIRED,
        CONVERSION_STARTED,
        CONVERSION_FINISHED,
        LOAD_POINT_STARTED,
        LOAD_POINT_FINISHED
    }

    private val _state: MutableStateFlow<ConversionState> = MutableStateFlow(ConversionState.INITIAL)
    val state: StateFlow<ConversionState>
        get() = _state.asStateFlow()
    private val _totalPoint: MutableStateFlow<Int> = MutableStateFlow(0)
    val totalPoint: StateFlow<Int>
        get() = _totalPoint.asStateFlow()
    private val conversionPoints: MutableStateFlow<Int> = MutableStateFlow(0)
    val conversionPointsRaw: StateFlow<Int>
        get() = conversionPoints.asStateFlow()
    private val _hasEverInput: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasEverInput: StateFlow<Boolean>
        get() = _hasEverInput.asStateFlow()
    /**
     * One extra buffer slot with DROP_OLDEST makes tryEmit always succeed without suspending; a
     * result emitted while nobody collects is lost.
     */
    private val conversionSuccessFlow = MutableSharedFlow<PointConversionResult>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val conversionSuccess: SharedFlow<PointConversionResult> = conversionSuccessFlow.asSharedFlow()

    private val errorsFlow = MutableSharedFlow<Throwable>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errors: SharedFlow<Throwable> = errorsFlow.asSharedFlow()
    private val naverPayService = NaverPayService(applicationContext, billiPreference)
    /**
     * Stays null until requestConversion finds no external user ID.
     */
    val naverPayLoginUrl: String?
        get() = loginUrl
    private var loginUrl: String? = null

    @SuppressLint("CheckResult")
    fun updateTotalReward() {
        _state.value = ConversionState.LOAD_POINT_STARTED
        getUserPointUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> _state.value = ConversionState.LOAD_POINT_FINISHED }
            .subscribe({ _totalPoint.value = it }) {
                // The original error is replaced by a LoadRewardError with an empty message.
                errorsFlow.tryEmit(
                    LoadRewardError("")
                )
            }
    }

    fun clearConversionPoints() {
        _hasEverInput.value = false
        conversionPoints.value = 0
    }

    fun setConversionPointsRaw(point: Int) {
        _hasEverInput.value = true
        // Negative input is clamped, so -50 stores 0 and 300 stores 300; the flag marks that input
        // happened even when the stored value is 0.
        conversionPoints.value = point.coerceAtLeast(0)
    }

    @SuppressLint("CheckResult")
    fun convertToExtPoint(goodsId: String, id: String, points: Int) {
        _state.value = ConversionState.CONVERSION_STARTED
        viewModelScope.launch {
            try {
                val response = naverPayService.requestConversion(id, points)
                val message = response.succeedMessage
                val providerHistoryUrl = response.providerHistoryUrl
                // Success needs the literal status "success" and a non-null message and history
                // URL; any other response becomes an exception that is reported through errors.
                if (response.success == "success" && message != null && providerHistoryUrl != null) {
                    conversionSuccessFlow.tryEmit(
                        PointConversionResult(
                            message,
                            providerHistoryUrl
                        )
                    )
                    // This sets LOAD_POINT_STARTED at once, then the finally block sets
                    // CONVERSION_FINISHED, and LOAD_POINT_FINISHED follows only when the point
                    // request completes.
                    updateTotalReward()
                    // Reports the spend to AdBrix as a credit-use event, with the converted points
                    // as total_price.
                    val attrModel = AdBrixRm.AttrModel()
                        .setAttrs("goods_id", "naver_pay_point")
                        .setAttrs("total_price", points.toString())
                    AbxCommon.useCredit(
                        AdBrixRm.CommonProperties
                            .UseCredit()
                            .setAttrModel(attrModel)
                    )
                } else {
                    throw Exception(response.error?.message ?: "Unknown error")
                }
            } catch (e: Exception) {
                errorsFlow.tryEmit(e)
            } finally {
                // Runs after both success and failure, so the state always leaves
                // CONVERSION_STARTED.
                _state.value = ConversionState.CONVERSION_FINISHED
            }
        }
    }

    fun requestConversion(goodsId: String, points: Int) {
        viewModelScope.launch {
            val extUserId = naverPayService.getNaverPayUserId()
            if (!extUserId.isNullOrEmpty()) {
                convertToExtPoint(goodsId, extUserId, points)
            } else {
                // The URL is stored before EXT_AUTH_REQUIRED is published, so an observer reacting
                // to that state can already read naverPayLoginUrl.
                loginUrl = naverPayService.getLoginUrl()
                _state.value = ConversionState.EXT_AUTH_REQUIRED
            }
        }
    }

    fun requestConversionIfUpdated(goodsId: String, points: Int) {
        // Acts only after an earlier requestConversion stopped at EXT_AUTH_REQUIRED; it reads the
        // ID again and, if it is still absent, falls back to INITIAL instead of asking for login
        // again.
        if (state.value == ConversionState.EXT_AUTH_REQUIRED) {
            viewModelScope.launch {
                val extUserId = naverPayService.getNaverPayUserId()
                if (!extUserId.isNullOrEmpty()) {
                    convertToExtPoint(goodsId, extUserId, points)
                } else {
                    _state.value = ConversionState.INITIAL
                }
            }
        }
    }
}
