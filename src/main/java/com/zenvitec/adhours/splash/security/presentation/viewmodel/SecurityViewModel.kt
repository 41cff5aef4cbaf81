package com.zenvitec.adhours.splash.security.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.adhours.common.util.SingleLiveEvent
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import com.zenvitec.adhours.splash.security.domain.usecase.GetSignatureUseCase
import com.zenvitec.adhours.splash.security.domain.usecase.ValidateIntegrityUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * ViewModel for handling security integrity validation with backend
 * Manages RxJava-based operations and exposes LiveData for UI consumption
 */
class SecurityViewModel(
    private val getSignatureUseCase: GetSignatureUseCase,
    private val validateIntegrityUseCase: ValidateIntegrityUseCase
) : ViewModel() {

    // LiveData fields - SingleLiveEvent for one-time events
    private val _integrityValidationSuccess = SingleLiveEvent<Unit>()
    val integrityValidationSuccess: LiveData<Unit> = _integrityValidationSuccess

    private val _integrityValidationFailure = SingleLiveEvent<Unit>()
    val integrityValidationFailure: LiveData<Unit> = _integrityValidationFailure

    private val _networkError = SingleLiveEvent<Unit>()
    val networkError: LiveData<Unit> = _networkError

    // Disposables for RxJava cleanup
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing before super stops in-flight signature or validation calls from posting events
        // after the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Validate integrity with backend using signature
     * Handles signature retrieval followed by validation
     */
    fun validateIntegrity() {
        // Validation starts only after a signature is emitted. If the signature fetch fails,
        // validateIntegrity is skipped and the error handler runs. Each call adds another
        // subscription.
        disposables.add(
            getSignatureUseCase.execute()
                .flatMap { signature ->
                    validateIntegrityUseCase.execute(signature)
                }
                .subscribe(
                    { result -> handleValidationResult(result) },
                    { error -> handleNetworkFailure(error) }
                )
        )
    }

    /**
     * Handle validation result from backend
     * Emits appropriate LiveData events based on validation result
     */
    private fun handleValidationResult(result: IntegrityValidationResult) {
        when (result) {
            is IntegrityValidationResult.Success -> {
                // Success(false) means the backend answered and rejected the check, so it counts
                // as a validation failure, not a network error.
                if (result.result) {
                    _integrityValidationSuccess.call()
                } else {
                    _integrityValidationFailure.call()
                }
            }
            is IntegrityValidationResult.Error -> {
                // An error result is reported the same way as a network failure
                _networkError.call()
            }
        }
    }

    /**
     * Handle network/backend communication failure
     * Emits network error event
     */
    private fun handleNetworkFailure(error: Throwable) {
        // The throwable is not inspected, so a failure in either step becomes the same network
        // error event.
        _networkError.call()
    }
}
