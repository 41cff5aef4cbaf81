/*
 * Contract for reading the remaining reward balance as an integer and for submitting a point
 * conversion that returns the server's raw response.
 */
package com.zenvitec.adhours.main.store.pointconversion.data

import io.reactivex.rxjava3.core.Single
import com.zenvitec.adhours.main.store.pointconversion.data.model.PointConversionResultResponse
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionRequest

interface PointConversionDataSource {
    fun load(): Single<Int>
    fun convertToExternalPoint(request: PointConversionRequest): Single<PointConversionResultResponse>
}
