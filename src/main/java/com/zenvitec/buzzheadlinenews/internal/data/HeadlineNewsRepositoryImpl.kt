/*
 * A repository that receives a HeadlineNewsDataSource by injection and hands each request to it
 * unchanged.
 */
package com.zenvitec.buzzheadlinenews.internal.data

import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequest
import com.zenvitec.buzzheadlinenews.internal.data.source.HeadlineNewsDataSource
import com.zenvitec.buzzheadlinenews.internal.domain.HeadlineNewsRepository
import javax.inject.Inject

internal class HeadlineNewsRepositoryImpl @Inject constructor(
    private val headlineNewsDataSource: HeadlineNewsDataSource
) : HeadlineNewsRepository {

    /**
     * No mapping, caching or error handling happens here, so the caller gets the data source's
     * list or its exception as is.
     */
    override suspend fun getHeadLineNews(headlineNewsRequest: HeadlineNewsRequest): List<HeadlineNews> {
        // DataSource에서 뉴스 데이터를 가져오고
        return headlineNewsDataSource.getHeadlineNews(headlineNewsRequest)
    }
}
