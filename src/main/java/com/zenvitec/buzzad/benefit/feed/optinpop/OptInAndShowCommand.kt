package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

/**
 * What the feed needs from Pop to offer it: whether Pop is on, and the screen that asks the user to
 * opt in and then shows Pop. Bound only when Pop is integrated.
 */
interface OptInAndShowCommand {
    fun isPopActivated(): Boolean

    fun getOptInAndShowPopIntent(context: Context): Intent
}
