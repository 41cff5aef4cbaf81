/*
 * Publishes the floating button's coin display as a state flow that starts at Loading and moves to
 * Success or Error. Each buttonProfileRequest call launches a coroutine on the main dispatcher and
 * resets the state to Loading. It then collects validation results for the service data. A failed
 * result becomes Error. A successful one triggers a coin fetch whose cash, colour and icon fill
 * Success.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.network.entity.ButtonFunctions
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class FloatingButtonState {

    /**
     * Consumers observe one of these three outcomes; a Success built without colour or icon
     * carries empty strings.
     */
    internal sealed class CoinState {
        object Loading : CoinState()
        data class Success(val coinValue: String, val colorRes: String = "", val iconRes: String = "") : CoinState()
        data class Error(val error: PointHomeError) : CoinState()
    }

    private val _coinState = MutableStateFlow<CoinState>(CoinState.Loading)
    internal val coinState: StateFlow<CoinState>
        get() = _coinState

    internal fun buttonProfileRequest(serviceData: PointHomeServiceData) {
        LogTracer.d { "$TAG buttonProfileRequest called" }

        CoroutineScope(Dispatchers.Main).launch {
            _coinState.value = CoinState.Loading
            LogTracer.d { "$TAG CoinState set to Loading" }

            // Every emitted result overwrites the state, so the latest result wins.
            PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                if (result.isSuccess.not()) {
                    // A failed result without its own error still yields an Error, using the
                    // EXCEPTION unit.
                    _coinState.value = CoinState.Error(result.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    LogTracer.e { "$TAG CoinState set to Error due to failure result: ${result.error}" }
                    // This skips only the current result; collection continues with later
                    // emissions.
                    return@collect
                }
                try {
                    // Channeling apps that still need the user's agreement use a dedicated coin request
                    val coinPoint: ResAbleCoin = when (serviceData.appSettingData?.isChanneling == true && runCatching { JSONObject(serviceData.loginRaw).toBooleanValue("needAgreement", false) }.getOrDefault(false)) {
                        true -> {
                            LogTracer.d { "$TAG Using getCoinWithChanneling" }
                            ButtonFunctions.getCoinWithChanneling(serviceData)
                        }
                        else -> {
                            LogTracer.d { "$TAG Using getCoin" }
                            ButtonFunctions.getCoin(serviceData)
                        }
                    }
                    _coinState.value = CoinState.Success(coinPoint.cash, coinPoint.colorRes, coinPoint.iconRes)
                    LogTracer.d { "$TAG CoinState set to Success with value ${coinPoint.cash}" }
                } catch (e: PointHomeError) {
                    _coinState.value = CoinState.Error(e)
                    LogTracer.e { "$TAG PointHomeError in Success block: ${e.message}" }
                }
            }
        }
    }

    companion object {
        private const val TAG = "[FloatingButtonState]"
    }
}
