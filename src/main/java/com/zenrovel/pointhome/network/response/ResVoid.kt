/*
 * Response body for replies whose content is ignored; makeBody does nothing.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess

class ResVoid : EnvelopeSuccess() {
    override fun makeBody(responseValue: String) {}
}
