/*
 * Gives composables an IntentManager for the current Activity, made once and reused across
 * recompositions until the activity changes; the default cast fails if the context is not an
 * Activity.
 */
@file:JvmName("IntentManagerKt")

package com.zenvitec.adhours.main

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberIntentManager(activity: Activity = LocalContext.current as Activity): IntentManager {
    return remember(activity) {
        IntentManager(
            activity = activity
        )
    }
}
