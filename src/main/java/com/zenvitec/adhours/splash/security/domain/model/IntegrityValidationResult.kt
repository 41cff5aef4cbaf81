package com.zenvitec.adhours.splash.security.domain.model

/**
 * Represents the result of integrity validation operations.
 */
sealed class IntegrityValidationResult {
    /**
     * Represents a successful validation result.
     * 
     * @property result Boolean indicating whether the validation passed (true) or failed (false)
     */
    data class Success(val result: Boolean) : IntegrityValidationResult()

    /**
     * Represents an error result.
     * 
     * @property message Optional error message
     * @property code Optional error code
     * @property type Optional error type identifier
     */
    data class Error(
        val message: String? = null,
        val code: Int? = null,
        val type: String? = null
    ) : IntegrityValidationResult()
}
