/*
 * Domain contract for point conversion. load emits one Int. convertToExternalPoint submits a
 * PointConversionRequest. Both return RxJava Single values, which the use cases pass on unchanged.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.repository

import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionRequest
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionResult
import io.reactivex.rxjava3.core.Single

interface PointConversionRepository {

    fun load(): Single<Int>

    fun convertToExternalPoint(request: PointConversionRequest): Single<PointConversionResult>
}
