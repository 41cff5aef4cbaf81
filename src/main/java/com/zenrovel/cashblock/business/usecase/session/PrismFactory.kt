/*
 * Keeps one set of session values per BlockSessionType, each in its own private SharedPreferences
 * file. retrieve maps the type to a storage subclass and gets the instance through that subclass's
 * companion create. BaseSessionStorage keeps no cached copies: every getter reads the preferences
 * file, and every setter runs its own edit. update is the only way to write values. clear and
 * sessionClear remove the user and session keys but keep the app id, secret and metadata.
 */
package com.zenrovel.cashblock.business.usecase.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender
import com.zenrovel.cashblock.domain.support.idiom.SingletonParamHolder

internal object PrismFactory {
    /**
     * Goes through retrieve so it clears the same storage file that readers use; sessionClear
     * catches and logs its own failures, so nothing is thrown from here.
     */
    fun clear(context: Context, blockSessionType: BlockSessionType) {
        retrieve(context, blockSessionType).sessionClear()
    }

    /**
     * The when is used as an expression over the enum, so adding a BlockSessionType will not
     * compile until a branch is added here. Every call builds a new SessionParam; whether it
     * returns a new storage object or an earlier one depends on SingletonParamHolder.
     */
    fun retrieve(context: Context, blockSessionType: BlockSessionType): BaseSessionStorage {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteSessionStorage.create(SessionParam(context, blockSessionType))
            BlockSessionType.OFFERWALL -> OfferwallSessionStorage.create(SessionParam(context, blockSessionType))
            BlockSessionType.CASH_BOX -> CashBoxSessionStorage.create(SessionParam(context, blockSessionType))
            BlockSessionType.FEED_CONTENT -> FeedContentSessionStorage.create(SessionParam(context, blockSessionType))
            BlockSessionType.REWARD_CONTENT -> RewardContentSessionStorage.create(SessionParam(context, blockSessionType))
            BlockSessionType.ADCASH -> ADCashSessionStorage.create(SessionParam(context, blockSessionType))
            BlockSessionType.LINE_NEWS -> LineNewsSessionStorage.create(SessionParam(context, blockSessionType))
        }
    }

    /**
     * Being a data class, two params with the same context and type compare equal.
     */
    data class SessionParam(
        val blockContext: Context,
        val blockSessionType: BlockSessionType,
    )

    internal abstract class BaseSessionStorage(
        private val param: SessionParam,
    ) {
        private val innerPreferenceName = "cash-block:preference:block-session"
        /**
         * Lazy, so getSharedPreferences runs only on the first read or write. For ROULETTE the
         * file name becomes "cash-block:preference:block-session:ROULETTE", which keeps each
         * type's values apart.
         */
        private val preferences: SharedPreferences by lazy {
            param.blockContext.getSharedPreferences(
                "$innerPreferenceName:${param.blockSessionType.name}",
                Context.MODE_PRIVATE
            )
        }

        /**
         * Used only as the log source tag.
         */
        private val sourceName: String by lazy {
            param.blockSessionType.name
        }

        /**
         * Each key is removed in its own edit, and the log line runs inside that edit block before
         * it is applied. After the catch, the values are read back and logged. Once cleared, the
         * getters fall back to "", "M", 0, "", "" and AgeVerifiedType.from(-1). A non-empty token
         * is logged as "****".
         */
        fun sessionClear() {
            runCatching {
                // App id, secret and metadata are left out of this list, so validAppKey stays the
                // same after a clear.
                val clearKeys = arrayOf(BLOCK_USER_ID, BLOCK_USER_GENDER, BLOCK_USER_BIRTH_YEAR, BLOCK_SDK_USER_ID, BLOCK_ACCESS_TOKEN, BLOCK_USER_AGE_VERIFIED)
                clearKeys.forEach { key ->
                    preferences.edit {
                        remove(key)
                        Settings.pixel.info(source = sourceName) { "sessionClear[${param.blockSessionType.name}][$key] removed" }
                    }
                }
            }.onFailure { Settings.pixel.error(it, source = sourceName) { "sessionClear" } }
            Settings.pixel.info(source = sourceName) {
                """
                sessionClear[${param.blockSessionType.name}] check {
                |   blockUserId: $blockUserId,
                |   blockUserGender: $blockUserGender
                |   blockUserBirthYear: $blockUserBirthYear,
                |   blockSdkUserId: $blockSdkUserId,
                |   blockAccessToken: ${if (blockAccessToken.isEmpty()) "" else "****"},
                |   blockUserAgeVerifiedType: $blockUserAgeVerifiedType
                }
                """.trimIndent()
            }
        }

        /**
         * Removes the same six keys as sessionClear but logs only on failure. Because complete
         * runs in finally, the callback fires whether or not the removal succeeded. Only Exception
         * subclasses are caught.
         */
        fun sessionClearAsync(complete: () -> Unit = {}) {
            try {
                val clearKeys = arrayOf(BLOCK_USER_ID, BLOCK_USER_GENDER, BLOCK_USER_BIRTH_YEAR, BLOCK_SDK_USER_ID, BLOCK_ACCESS_TOKEN, BLOCK_USER_AGE_VERIFIED)
                clearKeys.forEach { key ->
                    preferences.edit { remove(key) }
                }
            } catch (e: Exception) {
                Settings.pixel.error(e, source = sourceName) { "sessionClearAsync[${param.blockSessionType.name}]" }
            } finally {
                complete()
            }
        }

        /**
         * True only when both values are non-empty. Passing "" for either through update makes
         * this false.
         */
        val validAppKey: Boolean get() = blockAppId.isNotEmpty() && blockAppSecret.isNotEmpty()

        /**
         * The private setter means update is the only writer.
         */
        var blockAppId: String
            get() = preferences.getString(BLOCK_APP_ID, "").orEmpty()
            private set(value) = preferences.edit { putString(BLOCK_APP_ID, value) }

        var blockAppSecret: String
            get() = preferences.getString(BLOCK_APP_SECRET, "").orEmpty()
            private set(value) = preferences.edit { putString(BLOCK_APP_SECRET, value) }

        val blockUserId: String get() = preferences.getString(BLOCK_USER_ID, "").orEmpty()
        private fun setBlockUserId(value: String) = preferences.edit { putString(BLOCK_USER_ID, value) }
        /**
         * A missing key gives "M". The elvis operator also covers a null return before
         * UserGender.from maps the stored string.
         */
        val blockUserGender: UserGender get() = UserGender.from(preferences.getString(BLOCK_USER_GENDER, "M") ?: "M")
        private fun setBlockUserGender(value: UserGender) = preferences.edit { putString(BLOCK_USER_GENDER, value.value) }
        /**
         * Returns 0 when no birth year was stored.
         */
        val blockUserBirthYear: Int get() = preferences.getInt(BLOCK_USER_BIRTH_YEAR, 0)
        private fun setBlockUserBirthYear(value: Int) = preferences.edit { putInt(BLOCK_USER_BIRTH_YEAR, value) }
        val blockSdkUserId: String get() = preferences.getString(BLOCK_SDK_USER_ID, "").orEmpty()
        private fun setBlockSdkUserId(value: String) = preferences.edit { putString(BLOCK_SDK_USER_ID, value) }
        val blockAccessToken: String get() = preferences.getString(BLOCK_ACCESS_TOKEN, "").orEmpty()
        private fun setBlockAccessToken(value: String) = preferences.edit { putString(BLOCK_ACCESS_TOKEN, value) }
        /**
         * Returns -1 when unset, and AgeVerifiedType.from decides what that maps to.
         */
        val blockUserAgeVerifiedType: AgeVerifiedType get() = AgeVerifiedType.from(preferences.getInt(BLOCK_USER_AGE_VERIFIED, -1))
        private fun setBlockUserAgeVerifiedType(value: AgeVerifiedType) = preferences.edit { putInt(BLOCK_USER_AGE_VERIFIED, value.value) }
        /**
         * No clear method removes this value; only update replaces it.
         */
        val blockMetaData: String get() = preferences.getString(BLOCK_META_DATA, "").orEmpty()
        private fun setBlockMetaData(value: String) = preferences.edit { putString(BLOCK_META_DATA, value) }

        /**
         * These strings are the keys already on disk. Renaming one leaves its old stored value
         * unreachable.
         */
        private val BLOCK_APP_ID = "block-app-id"
        private val BLOCK_APP_SECRET = "block-app-secret"
        private val BLOCK_USER_ID = "block-user-id"
        private val BLOCK_USER_GENDER = "block-user-gender"
        private val BLOCK_USER_BIRTH_YEAR = "block-user-birth-year"
        private val BLOCK_SDK_USER_ID = "block-sdk-user-id"
        private val BLOCK_USER_AGE_VERIFIED = "block-user-age-verified"
        private val BLOCK_ACCESS_TOKEN = "block-access-token"
        private val BLOCK_META_DATA = "block-meta-data"

        /**
         * A null argument leaves that field as it is. Each non-null one is written in its own
         * edit, so a partial update is possible if a write fails partway. For example,
         * update(userId = "u1", birthYear = 1990) touches only block-user-id and
         * block-user-birth-year. An empty string is stored as given, not skipped.
         */
        fun update(
            appId: String? = null,
            appSecret: String? = null,
            userId: String? = null,
            gender: UserGender? = null,
            birthYear: Int? = null,
            sdkUserId: String? = null,
            accessToken: String? = null,
            ageVerifiedType: AgeVerifiedType? = null,
            metaData: String? = null,
        ) {
            appId?.run { blockAppId = this }
            appSecret?.run { blockAppSecret = this }
            userId?.run { setBlockUserId(this) }
            gender?.run { setBlockUserGender(this) }
            birthYear?.run { setBlockUserBirthYear(this) }
            sdkUserId?.run { setBlockSdkUserId(this) }
            accessToken?.run { setBlockAccessToken(this) }
            ageVerifiedType?.run { setBlockUserAgeVerifiedType(this) }
            metaData?.run { setBlockMetaData(this) }
        }
    }

    // region [prism - feature class]
    private class CashBoxSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        /**
         * Each subclass has its own companion holder built from its own constructor, so the seven
         * types never share a holder.
         */
        companion object : SingletonParamHolder<CashBoxSessionStorage, SessionParam>(::CashBoxSessionStorage)
    }

    private class RouletteSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        companion object : SingletonParamHolder<RouletteSessionStorage, SessionParam>(::RouletteSessionStorage)
    }

    private class OfferwallSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        companion object : SingletonParamHolder<OfferwallSessionStorage, SessionParam>(::OfferwallSessionStorage)
    }

    private class FeedContentSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        companion object : SingletonParamHolder<FeedContentSessionStorage, SessionParam>(::FeedContentSessionStorage)
    }

    private class RewardContentSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        companion object : SingletonParamHolder<RewardContentSessionStorage, SessionParam>(::RewardContentSessionStorage)
    }

    private class LineNewsSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        companion object : SingletonParamHolder<LineNewsSessionStorage, SessionParam>(::LineNewsSessionStorage)
    }

    private class ADCashSessionStorage constructor(
        private val sessionParam: SessionParam,
    ) : BaseSessionStorage(sessionParam) {
        /**
         * The ADCASH branch in retrieve resolves to this holder.
         */
        companion object : SingletonParamHolder<ADCashSessionStorage, SessionParam>(::ADCashSessionStorage)
    }
    // endregion
}
