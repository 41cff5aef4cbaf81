package com.zenvitec.buzzscreen.sdk.lockscreen.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/** Calls a campaign's tracking URL as it stands (third-party trackers have their own hosts). */
public interface TrackingHttpClient {
    @GET
    Call<ResponseBody> requestTrackingWithToken(@Url String url);

    @GET
    Call<ResponseBody> requestTrackingWithUserAgent(@Url String url, @Header("User-Agent") String userAgent);
}
