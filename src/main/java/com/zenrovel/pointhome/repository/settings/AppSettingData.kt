/*
 * Bundles app data, a channeling flag and the page to open into one flat parcel stream, delegating
 * to the nested types' own write and create methods.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable

data class AppSettingData(
    var app: AppData,
    var isChanneling: Boolean,
    var openPage: OpenPage
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AppSettingData> {
        override fun createFromParcel(parcel: Parcel): AppSettingData {
            return AppSettingData(
                AppData.createFromParcel(parcel),
                parcel.readInt() != 0,
                OpenPage.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppSettingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match createFromParcel, since each nested reader consumes the parcel
        // sequentially.
        app.writeToParcel(parcel, flags)
        parcel.writeInt(if (isChanneling) 1 else 0)
        openPage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
