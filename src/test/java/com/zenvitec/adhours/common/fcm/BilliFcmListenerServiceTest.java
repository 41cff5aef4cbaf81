/*
 * Feeds a data message straight into the messaging service's onMessageReceived and reads the
 * notification it posts under the push-others id. It then follows that notification's content
 * intent into the launch activity, which must start a view intent for the message's link and
 * finish itself. The message id travels from push_message_id in the data to the messageId extra of
 * the intent.
 */
package com.zenvitec.adhours.common.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BilliFcmListenerServiceTest {
    @Test
    public void aPushMessageBecomesANotificationThatOpensTheApp() {
        // setupService creates the service, so onMessageReceived can be called without any real
        // delivery.
        BilliFcmListenerService service = Robolectric.setupService(BilliFcmListenerService.class);

        service.onMessageReceived(new RemoteMessage.Builder("adhours@fcm")
                .addData("type", "notification")
                .addData("category", "event")
                .addData("push_message_id", "7")
                .addData("title", "New coupon")
                .addData("content", "A coupon is waiting for you")
                .addData("ticker", "New coupon")
                .addData("link", "adhours://main?tab=store")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the service exports. Nothing posted under it
        // gives null, and the next line then fails.
        Notification notification = shadowOf(manager).getNotification(BilliFcmListenerService.NOTI_ID_PUSH_OTHERS);
        assertEquals("New coupon", shadowOf(notification).getContentTitle().toString());
        // getSavedIntent gives the intent the pending intent was made from, so its component and
        // extras can be read.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationLaunchActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7", opens.getStringExtra("messageId"));

        // A tap opens the message's link and leaves no screen of its own behind.
        NotificationLaunchActivity launch = Robolectric.buildActivity(NotificationLaunchActivity.class, opens).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("adhours://main?tab=store", next.getDataString());
        assertTrue(launch.isFinishing());
    }
}
