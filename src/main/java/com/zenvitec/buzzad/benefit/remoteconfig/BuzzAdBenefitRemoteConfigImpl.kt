/*
 * Supplies one RemoteConfigs instance, built from the injected context, app id and Retrofit,
 * through the BuzzAdBenefitRemoteConfig interface.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.config.RemoteConfigs
import javax.inject.Inject
import retrofit2.Retrofit

class BuzzAdBenefitRemoteConfigImpl @Inject constructor(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit,
) : BuzzAdBenefitRemoteConfig {
    /**
     * Nothing is built until the first getRemoteConfigs call; the default synchronized lazy then
     * returns that same instance on every later call, from any thread.
     */
    private val remoteConfigs =
        lazy {
            RemoteConfigs(
                context,
                appId,
                retrofit,
            )
        }

    override fun getRemoteConfigs(): RemoteConfigs = remoteConfigs.value
}
