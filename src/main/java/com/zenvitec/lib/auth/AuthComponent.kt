/*
 * Declares a component exposing AuthUseCase, with a builder that accepts an AuthModule.
 */
package com.zenvitec.lib.auth

interface AuthComponent {

    fun authUseCase(): AuthUseCase

    interface Builder {
        fun build(): AuthComponent
        fun authModule(authModule: AuthModule): Builder
    }
}
