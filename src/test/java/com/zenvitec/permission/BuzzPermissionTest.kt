/*
 * Exercises the notification permission request and the settings round trip. Each call returns an
 * asynchronous result. When the permission is missing, the call starts an internal activity named
 * in the intent. The test builds that activity itself from the started intent, feeds it a
 * permission answer or a settings result, and then checks both the emitted status and that the
 * activity is finishing. A permission that is already held skips the activity altogether.
 */
package com.zenvitec.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification permission request: a held permission answers at once, else the relay asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzPermissionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun heldPermissionIsGrantedWithoutAPrompt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // blockingGet waits for the emitted status; the null next-started activity confirms that
        // no prompt was opened.
        val status = BuzzPermission().requestNotificationPermissionIfNeeded(app).blockingGet()
        assertEquals(GrantStatus.GRANTED, status)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun promptAnswerIsHandedBack() {
        // test() subscribes without blocking, so the value can be asserted after the activity has
        // answered.
        val result = BuzzPermission().requestNotificationPermissionIfNeeded(app).test()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.zenvitec.permission.internal.PermissionActivity", intent.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Request code 0 with a denied grant is delivered straight to the activity, and it must
        // relay DENIED and finish.
        activity.onRequestPermissionsResult(
            0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        result.assertValue(GrantStatus.DENIED)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun recreatedPromptIsNotRequestedAgain() {
        val result = BuzzPermission().requestNotificationPermissionIfNeeded(app).test()
        val intent = shadowOf(app).nextStartedActivity

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // recreate() destroys the activity and builds a new instance. The null last requested
        // permission shows that the new instance did not ask again, yet an answer delivered to it
        // still reaches the original subscriber.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().recreate().get()
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        activity.onRequestPermissionsResult(
            0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )

        result.assertValue(GrantStatus.GRANTED)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun settingsRoundTripReportsThePermissionAsItIsOnReturn() {
        val result = BuzzPermission().startSettingsActivityForNotification(app).test()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.zenvitec.permission.internal.PermissionForwardSettingsActivity", intent.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // The forward activity opens the app details settings screen for a result; the permission
        // is granted while that screen is open.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The screen answers RESULT_CANCELED, yet the status is GRANTED, so the outcome is read
        // from the permission as it stands on return, not from the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)

        result.assertValue(GrantStatus.GRANTED)
        assertEquals(true, activity.isFinishing)
    }
}
