/*
 * Base for interact-layer data classes that turn behavior outcomes into InteractDataResult values
 * for callers. Subclasses get a BehaviorContext built from the injected Context and IBlockConfig.
 * Every BehaviorContext shares one verifier object, and its getters read appId, secret, metadata,
 * session type and token from blockConfig each time they are called. The verifier's actions post
 * events on the InteractEventBus. Service-closed and unauthorized actions first clear the block
 * session and post only from that call's callback.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier

abstract class InteractDataContract(
    private val blockContext: Context,
    private val blockConfig: IBlockConfig
) {
    /**
     * Evaluated once at construction, so a later change to blockSessionType is not seen here,
     * unlike the verifier's sessionType getter.
     */
    val behaviorBlockServiceId = blockConfig.blockSessionType.value

    /**
     * A new BehaviorContext is built on each read.
     */
    val behaviorContext: BehaviorContext
        get() = BehaviorContext(
            context = blockContext,
            appId = blockConfig.appId,
            behaviorVerifier = blockDataBehaviorVerifier
        )

    /**
     * Lazy, so the bus is only obtained the first time a verifier action fires.
     */
    private val interactEventBus by lazy { InteractEventBus.instance(blockContext) }

    private val blockDataBehaviorVerifier = object : BlockDataBehaviorVerifier() {
        override fun actionForbidden() {
            interactEventBus.postForbidden()
        }

        override fun actionInspection() {
            interactEventBus.postInspection()
        }

        override fun actionServiceClosed() {
            blockConfig.clearBlockSession { interactEventBus.postServiceClosed() }
        }

        override fun actionUnauthorized() {
            blockConfig.clearBlockSession { interactEventBus.postUnauthorized() }
        }

        override val appId: String
            get() = blockConfig.appId

        override val appSecret: String
            get() = blockConfig.appSecret

        override val metaData: String
            get() = blockConfig.metaData

        override val sessionType: BlockSessionType
            get() = blockConfig.blockSessionType

        override val token: String
            get() = blockConfig.accessToken
    }

    /**
     * responseResult is called at most once, and only for a Success or a Failure result.
     */
    fun <T> sendResponse(
        behaviorResult: BehaviorResult<T>,
        responseResult: (InteractDataResult<T>) -> Unit
    ) {
        if (behaviorResult is BehaviorResult.Success) {
            responseResult(sendSuccess(behaviorResult))
        } else if (behaviorResult is BehaviorResult.Failure) {
            responseResult(sendFailure(behaviorResult))
        }
    }

    /**
     * The Failure's own type R is dropped, so a failure from any behavior can be retyped to the
     * caller's T.
     */
    fun <T, R> sendFailure(failure: BehaviorResult.Failure<R>): InteractDataResult.Failure<T> =
        InteractDataResult.postFailure(
            status = failure.statusCode,
            error = failure.errorCode,
            message = failure.message
        )

    fun <T> sendSuccess(success: BehaviorResult.Success<T>): InteractDataResult.Success<T> {
        return InteractDataResult.postSuccess(success.contract)
    }
}
