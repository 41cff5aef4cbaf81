package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.SettingEntity

/**
 * Handles the callback for synchronizing application settings in the context of a specific block configuration.
 * This class processes the result of an interaction with app settings and notifies the result through a callback.
 *
 * @param context The context used for retrieving settings configurations.
 * @param blockConfig The configuration object that specifies block behaviour and attributes.
 * @param onSynchronized A lambda function taking a boolean indicating the success status of the synchronisation process.
 */
internal class SynchronizeCallback(
    private val context: Context,
    private val blockConfig: IBlockConfig,
    private val onSynchronized: (isSuccess: Boolean) -> Unit,
) : (InteractDataResult<*>) -> Unit {

    override fun invoke(result: InteractDataResult<*>) {
        when (result) {
            is InteractDataResult.Success -> {
                // The bucket config is looked up anew on every result, keyed by the session type
                // of blockConfig.
                val config  = BucketConfigFactory.retrieve(
                    blockContext = context,
                    blockSessionType = blockConfig.blockSessionType
                )
                // A Success contract is expected to be SettingEntity. When needUpdate is false for
                // the server updateDateTime, the payload is not parsed and the sync still counts
                // as success.
                val success = if (config.needUpdate((result.contract as SettingEntity).updateDateTime)) {
                    BucketSynchronizer.requestFetch(config, result.contract.settings, result.contract.updateDateTime)
                } else {
                    true
                }
                // Both branches call onSynchronized exactly once per result.
                onSynchronized(success)
            }

            is InteractDataResult.Failure -> onSynchronized(false)
        }
    }

}
