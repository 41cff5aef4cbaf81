package com.zenvitec.buzzad.benefit.pop.preview.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/**
 * What the pop control service needs to show the pop: the BI session and the entry point. Travels
 * as a service intent extra or in PopControlServiceShowPop.
 */
data class PopParams(
    val popEventSession: PopEventSession,
    val entryPoint: EntryPoint,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(popEventSession, flags)
        dest.writeParcelable(entryPoint, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopParams> {
            override fun createFromParcel(source: Parcel): PopParams = PopParams(
                source.readParcelable(PopEventSession::class.java.classLoader, PopEventSession::class.java)!!,
                source.readParcelable(EntryPoint::class.java.classLoader, EntryPoint::class.java)!!,
            )

            override fun newArray(size: Int): Array<PopParams?> = arrayOfNulls(size)
        }
    }
}
