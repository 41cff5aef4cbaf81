/*
 * Builds SecurityViewModel for a ViewModelProvider, taking both of its use cases from a
 * SecurityModule made from the given context and network module. Each create call builds a new
 * SecurityModule before checking the class.
 */
package com.zenvitec.adhours.splash.security.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.adhours.di.NetworkModule
import com.zenvitec.adhours.splash.security.di.SecurityModule

/**
 * Factory for creating SecurityViewModel with dependency injection
 * Provides the ViewModel instance with all required dependencies
 */
class SecurityViewModelFactory(
    private val context: Context,
    private val networkModule: NetworkModule
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val securityModule = SecurityModule(context, networkModule)

        // isAssignableFrom also passes for supertypes, so asking for ViewModel itself still yields
        // a SecurityViewModel; any other class reaches the exception.
        if (modelClass.isAssignableFrom(SecurityViewModel::class.java)) {
            return SecurityViewModel(
                getSignatureUseCase = securityModule.provideGetSignatureUseCase(),
                validateIntegrityUseCase = securityModule.provideValidateIntegrityUseCase()
            ) as T
        }
        
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
