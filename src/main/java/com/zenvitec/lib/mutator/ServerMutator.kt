/*
 * Lets recognised sample and test apps point each server domain at another environment and
 * remember that choice. A change first resolves a URL: getServerUrl builds it from the domain and
 * environment, or, for Custom, the caller's URL is used as given. The URL is applied through
 * ServerUrlSettings, and the environment name and custom URL are stored under per-domain keys in
 * Prefs, which init sets up. restoreServerEnvironments reads those keys back and replays each
 * change. Every public method except init, getServerEnvFromUrl and getServerUrl returns early, or
 * returns null, in apps that AppUtils does not recognise.
 */
package com.zenvitec.lib.mutator

import android.content.Context
import android.util.Log
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrl
import com.zenvitec.lib.endpoint.ServerUrlSettings
import kotlin.jvm.JvmStatic

class ServerMutator {
    companion object {
        private const val TAG = "ServerMutator"
        /**
         * This is the shared start of both per-domain keys; getPrefKey and getPrefKeyCustomUrl add
         * the domain and a fixed suffix.
         */
        private const val PREF_KEY_SERVER_ENV_PREFIX = "server_mutator_server_env_prefix"

        @JvmStatic
        fun init(context: Context) {
            Prefs.init(context, TAG)
        }

        @JvmStatic
        fun changeAllServerEnvironments(context: Context, env: ServerEnvironment) {
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return
            ServerDomain.values().forEach { domain ->
                changeServerEnvironment(context, domain, env)
            }
        }

        @JvmStatic
        fun changeServerEnvironment(
            context: Context, domain: ServerDomain, env: ServerEnvironment,
            customUrl: String? = null
        ) {
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return

            // Custom takes the caller's URL as it is. Every other environment derives its URL from
            // the domain, so customUrl does not affect routing then, though it is still stored.
            val changedUrl = if (env == ServerEnvironment.Custom) {
                if (customUrl == null) {
                    throw IllegalArgumentException("customUrl must not be null when env is not Custom")
                }
                ServerUrl(customUrl)
            } else {
                getServerUrl(domain, env)
            }

            ServerUrlSettings.set(domain, changedUrl)
            Prefs.put(getPrefKey(domain), env.name)
            Prefs.put(getPrefKeyCustomUrl(domain), customUrl)
            Log.d(TAG, "[CHANGE URL] $domain: $changedUrl")
        }

        @JvmStatic
        fun clearServerEnvironments(context: Context) {
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return
            // Only the environment keys are removed here. Stored custom URLs stay, and nothing
            // already set in ServerUrlSettings is changed.
            ServerDomain.values().forEach { domain ->
                Prefs.remove(getPrefKey(domain))
            }
        }

        @JvmStatic
        fun getServerEnvironment(context: Context, domain: ServerDomain): ServerEnvironment? {
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return null

            // Production's name is passed as the default. valueOf throws IllegalArgumentException
            // if the stored text is not a constant name.
            val serverEnv = Prefs.get(getPrefKey(domain), ServerEnvironment.Production.name)
            return ServerEnvironment.valueOf(serverEnv!!)
        }

        fun getCustomUrl(context: Context, domain: ServerDomain): String? {
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return null

            return Prefs.get(getPrefKeyCustomUrl(domain), null)
        }

        @JvmStatic
        fun restoreServerEnvironments(context: Context) {
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return
            // Each domain is reapplied through changeServerEnvironment, which writes the same keys
            // back. A stored Custom with no stored URL makes that call throw.
            ServerDomain.values().forEach { domain ->
                val serverEnv = Prefs.get(getPrefKey(domain), ServerEnvironment.Production.name)
                val customUrl = Prefs.get(getPrefKeyCustomUrl(domain), null)
                changeServerEnvironment(
                    context,
                    domain,
                    ServerEnvironment.valueOf(serverEnv!!),
                    customUrl
                )
            }
        }

        @JvmStatic
        fun getServerEnvFromUrl(url: ServerUrl): ServerEnvironment {
            // The Local URL carries no tag, so it is matched by its fixed address before the tag
            // search.
            if (url.contains("http://10.0.2.2:80")) {
                return ServerEnvironment.Local
            }

            // Production is skipped because its empty tag would reduce the search to a bare dot,
            // and Custom is skipped because getServerTagFromEnv throws for it. The trailing dot
            // keeps tags apart: stagingqa2. contains neither staging. nor stagingqa., so each host
            // resolves only to its own environment. If nothing matches, the result is Production.
            return ServerEnvironment.values()
                .filter { it != ServerEnvironment.Production && it != ServerEnvironment.Custom }
                .find { env ->
                    url.contains("${getServerTagFromEnv(env)}.")
                } ?: ServerEnvironment.Production
        }

        private fun getPrefKey(
            domain: ServerDomain,
        ) = "$PREF_KEY_SERVER_ENV_PREFIX-${domain}.name"

        private fun getPrefKeyCustomUrl(
            domain: ServerDomain,
        ) = "$PREF_KEY_SERVER_ENV_PREFIX-${domain}.customUrl"

        /**
         * getServerUrl inserts these tags after a hyphen in the host label. Custom has no tag
         * because its URL is supplied whole.
         */
        private fun getServerTagFromEnv(env: ServerEnvironment) = when (env) {
                ServerEnvironment.Production -> ""
                ServerEnvironment.Prodmini -> "prodmini"
                ServerEnvironment.Dev -> "dev"
                ServerEnvironment.Staging -> "staging"
                ServerEnvironment.StagingQA -> "stagingqa"
                ServerEnvironment.StagingQA2 -> "stagingqa2"
                ServerEnvironment.StagingWeb -> "stagingweb"
                ServerEnvironment.Local -> "local"
                ServerEnvironment.Custom -> {
                    throw IllegalArgumentException("Custom env is not supported")
                }
            }

        /**
         * Returns the host label that getServerUrl tags; each base URL below contains this label
         * followed by a dot.
         */
        private fun getSubDomainFromServer(serverDomain: ServerDomain) = when (serverDomain) {
            ServerDomain.BASE,
            ServerDomain.INQUIRY,
            ServerDomain.AUTH,
            ServerDomain.LOTTERY,
            ServerDomain.BUZZSCREEN_BASE,
            ServerDomain.BOOSTER_API -> {
                "api"
            }
            ServerDomain.POINTHUB_API -> {
                "pointhub"
            }
        }

        fun getServerUrl(serverDomain: ServerDomain, env: ServerEnvironment): ServerUrl {
            val subDomain = getSubDomainFromServer(serverDomain)
            val envTag = getServerTagFromEnv(env)
            // This is the base for BASE, AUTH, LOTTERY and BUZZSCREEN_BASE, which the empty branch
            // below leaves unchanged.
            var domain = "https://api.zenvitec.com/buzzbenefit"

            when (serverDomain) {
                ServerDomain.BASE,
                ServerDomain.AUTH,
                ServerDomain.LOTTERY,
                ServerDomain.BUZZSCREEN_BASE -> {
                }
                ServerDomain.BOOSTER_API -> {
                    domain = "https://api.zenvitec.com/buzzbooster"
                }
                ServerDomain.POINTHUB_API -> {
                    domain = "https://pointhub.zenvitec.com/buzzbenefit"
                }
                ServerDomain.INQUIRY -> {
                    domain = "https://api.zenvitec.com/buzzbenefit/offerwall/inquiry"
                }
            }

            domain = when (env) {
                ServerEnvironment.Production -> {
                    domain
                }
                ServerEnvironment.Local -> {
                    "http://10.0.2.2:80"
                }
                ServerEnvironment.Dev,
                ServerEnvironment.Staging,
                ServerEnvironment.StagingQA,
                ServerEnvironment.StagingQA2,
                ServerEnvironment.Prodmini,
                ServerEnvironment.StagingWeb -> {
                    // Inserts the tag after the label. For example, BOOSTER_API with Dev has
                    // subDomain api and tag dev, so api. becomes api-dev. and the path stays the
                    // same; POINTHUB_API with Staging turns pointhub. into pointhub-staging. Every
                    // occurrence of the label and dot is replaced.
                    domain.replace("$subDomain.", "$subDomain-$envTag.")
                }
                ServerEnvironment.Custom -> {
                    // getServerTagFromEnv has already thrown for Custom at the top of this method,
                    // so callers get that exception instead of this one.
                    throw IllegalArgumentException("Custom environment is not supported")
                }
            }

            return ServerUrl(domain)
        }
    }
}
