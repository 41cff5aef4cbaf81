/*
 * Keeps one remote-setting configuration per BlockSessionType, each holding a version, an sdk
 * version and a parsed BlockSettingEntity in memory, on top of the per-type store from
 * BucketStorageFactory. retrieve wraps the Context and session type in a BucketParam and passes it
 * to the matching subclass's companion holder. When a BaseBucketConfig is built, it loads both
 * versions and the settings JSON from storage. needUpdate compares the cached versions with a
 * remote one, while update and updateVersion write new values to both storage and memory.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonParamHolder
import com.google.gson.Gson

internal object BucketConfigFactory {
    /**
     * Carries the Context and session type into each holder's create; the session type also
     * selects the backing store in BucketStorageFactory.
     */
    data class BucketParam(val blockContext: Context, val blockSessionType: BlockSessionType)

    // ================================================================================================================
    // for expend custom
    // ================================================================================================================
    abstract class BaseBucketConfig(private val bucketParam: BucketParam) {
        private val sourceName: String by lazy { bucketParam.blockSessionType.name }
        /**
         * Although lazy, this is resolved while the object is being constructed, because the
         * _version initializer below reads it; property initializers and init run top to bottom.
         */
        private val bucketStorage by lazy { BucketStorageFactory.retrieve(bucketParam.blockContext, bucketParam.blockSessionType) }

        // local data
        private var _version: Long = bucketStorage.getVersion()
        fun getVersion(): Long = _version

        private var _sdkVersion: Int = bucketStorage.getSdkVersion()
        fun getSdkVersion(): Int = _sdkVersion

        private var _blockRemoteSetting: BlockSettingEntity? = null
        /**
         * The fallback only matters while the field is null; init assigns it on both the success
         * and the failure path.
         */
        fun getBlockRemoteSetting(): BlockSettingEntity = _blockRemoteSetting ?: BlockSettingEntity()

        // for restore: fall back to default settings when the stored ones cannot be parsed
        init {
            runCatching {
                // Storage returns "{}" when nothing was saved, so a first run parses to a default
                // entity; malformed JSON throws, and so does a null Gson result because
                // blockSetting is declared non-null, both ending in onFailure.
                val blockSetting: BlockSettingEntity = Gson().fromJson(
                    bucketStorage.getBlockSettings(),
                    BlockSettingEntity::class.java
                )
                _blockRemoteSetting = blockSetting
            }.onFailure {
                _blockRemoteSetting = BlockSettingEntity()
            }
        }

        /**
         * True when no version was stored (0), when the stored version differs from remoteVersion,
         * or when the stored sdk version is not 43. Example: stored 7, remote 7, sdk 43 gives
         * false; stored 7, remote 8 gives true.
         */
        fun needUpdate(remoteVersion: Long): Boolean = ((_version == 0L || _version != remoteVersion) || _sdkVersion != 43)

        fun update(blockSetting: BlockSettingEntity): Boolean {
            // Storage is written before the field, so if serialization or the write throws, the
            // cached setting keeps its old value and false is returned.
            return try {
                bucketStorage.update(blockSettings = Gson().toJson(blockSetting))
                this._blockRemoteSetting = blockSetting
                true
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * Each non-null argument updates its cached field and its storage key, and a null one is
         * left untouched; for example, updateVersion(version = 9) changes only the version.
         */
        fun updateVersion(version: Long? = null, sdkVersion: Int? = null) {
            version?.let {
                _version = version
                bucketStorage.update(version = version)
            }

            sdkVersion?.let {
                _sdkVersion = it
                bucketStorage.update(sdkVersion = sdkVersion)
            }
        }
    }

    // ================================================================================================================
    // process
    // ================================================================================================================
    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketConfig {
        val param = BucketParam(blockContext, blockSessionType)
        // With no else branch, adding a BlockSessionType constant requires a new branch here and
        // in BucketStorageFactory.retrieve.
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteBucketConfig.create(param)
            BlockSessionType.OFFERWALL -> OfferwallBucketConfig.create(param)
            BlockSessionType.CASH_BOX -> CashBoxBucketConfig.create(param)
            BlockSessionType.FEED_CONTENT -> FeedContentBucketConfig.create(param)
            BlockSessionType.REWARD_CONTENT -> RewardContentBucketConfig.create(param)
            BlockSessionType.LINE_NEWS -> NewsADCashBucketConfig.create(param)
            BlockSessionType.ADCASH -> ADCashBucketConfig.create(param)
        }
    }

    private class RouletteBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<RouletteBucketConfig, BucketParam>(::RouletteBucketConfig)
    }

    private class OfferwallBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<OfferwallBucketConfig, BucketParam>(::OfferwallBucketConfig)
    }

    private class CashBoxBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<CashBoxBucketConfig, BucketParam>(::CashBoxBucketConfig)
    }

    private class FeedContentBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<FeedContentBucketConfig, BucketParam>(::FeedContentBucketConfig)
    }

    private class RewardContentBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<RewardContentBucketConfig, BucketParam>(::RewardContentBucketConfig)
    }

    private class NewsADCashBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<NewsADCashBucketConfig, BucketParam>(::NewsADCashBucketConfig)
    }

    private class ADCashBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<ADCashBucketConfig, BucketParam>(::ADCashBucketConfig)
    }
}
