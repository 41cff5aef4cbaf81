package com.zenrovel.cashblock.business.usecase.session

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

/**
 * A block's config as its stored session holds it: every value is read from the session at each
 * use, so a new token or a cleared session shows in the next call.
 */
class PrismBlockConfig(
    private val context: Context,
    override val blockSessionType: BlockSessionType,
) : IBlockConfig {
    private val session: PrismFactory.BaseSessionStorage
        get() = PrismFactory.retrieve(context, blockSessionType)

    override val appId: String get() = session.blockAppId
    override val appSecret: String get() = session.blockAppSecret
    override val accessToken: String get() = session.blockAccessToken
    override val metaData: String get() = session.blockMetaData

    override fun clearBlockSession(complete: () -> Unit) = session.sessionClearAsync(complete)
}
