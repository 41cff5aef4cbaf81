/*
 * Carries the app id, secret, custom data, login string and optional app settings through a
 * Parcel, and derives the app id in use from PointHomeSDK.setDevelopMode.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zenrovel.pointhome.PointHomeSDK

@Keep
data class PointHomeServiceData(
    var originAppID: String,
    var appSecret: String,
    var customData: String = "",
    var loginRaw: String = "",
    var appSettingData: AppSettingData? = null
) : Parcelable {

    // In develop mode the last four characters of the app id are replaced by "TEST".
    val appID: String
        get() {
            return if (PointHomeSDK.setDevelopMode) {
                // For example, "ABCD1234" becomes "ABCDTEST", while ids shorter than four
                // characters yield lowercase "test".
                if (this.originAppID.length >= 4) {
                    this.originAppID.substring(0, this.originAppID.length - 4) + "TEST"
                } else {
                    "test"
                }
            } else {
                this.originAppID
            }
        }

    companion object CREATOR : Parcelable.Creator<PointHomeServiceData> {
        override fun createFromParcel(parcel: Parcel): PointHomeServiceData {
            // Reads the strings in write order, then the flag: 0 gives null settings, and any
            // other value reads the nested AppSettingData from the same parcel.
            return PointHomeServiceData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AppSettingData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PointHomeServiceData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing order must match the creator, or every later field shifts.
        parcel.writeString(originAppID)
        parcel.writeString(appSecret)
        parcel.writeString(customData)
        parcel.writeString(loginRaw)

        // A leading int flags whether the optional settings follow.
        if (this.appSettingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.appSettingData!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
