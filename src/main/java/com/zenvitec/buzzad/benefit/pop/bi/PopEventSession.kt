package com.zenvitec.buzzad.benefit.pop.bi

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

import java.util.UUID

/**
 * One pop BI session: its id ties together the events of one pop entry. Travels in PopParams and
 * in PopContentActivity's EXTRA_POP_EVENT_SESSION; without an id a new random one is made.
 */
class PopEventSession @JvmOverloads constructor(
    val sessionId: ParcelUuid = ParcelUuid(UUID.randomUUID()),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId.toString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopEventSession> {
            override fun createFromParcel(source: Parcel): PopEventSession =
                PopEventSession(ParcelUuid.fromString(source.readString()))

            override fun newArray(size: Int): Array<PopEventSession?> = arrayOfNulls(size)
        }
    }
}
