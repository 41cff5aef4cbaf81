package com.zenvitec.buzzad.benefit.pop.optin

import android.content.Context
import android.content.Intent

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand

/**
 * The feed's way to turn the pop on and show it: the pop counts as activated when it is enabled
 * and may draw over other apps; otherwise the feed starts the opt-in screen.
 */
class OptInAndShowPopCommand(
    dataStore: DataStore,
    private val context: Context,
) : OptInAndShowCommand {
    private val popOptInManager = BuzzPopOptInManager(dataStore)

    override fun isPopActivated(): Boolean = popOptInManager.isPopEnabledAndHasPermission(context)

    override fun getOptInAndShowPopIntent(context: Context): Intent =
        OptInAndShowPopWithoutViewActivity.getIntent(context)
}
