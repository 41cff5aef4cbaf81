package com.zenrovel.cashblock.domain.model.basement.entity

import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

/**
 * What a request needs from the block's session (keys, token, meta data) and what it does when the
 * server refuses it: the executor calls the action that fits the answer's status.
 */
abstract class BlockDataBehaviorVerifier {
    abstract val appId: String
    abstract val appSecret: String
    abstract val metaData: String
    abstract val sessionType: BlockSessionType
    abstract val token: String

    abstract fun actionForbidden()
    abstract fun actionInspection()
    abstract fun actionServiceClosed()
    abstract fun actionUnauthorized()
}
