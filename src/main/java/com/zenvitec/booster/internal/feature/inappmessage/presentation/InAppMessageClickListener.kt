/*
 * Fun interface so that a lambda can receive a clicked message's targets.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

fun interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
