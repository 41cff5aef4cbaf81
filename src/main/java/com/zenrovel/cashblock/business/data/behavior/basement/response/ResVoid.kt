package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

/**
 * For calls whose body is not read: any text is accepted and the result is Unit.
 */
class ResVoid : BehaviorFactory() {
    val result: Unit = Unit

    override fun mapper(responseValue: String) {}
}
