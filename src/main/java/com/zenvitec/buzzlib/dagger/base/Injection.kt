package com.zenvitec.buzzlib.dagger.base

/**
 * Process-wide registry of the component providers, keyed by owner name (e.g. "BuzzAdBenefit").
 */
object Injection {
    val providerMap: MutableMap<String, Any> = HashMap()
}
