/*
 * Supplies the request headers for the notice page and records notices the user chose never to
 * open again, passing both to the injected BilliClient and BilliPreference; headers is a getter,
 * so each read asks the client anew.
 */
package com.zenvitec.adhours.main

import androidx.lifecycle.ViewModel
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BilliNoticeWebViewViewModel @Inject constructor(
    private val client: BilliClient,
    private val preference: BilliPreference
) : ViewModel() {

    val headers: Map<String, String>
        get() = client.getUserInfoHeaders(null)

    fun saveNeverOpenNoticeId(noticeId: Int) {
        preference.saveNeverOpenedNoticeId(noticeId)
    }
}
