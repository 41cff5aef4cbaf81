/*
 * Player events a video controller forwards; onVideoStarted also reports whether the video had
 * ended before.
 */
package com.zenvitec.lib.covi.internal.domain.model

interface VideoAdEventListener {
    fun onReplay()
    fun onError()
    fun onLanding()
    fun onPause()
    fun onResume()
    fun onVideoEnded()
    fun onVideoStarted(wasVideoEnded: Boolean)
}
