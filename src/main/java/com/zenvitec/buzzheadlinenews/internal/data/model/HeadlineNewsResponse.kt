/*
 * One headline item as Gson decodes it from the endpoint's JSON array, with each field bound to
 * its SerializedName key. Gson fills fields without running the Kotlin constructor, so an absent
 * key leaves null in a non-null property. HeadlineMapper reads only title, link and category.
 */
package com.zenvitec.buzzheadlinenews.internal.data.model

import com.google.gson.annotations.SerializedName

internal data class HeadlineNewsResponse(
    @SerializedName("rcID")
    val rcID: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("pubDate")
    val pubDate: String,
)
