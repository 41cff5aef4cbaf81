package com.zenvitec.adhours.splash.security.data.datasource.remote

import C9.t_2
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult

/**
 * Takes the hex signature hash from the local source.
 */
interface SecurityApi {
    fun validateIntegrity(signature: String): t_2<IntegrityValidationResult>
}
