package com.zenvitec.lib.covi

interface BuzzCoviVideoAdEventListener {
    fun onReplay()
    fun onError()
    fun onLanding()
    fun onPause()
    fun onResume()
    fun onVideoEnded()

    /**
     * wasVideoEnded is true when the video had already ended for this ad key before this start.
     */
    fun onVideoStarted(wasVideoEnded: Boolean)
}
