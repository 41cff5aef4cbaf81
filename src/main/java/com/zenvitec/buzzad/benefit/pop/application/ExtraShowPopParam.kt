/*
 * Carries the screen and unit id that a pop is shown for between Android components as a
 * Parcelable, writing the enum by its name and the id as a string.
 */
package com.zenvitec.buzzad.benefit.pop.application

import android.os.Parcel
import android.os.Parcelable

data class ExtraShowPopParam(val purposeScreen: PurposeScreen, val purposeUnitId: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(purposeScreen.name)
        out.writeString(purposeUnitId)
    }

    enum class PurposeScreen {
        LOCKSCREEN
    }

    companion object CREATOR : Parcelable.Creator<ExtraShowPopParam> {
        override fun createFromParcel(parcel: Parcel): ExtraShowPopParam {
            // Reads in the same order writeToParcel wrote, enum name first and then unit id; a
            // name not in PurposeScreen makes valueOf throw, and a null string fails the !! check.
            return ExtraShowPopParam(PurposeScreen.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExtraShowPopParam?> {
            return arrayOfNulls(size)
        }
    }
}
