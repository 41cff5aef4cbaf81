/*
 * Pairs an optional raw value with a required pointhome string and parcels both in order.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable

data class OpenPage(
    var raw: String? = null,
    var pointhome: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OpenPage> {
        override fun createFromParcel(parcel: Parcel): OpenPage {
            return OpenPage(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenPage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(raw)
        parcel.writeString(pointhome)
    }

    override fun describeContents(): Int {
        return 0
    }
}
