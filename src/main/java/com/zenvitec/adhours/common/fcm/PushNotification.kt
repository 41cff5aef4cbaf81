/*
 * Holds one push's fields as strings taken from the FCM data map; the mapper fills any missing key
 * with an empty string.
 */
package com.zenvitec.adhours.common.fcm

data class PushNotification(
    val id: String,
    val title: String,
    val content: String,
    val type: String,
    val campaignType: String,
    val category: String,
    val ticker: String,
    val link: String,
    val extra: String,
    val payload: String,
)
