/*
 * Watches the default network through ConnectivityManager and passes availability changes to an
 * optional listener. register must be called before any callback fires. A loss is reported only
 * after a 5000 ms delay on the main looper, and an onAvailable in that window cancels the pending
 * report. unregister detaches the callback and drops any pending loss report.
 */
package com.zenrovel.pointhome.view.custom

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NetworkStateMonitor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var handler: Handler? = null
    private var lostRunnable: Runnable? = null

    var listener: NetworkStateListener? = null

    fun register() {
        handler = Handler(Looper.getMainLooper())
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Cancels a pending loss report, so a brief drop followed by recovery never
                // reaches onNetworkLost.
                lostRunnable?.let { handler?.removeCallbacks(it) }
                listener?.onNetworkAvailable()
            }

            override fun onLost(network: Network) {
                // Report the loss only if the network does not come back within the delay
                lostRunnable = Runnable {
                    listener?.onNetworkLost()
                }
                handler?.postDelayed(lostRunnable!!, 5000)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    fun unregister() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
        lostRunnable?.let { handler?.removeCallbacks(it) }
    }

    interface NetworkStateListener {
        fun onNetworkAvailable()
        fun onNetworkLost()
    }
}
