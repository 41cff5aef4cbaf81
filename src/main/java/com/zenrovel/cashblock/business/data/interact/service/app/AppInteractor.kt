/*
 * Groups two thin wrappers that send app-level requests to the matching AppDataBehavior objects.
 * App posts event logs and Settings fetches settings. Each hands the behavior's raw result,
 * together with the caller's callback, to the inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.app

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.SettingEntity

import java.util.HashMap

object AppInteractor {
    class App(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * The behavior is built from the inherited behaviorContext on first use, not at
         * construction. Kotlin's default lazy is synchronized, so concurrent first calls share one
         * instance.
         */
        private val behavior by lazy {
            AppDataBehavior.App(behaviorContext)
        }

        fun postEventLog(
            eventKey: String,
            map: HashMap<String, Any?>? = null,
        ) {
            behavior.postEventLog.invoke(eventKey, map)
        }
    }

    class Settings(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            AppDataBehavior.Settings(behaviorContext)
        }

        fun retrieveSettings(
            keyList: List<String>? = null,
            response: (InteractDataResult<SettingEntity>) -> Unit,
        ) {
            // A null keyList is passed on as it is, and the behavior decides what it selects. The
            // raw setting and the caller's callback then go to sendResponse.
            behavior.retrieveSetting.invoke(keyList) { setting ->
                sendResponse(setting, response)
            }
        }
    }
}
