package com.zenvitec.adhours.splash.security.data.datasource

import C9.t_2
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult

/**
 * Each implementation supports only one of these two methods and throws
 * UnsupportedOperationException from the other.
 */
interface IntegrityValidationDatasource {
    fun validateIntegrity(signature: String): t_2<IntegrityValidationResult>

    /**
     * Produces the hex hash that validateIntegrity takes.
     */
    fun getSignature(): t_2<String>
}
