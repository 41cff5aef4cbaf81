package com.zenrovel.cashblock.domain.basement.block

/**
 * What an interactor needs of the block it serves: the app key pair, the user's access token and
 * meta data, the session type, and a way to drop the session when the server ends it.
 */
interface IBlockConfig {
    val appId: String
    val appSecret: String
    val accessToken: String
    val metaData: String
    val blockSessionType: BlockSessionType

    fun clearBlockSession(complete: () -> Unit)
}
