package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus
import com.zenvitec.lib.covi.BuzzCoviWifiStateChecker

/**
 * The wifi check that BuzzCovi asks before an ON_WIFI video plays; it reads the current network
 * on every call.
 */
internal fun loadVideoViewCallback(context: Context): BuzzCoviWifiStateChecker =
    BuzzCoviWifiStateChecker { NetworkStatus(context).isWifiConnected() }
