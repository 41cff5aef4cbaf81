/*
 * Builds the auth object graph by hand from a Context, a Retrofit instance and a preferences file
 * name. providesAuthUseCase wraps providesAuthRepository. That repository combines the
 * preferences, a remote data source over the Retrofit-created AuthServiceApi, and the
 * advertising-ID source. Each provides call builds new data sources and a new repository rather
 * than reusing earlier ones.
 */
package com.zenvitec.lib.auth

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.auth.api.AuthServiceApi
import com.zenvitec.lib.auth.repo.AdIdDataSource
import com.zenvitec.lib.auth.repo.AdIdDataSourceImpl
import com.zenvitec.lib.auth.repo.AuthDataSource
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource
import com.zenvitec.lib.auth.repo.AuthRepositoryImpl
import retrofit2.Retrofit

open class AuthModule constructor(private val context: Context,
                                  val retrofit: Retrofit,
                                  private val sharedPreferenceName: String) {

    fun providesAdIdDataSource(): AdIdDataSource {
        return AdIdDataSourceImpl(context)
    }

    fun providesAuthDataSource(): AuthDataSource {
        return AuthRemoteDataSource(providesAuthServiceApi())
    }

    fun providesAuthRepository(): AuthRepository {
        return AuthRepositoryImpl(providesSharedPreferences(),
                providesAuthDataSource(),
                providesAdIdDataSource())
    }

    fun providesAuthServiceApi(): AuthServiceApi {
        return retrofit.create(AuthServiceApi::class.java)
    }

    fun providesAuthUseCase(): AuthUseCase {
        return AuthUseCase(
                providesAuthRepository())
    }

    fun providesSharedPreferences(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app; the file name comes from the constructor.
        return context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
    }
}
