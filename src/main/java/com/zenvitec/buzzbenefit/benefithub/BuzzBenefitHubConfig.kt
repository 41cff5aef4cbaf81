/*
 * Carries a route path and string query parameters across an Intent by writing them to a Parcel.
 * CREATOR reads them back in the same order: the string first, then a Bundle holding the
 * parameters.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Which page of the benefit hub to open (route path) and the query parameters it gets.
 */
class BuzzBenefitHubConfig private constructor(
    val routePath: String?,
    val queryParams: Map<String, String>,
) : Parcelable {

    class Builder {
        /**
         * Builds the default config, with no route path and no parameters.
         */
        fun build(): BuzzBenefitHubConfig = BuzzBenefitHubConfig(null, emptyMap())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(routePath)
        dest.writeBundle(Bundle().apply { queryParams.forEach { (k, v) -> putString(k, v) } })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuzzBenefitHubConfig> {
            override fun createFromParcel(source: Parcel): BuzzBenefitHubConfig {
                val routePath = source.readString()
                val bundle = source.readBundle(BuzzBenefitHubConfig::class.java.classLoader) ?: Bundle()
                // A key whose Bundle value is not a string comes back with an empty string as its
                // value.
                return BuzzBenefitHubConfig(routePath, bundle.keySet().associateWith { bundle.getString(it) ?: "" })
            }

            override fun newArray(size: Int): Array<BuzzBenefitHubConfig?> = arrayOfNulls(size)
        }
    }
}
