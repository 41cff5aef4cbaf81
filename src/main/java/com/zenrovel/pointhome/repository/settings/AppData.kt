/*
 * Holds an app's name, vendor and store URL and parcels them as three strings, written and read
 * back in the same fixed order.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable

data class AppData(
    var name: String = "",
    var vendor: String = "",
    var storeUrl: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AppData> {
        override fun createFromParcel(parcel: Parcel): AppData {
            // Reads in write order; a null string in the parcel makes the non-null assertions
            // throw.
            return AppData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(vendor)
        parcel.writeString(storeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
