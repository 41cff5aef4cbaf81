/*
 * Fetches headline news over HTTP and maps the raw response items into HeadlineNews values. It
 * builds headers from the request header and gets a Retrofit instance for the base URL. It then
 * calls the service with the request parameters and maps each item it gets back. Every failure
 * except coroutine cancellation ends in an empty list, so callers see an empty result as the only
 * sign that something went wrong.
 */
package com.zenvitec.buzzheadlinenews.internal.data.source

import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.data.HeaderBuilder
import com.zenvitec.buzzheadlinenews.internal.data.HeadlineMapper
import com.zenvitec.buzzheadlinenews.internal.data.HeadlineNewsService
import com.zenvitec.buzzheadlinenews.internal.data.RetrofitHelper
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequest
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsResponse
import com.zenvitec.buzzlib.logger.BuzzLog
import retrofit2.Response
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class HeadlineNewsRemoteDataSource @Inject constructor() : HeadlineNewsDataSource {

    override suspend fun getHeadlineNews(headlineNewsRequest: HeadlineNewsRequest): List<HeadlineNews> {
        val header = HeaderBuilder().buildHeader(headlineNewsRequest.requestHeader)

        // The setting adhours.server.url points the news requests at a local server.
        val retrofit = RetrofitHelper.getRetrofit(System.getProperty("adhours.server.url") ?: HEADLINE_NEWS_BASE_URL, header)
        val headlineNewsService = retrofit.create(HeadlineNewsService::class.java)

        val headlineNewsResponse: Response<List<HeadlineNewsResponse>>
        try {
            headlineNewsResponse = headlineNewsService.getHeadLineNews(headlineNewsRequest.requestParams)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "HeadlineMapper job is failed", exception)
            return emptyList()
        }

        if (headlineNewsResponse.isSuccessful.not()) {
            BuzzLog.e(TAG, "getHeadlineNews is failed")
            return emptyList()
        }
        // A null body yields an empty list, and an exception while mapping any single item
        // discards the whole list.
        return try {
            headlineNewsResponse.body()?.map { HeadlineMapper(headlineNewsRequest.appId, headlineNewsRequest.requestHeader.adId, headlineNewsRequest.requestHeader.deviceId).map(it) }
                ?: emptyList()
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "HeadlineMapper job is failed", exception)
            return emptyList()
        }
    }

    companion object {
        private const val TAG = "HeadlineNewsRemoteDataSource"
        private const val HEADLINE_NEWS_BASE_URL = "https://api.news-provider.example"
    }

}
