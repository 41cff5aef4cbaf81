/*
 * A fluent builder collects credentials, keys, IDs, custom data and a listener, then creates a
 * PointHomeCustomPresenter. Each setter stores one value and returns the same builder for
 * chaining. build() resolves the service data from appID and appSecret, registers a user key and
 * copies customData before handing everything to the presenter. Call appCredentials before build()
 * or any read of serviceData.
 */
package com.zenrovel.pointhome.builder

import android.content.Context

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.PointHomeCustomPresenter

class PointHomeCustomViewBuilder(private val context: Context) {

    internal var serviceKey: String? = null
        private set
    internal var userKey: String? = null
        private set

    internal var appID: String = ""
        private set
    internal var appSecret: String = ""
        private set
    internal var customData: String = ""
        private set
    internal var widgetID: String = ""
        private set
    internal var actionID:String = ""
        private set

    fun serviceKey(serviceKey: String?): PointHomeCustomViewBuilder {
        this.serviceKey = serviceKey
        return this
    }

    internal var customViewListener: CustomViewListener? = null
        private set

    fun listener(listener: CustomViewListener?): PointHomeCustomViewBuilder {
        this.customViewListener = listener
        return this
    }

    fun widgetID(widgetID: String): PointHomeCustomViewBuilder {
        this.widgetID = widgetID
        return this
    }

    fun appCredentials(appID: String, appSecret: String): PointHomeCustomViewBuilder {
        this.appID = appID
        this.appSecret = appSecret
        return this
    }

    fun customData(customData: String): PointHomeCustomViewBuilder {
        this.customData = customData
        return this
    }

    fun actionID(actionID: String): PointHomeCustomViewBuilder {
        this.actionID = actionID
        return this
    }

    fun userKey(userKey: String?): PointHomeCustomViewBuilder {
        this.userKey = userKey
        return this
    }

    /**
     * Computed once, on first access, and shared by every build() on this builder, so later
     * changes to appID or appSecret never reach it.
     */
    internal val serviceData: PointHomeServiceData by lazy {
        PointHomeService.initServiceData(appID, appSecret)
    }

    fun build(): PointHomeCustomPresenter {
        // A null userKey falls back to PointHomeSDK.androidID before it is registered.
        PointHomeService.userKeySetting(userKey = this.userKey ?: PointHomeSDK.androidID, serviceData = serviceData)
        // Written on every build, so an unset value stores the empty string.
        serviceData.customData = customData
        return PointHomeCustomPresenter(context, serviceData = serviceData, serviceKey = serviceKey, listener = customViewListener, widgetID = widgetID, actionID = actionID)
    }

    companion object {
        private const val TAG = "[PointHomeWidget]"
    }
}
