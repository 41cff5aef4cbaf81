/*
 * Domain-side contract returning the headline news for a request; Dagger binds it to
 * HeadlineNewsRepositoryImpl.
 */
package com.zenvitec.buzzheadlinenews.internal.domain

import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequest

internal interface HeadlineNewsRepository {
    suspend fun getHeadLineNews(
        headlineNewsRequest: HeadlineNewsRequest,
    ): List<HeadlineNews>

}
