/*
 * Parcelable value holding a hub entry's type, optional deep link and optional BI session id.
 * writeToParcel and CREATOR use the same field order (type name, link, session), so a change to
 * one side must be matched on the other.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

/**
 * Where the user entered the benefit hub from, with the deep link and the BI session of that
 * entry; travels in the hub's intent extras.
 */
class EntryPoint @JvmOverloads constructor(
    val type: Type,
    val deepLink: Uri? = null,
    val biSessionId: ParcelUuid? = null,
) : Parcelable {

    /**
     * Constants travel by name, so reordering them keeps parcels readable, but renaming one makes
     * valueOf throw on a parcel written with the old name.
     */
    enum class Type {
        UNKNOWN,
        FEED,
        NATIVE,
        NATIVE_TO_HUB,
        NATIVE_TO_FEED_OVERLAY,
        NATIVE2_TO_FEED_OVERLAY,
        CAROUSEL_SLIDE,
        INTERSTITIAL,
        POP,
        IN_APP_POP,
        POP_SERVICE_NOTI,
        SHOW_BENEFITHUB,
        CUSTOM_ENTRY_POINT,
        CUSTOM_FRAGMENT,
        DEEPLINK,
        MISSION_PACK,
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeParcelable(deepLink, flags)
        dest.writeParcelable(biSessionId, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntryPoint> {
            // A null type string reads back as UNKNOWN; a link or session written as null reads
            // back as null.
            override fun createFromParcel(source: Parcel): EntryPoint = EntryPoint(
                Type.valueOf(source.readString() ?: Type.UNKNOWN.name),
                source.readParcelable(Uri::class.java.classLoader, Uri::class.java),
                source.readParcelable(ParcelUuid::class.java.classLoader, ParcelUuid::class.java),
            )

            override fun newArray(size: Int): Array<EntryPoint?> = arrayOfNulls(size)
        }
    }
}
