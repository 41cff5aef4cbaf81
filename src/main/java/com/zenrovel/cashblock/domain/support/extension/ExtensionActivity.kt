package com.zenrovel.cashblock.domain.support.extension

import android.app.Activity

/**
 * True while the activity is neither finishing nor destroyed.
 */
fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed
