/*
 * Builds one T lazily with double-checked locking; the parameter of the first create call wins,
 * and later parameters are ignored.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonParamHolder<T, in A>(creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    fun create(param: A): T {
        return instance ?: synchronized(this) {
            return instance ?: {
                val t = creator!!(param)
                instance = t
                // Drops the factory after its single use so it is no longer held.
                creator = null
                t
            }()
        }
    }
}
