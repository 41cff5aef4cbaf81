/*
 * createFirstPageUrl first joins the server base and the route path with exactly one slash between
 * them. It then appends query parameters in a fixed order, leaving out any whose value is absent,
 * and finishes with the config's own parameters.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.feed.optinpop.PopState
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

/**
 * Builds the URL of the benefit hub's first page: the point hub server's base URL, the config's
 * route path, and the app, entry point, pop state, theme and config query parameters.
 */
object PointHubUrlCreator {
    fun createFirstPageUrl(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        popState: PopState,
    ): String {
        val base = ServerUrlSettings.get(ServerDomain.POINTHUB_API).url.trimEnd('/')
        // Slashes are trimmed on both sides. For example, a base ending in "/" and a route
        // "/offers/" join as base + "/offers". A null route or "/" leaves the base alone.
        val routePath = benefitHubConfig.routePath?.trim('/').orEmpty()
        val builder = Uri.parse(if (routePath.isEmpty()) base else "$base/$routePath").buildUpon()
        // appId is added only when the SDK is initialized; otherwise the parameter is left out and
        // getInstance is not called.
        if (BuzzAdBenefitBase.isInitialized()) {
            builder.appendQueryParameter("appId", BuzzAdBenefitBase.getInstance().core.appId)
        }
        builder.appendQueryParameter("entryPoint", entryPoint.type.name)
        // biSessionId and deepLink are added only when non-null, in their toString form;
        // appendQueryParameter URL-encodes them.
        entryPoint.biSessionId?.let { builder.appendQueryParameter("biSessionId", it.toString()) }
        entryPoint.deepLink?.let { builder.appendQueryParameter("deepLink", it.toString()) }
        builder.appendQueryParameter("popState", popState.value)
        builder.appendQueryParameter("themeMode", if (BuzzBenefitColorTheme.isLightMode(context)) "light" else "dark")
        // These come last and don't replace earlier ones, so a key such as popState appears twice
        // if the config repeats it.
        benefitHubConfig.queryParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
