/*
 * Defines the closed set of messages carried on the event bus: banner, native and interstitial ad
 * requests, each carrying a callback string alongside its payload, plus main, widget, in-app
 * browser and expiry messages.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import org.json.JSONObject

@Keep
sealed class Event {

    // ADVERTISE
    data class BannerClose(val callback: String) : Event()
    data class BannerHide(val callback: String) : Event()
    data class BannerLoad(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class BannerMove(val adSetting: BannerPositionEntity, val callback: String) : Event()
    data class BannerOpen(val adSetting: BannerPositionEntity, val callback: String) : Event()
    data class NativeClose(val callback: String) : Event()
    data class NativeHide(val callback: String) : Event()
    data class NativeLoad(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class NativeMove(val adSetting: NativePositionEntity, val callback: String) : Event()
    data class NativeOpen(val adSetting: NativePositionEntity, val callback: String) : Event()
    data class Interstitial(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class InterstitialReward(val adLoadEntity: ADLoadEntity, val callback: String) : Event()

    data class Main(val data: JSONObject) : Event()
    data class Widget(val eventData: String) : Event()
    data class InWebBrowser(val url: String, val isFullScreen: Boolean) : Event()
    /**
     * A single shared instance with no payload, so receivers match it by identity.
     */
    object Expire : Event()

}
