package com.zenvitec.booster.internal.feature.notification.domain

/** Shows a pushed booster message (its FCM data) to the user. */
interface MessageRenderer {
    fun render(data: Map<String, String>)
}
