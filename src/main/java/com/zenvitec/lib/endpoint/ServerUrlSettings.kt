package com.zenvitec.lib.endpoint

import java.net.URI

/**
 * The base URL of each server domain: the build's URL unless changed by ServerMutator.
 * The JVM system property `adhours.server.url` (a local stand-in server) replaces the scheme and
 * host of the build's URLs, keeping their paths.
 */
object ServerUrlSettings {
    private const val SERVER_URL_PROPERTY = "adhours.server.url"

    private val urls = mutableMapOf<ServerDomain, ServerUrl>()

    @JvmStatic
    fun get(domain: ServerDomain): ServerUrl = synchronized(urls) {
        urls[domain] ?: ServerUrl(defaultUrl(domain))
    }

    @JvmStatic
    fun get(domain: ServerDomain, path: String): ServerUrl = ServerUrl(get(domain).url + path)

    @JvmStatic
    fun set(domain: ServerDomain, url: ServerUrl) {
        synchronized(urls) { urls[domain] = url }
    }

    private fun defaultUrl(domain: ServerDomain): String {
        val url = when (domain) {
            ServerDomain.BASE -> BuildConfig.BASE_URL
            ServerDomain.INQUIRY -> BuildConfig.INQUIRY_URL
            ServerDomain.AUTH -> BuildConfig.AUTH_URL
            ServerDomain.LOTTERY -> BuildConfig.LOTTERY_URL
            ServerDomain.BUZZSCREEN_BASE -> BuildConfig.BASE_URL
            ServerDomain.BOOSTER_API -> BuildConfig.BOOSTER_API_URL
            ServerDomain.POINTHUB_API -> BuildConfig.POINTHUB_API_URL
        }
        val server = System.getProperty(SERVER_URL_PROPERTY)
        if (server.isNullOrEmpty()) return url
        return server.trimEnd('/') + (URI(url).rawPath ?: "")
    }
}
