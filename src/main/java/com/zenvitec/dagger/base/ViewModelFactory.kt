/*
 * Creates ViewModels from a Dagger-built map of class to provider. It looks up the exact requested
 * class first, then falls back to a registered class assignable to the requested one. If nothing
 * matches, it throws IllegalArgumentException.
 */
package com.zenvitec.dagger.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    /**
     * @noinspection unchecked
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider = creators[modelClass]
        if (provider == null) {
            // Fall back to the first registered class that can be used as the requested one
            for ((key, value) in creators) {
                // Accepts a key that is the requested class or a subtype of it; when several keys
                // match, the map's iteration order decides which is used.
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }
        if (provider == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return provider.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
