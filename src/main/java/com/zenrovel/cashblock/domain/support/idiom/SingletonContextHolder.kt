package com.zenrovel.cashblock.domain.support.idiom

import android.content.Context

/**
 * One instance per process, built from the application context on the first instance() call.
 */
open class SingletonContextHolder<T>(creator: (Context) -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: ((Context) -> T)? = creator

    fun instance(context: Context): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(context.applicationContext ?: context).also {
                instance = it
                creator = null
            }
        }
    }
}
