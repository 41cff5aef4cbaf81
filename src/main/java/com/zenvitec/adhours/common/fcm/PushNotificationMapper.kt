/*
 * Turns an FCM message's data map into a PushNotification by reading one key per field. Any absent
 * key becomes an empty string, so neither the result nor any of its fields is null.
 */
package com.zenvitec.adhours.common.fcm

import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class PushNotificationMapper @Inject constructor() {
    fun transform(remoteMessage: RemoteMessage): PushNotification {
        val data = remoteMessage.data
        // Argument order follows the constructor: "push_message_id" fills id and "ext" fills
        // extra.
        return PushNotification(
            data["push_message_id"] ?: "",
            data["title"] ?: "",
            data["content"] ?: "",
            data["type"] ?: "",
            data["campaign_type"] ?: "",
            data["category"] ?: "",
            data["ticker"] ?: "",
            data["link"] ?: "",
            data["ext"] ?: "",
            data["payload"] ?: ""
        )
    }
}
