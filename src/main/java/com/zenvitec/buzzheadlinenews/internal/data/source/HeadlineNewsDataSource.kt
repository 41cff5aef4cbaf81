/*
 * Contract for fetching the list of headline news for one request, suspending until the list
 * arrives.
 */
package com.zenvitec.buzzheadlinenews.internal.data.source

import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequest

internal interface HeadlineNewsDataSource {
    suspend fun getHeadlineNews(headlineNewsRequest: HeadlineNewsRequest): List<HeadlineNews>
}
