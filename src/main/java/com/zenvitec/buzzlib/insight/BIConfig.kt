package com.zenvitec.buzzlib.insight

import retrofit2.Retrofit

/**
 * Private, so instances come only from Builder.build().
 */
class BIConfig private constructor(
    val appId: String,
    val instanceName: String,
    val paramsBuilder: ParamsBuilder,
    val networkBlocker: NetworkBlocker,
    val retrofit: Retrofit
) {
    /**
     * A builder for [BIConfig]
     *
     * @param appId The app id.
     * @param instanceName The name of this instance.
     */
    class Builder(
        private val appId: String,
        private val instanceName: String,
        private val retrofit: Retrofit
    ) {
        /**
         * These defaults apply unless the setters below are called.
         */
        private var paramsBuilder: ParamsBuilder = DefaultParamsBuilder()
        private var networkBlocker: NetworkBlocker = DefaultNetworkBlocker()

        /**
         * Sets [NetworkBlocker]
         *
         * @param networkBlocker A class to decide whether network call should be suppressed or not.
         */
        fun networkBlocker(networkBlocker: NetworkBlocker): Builder {
            // A later call replaces the earlier blocker, so the last call wins.
            this.networkBlocker = networkBlocker
            return this
        }

        /**
         * Sets [ParamsBuilder]
         *
         * @param paramsBuilder A class to be appended to data payload per each network calls.
         */
        fun paramsBuilder(paramsBuilder: ParamsBuilder): Builder {
            this.paramsBuilder = paramsBuilder
            return this
        }

        /**
         * @return [BIConfig]
         */
        fun build(): BIConfig {
            // Each call creates a new BIConfig from the current values, so the builder can be
            // reused.
            return BIConfig(
                appId,
                instanceName,
                paramsBuilder,
                networkBlocker,
                retrofit
            )
        }


    }
}
