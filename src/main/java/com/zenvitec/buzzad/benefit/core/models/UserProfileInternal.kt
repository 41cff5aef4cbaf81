/*
 * Holds a user's profile as seven fields that Gson maps by the snake_case names in the
 * annotations, and that Android can pass between components as a Parcelable. Builder collects the
 * fields one at a time, optionally starting from an existing profile, and build() makes the
 * immutable instance. Builder stores Gender values as the codes "M" and "F". writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same types,
 * because a Parcel is read back by position.
 */
package com.zenvitec.buzzad.benefit.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class to store user profile data.
 *
 * @property userId User ID for identifying users.
 * @property gender Gender code, either "M" or "F".
 * @property region Region where user lives.
 * @property adId Advertising id.
 * @property sessionKey Token for user's session.
 * @property birthYear Birth year of the user.
 * @property userDeviceId Device id of the user.
 */
data class UserProfileInternal(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("session_key") val sessionKey: String?,
    @SerializedName("birth_year") val birthYear: Int,
    @SerializedName("user_device_id") val userDeviceId: Long
) : Parcelable {

    /**
     * Compares only userId, gender, region and birthYear, so two profiles that differ only in
     * adId, sessionKey or userDeviceId still count as the same user.
     */
    fun isSameUser(userProfile: UserProfileInternal): Boolean =
        userId == userProfile.userId &&
        gender == userProfile.gender &&
        region == userProfile.region &&
        birthYear == userProfile.birthYear

    /**
     * Writes the five strings first, then birthYear as an int and userDeviceId as a long; any
     * change here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(gender)
        dest.writeString(region)
        dest.writeString(adId)
        dest.writeString(sessionKey)
        dest.writeInt(birthYear)
        dest.writeLong(userDeviceId)
    }

    class Builder {
        private var userId: String? = null
        private var gender: String? = null
        private var region: String? = null
        private var adId: String? = null
        private var sessionKey: String? = null
        /**
         * 0 means unset here, and birthYear() and userDeviceId() also store 0 when they are given
         * null.
         */
        private var birthYear = 0
        private var userDeviceId: Long = 0

        constructor()
        /**
         * With null, every field keeps its unset default, the same as with the no-argument
         * constructor.
         */
        constructor(userProfile: UserProfileInternal?) {
            if (userProfile == null) {
                return
            }
            userId = userProfile.userId
            gender = userProfile.gender
            region = userProfile.region
            adId = userProfile.adId
            sessionKey = userProfile.sessionKey
            birthYear = userProfile.birthYear
            userDeviceId = userProfile.userDeviceId
        }

        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        /**
         * Converts the enum to the stored code, so Gender.FEMALE becomes "F"; null clears any
         * earlier value.
         */
        fun gender(gender: Gender?): Builder {
            this.gender = when (gender) {
                Gender.MALE -> "M"
                Gender.FEMALE -> "F"
                null -> null
            }
            return this
        }

        fun region(region: String?): Builder {
            this.region = region
            return this
        }

        fun adId(adId: String?): Builder {
            this.adId = adId
            return this
        }

        fun sessionKey(sessionKey: String?): Builder {
            this.sessionKey = sessionKey
            return this
        }

        fun birthYear(birthYear: Int?): Builder {
            this.birthYear = birthYear ?: 0
            return this
        }

        fun userDeviceId(userDeviceId: Long?): Builder {
            this.userDeviceId = userDeviceId ?: 0L
            return this
        }

        fun build(): UserProfileInternal {
            return UserProfileInternal(userId, gender, region, adId, sessionKey, birthYear, userDeviceId)
        }
    }

    enum class Gender {
        MALE, FEMALE
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileInternal> = Creator()
    }

    class Creator : Parcelable.Creator<UserProfileInternal> {
        /**
         * Reads the values in the exact order writeToParcel wrote them; readString may return
         * null, which matches the nullable string fields.
         */
        override fun createFromParcel(`in`: Parcel): UserProfileInternal {
            return UserProfileInternal(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserProfileInternal?> {
            return arrayOfNulls(size)
        }
    }
}
