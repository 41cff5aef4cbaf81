/*
 * Declares a source that emits the device advertising ID as a Single.
 */
package com.zenvitec.lib.auth.repo

import io.reactivex.Single

interface AdIdDataSource {

    fun getAdId(): Single<String>
}
