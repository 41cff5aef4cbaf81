/*
 * Maps each BlockSessionType to a store backed by SharedPreferences that holds a Long version, an
 * Int sdk version and a settings JSON string. The subclasses differ only in their session type,
 * which picks a separate preference file, so types never share keys. Getters return defaults for
 * absent keys, and update writes only the values it is given.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal object BucketStorageFactory {
    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketStorageFactory {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteBucketStorage.instance(blockContext)
            BlockSessionType.OFFERWALL -> OfferwallBucketStorage.instance(blockContext)
            BlockSessionType.CASH_BOX -> CashBoxBucketStorage.instance(blockContext)
            BlockSessionType.FEED_CONTENT -> FeedContentBucketStorage.instance(blockContext)
            BlockSessionType.REWARD_CONTENT -> RewardContentBucketStorage.instance(blockContext)
            // These two branches call the constructor directly, so every call returns a new
            // object; it still reads the same preference file as earlier ones, since the file name
            // depends only on the session type.
            BlockSessionType.ADCASH -> ADCashBucketStorage(blockContext)
            BlockSessionType.LINE_NEWS -> NewsADCashBucketStorage(blockContext)
        }
    }

    abstract class BaseBucketStorageFactory(private val blockContext: Context) {
        abstract val blockSessionType: BlockSessionType
        private val innerPreferenceName = "cash-block:preference:remote-setting"
        /**
         * Must stay lazy because blockSessionType is overridden in subclasses and is not yet set
         * while this base constructor runs. File name example:
         * cash-block:preference:remote-setting:ROULETTE.
         */
        private val preferences: SharedPreferences by lazy { blockContext.getSharedPreferences("$innerPreferenceName:${this.blockSessionType.name}", Context.MODE_PRIVATE) }
        private val sourceName: String by lazy { blockSessionType.name }

        private val VERSION = "version"
        private val SDK_VERSION = "sdk:version"
        private val BLOCK_SETTING = "block:setting"

        /**
         * androidx edit applies asynchronously by default, so each setter returns before the value
         * reaches disk, though later reads through the same preferences already see it.
         */
        private fun setBlockSettings(blockSettings: String) = preferences.edit { putString(BLOCK_SETTING, blockSettings) }

        /**
         * A missing key yields "{}", which BaseBucketConfig parses to a default entity; the elvis
         * guards the nullable platform return.
         */
        fun getBlockSettings(): String = preferences.getString(BLOCK_SETTING, "{}") ?: "{}"

        private fun setSdkVersion(sdkVersion: Int) = preferences.edit { putInt(SDK_VERSION, sdkVersion) }

        /**
         * A value of 0 means nothing was stored; BaseBucketConfig.needUpdate returns true for a 0
         * from either getter.
         */
        fun getSdkVersion(): Int = preferences.getInt(SDK_VERSION, 0)

        private fun setVersion(version: Long) = preferences.edit { putLong(VERSION, version) }

        fun getVersion(): Long = preferences.getLong(VERSION, 0L)

        /**
         * Writes only the non-null arguments, each in its own edit, in the order sdk version,
         * version, settings; calling it with no arguments does nothing.
         */
        fun update(sdkVersion: Int? = null, version: Long? = null, blockSettings: String? = null) {
            sdkVersion?.let { setSdkVersion(it) }
            version?.let { setVersion(it) }
            blockSettings?.let { setBlockSettings(it) }
        }
    }

    // ================================================================================================================
    // definition
    // ================================================================================================================

    private class RouletteBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        /**
         * This override is the only difference between the subclasses: it selects the preference
         * file suffix and the name used by sourceName.
         */
        override val blockSessionType = BlockSessionType.ROULETTE

        companion object : SingletonContextHolder<RouletteBucketStorage>(::RouletteBucketStorage)
    }

    private class OfferwallBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType = BlockSessionType.OFFERWALL

        companion object : SingletonContextHolder<OfferwallBucketStorage>(::OfferwallBucketStorage)
    }

    private class CashBoxBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType = BlockSessionType.CASH_BOX

        companion object : SingletonContextHolder<CashBoxBucketStorage>(::CashBoxBucketStorage)
    }

    private class FeedContentBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType = BlockSessionType.FEED_CONTENT

        companion object : SingletonContextHolder<FeedContentBucketStorage>(::FeedContentBucketStorage)
    }

    private class RewardContentBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType = BlockSessionType.REWARD_CONTENT

        companion object : SingletonContextHolder<RewardContentBucketStorage>(::RewardContentBucketStorage)
    }

    private class ADCashBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType = BlockSessionType.ADCASH

        companion object : SingletonContextHolder<ADCashBucketStorage>(::ADCashBucketStorage)
    }

    private class NewsADCashBucketStorage(private val context: Context) : BaseBucketStorageFactory(context) {
        override val blockSessionType = BlockSessionType.LINE_NEWS

        companion object : SingletonContextHolder<NewsADCashBucketStorage>(::NewsADCashBucketStorage)
    }

}
