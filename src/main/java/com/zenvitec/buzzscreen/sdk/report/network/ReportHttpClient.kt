/*
 * Retrofit interface that posts the map as form-encoded fields; the Void body leaves callers only
 * the status to check.
 */
package com.zenvitec.buzzscreen.sdk.report.network

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReportHttpClient {
    @FormUrlEncoded
    @POST("buzzbenefit/api/report_campaign/")
    suspend fun reportCampaign(@FieldMap params: Map<String, String>): Response<Void>
}
