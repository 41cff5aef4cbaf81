/*
 * Implementers answer an agreement request by invoking the given Boolean callback.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

@Keep
interface RequestAgreementListener {

    fun RequestAgreemenResult(callback : (Boolean) -> Unit)
}
