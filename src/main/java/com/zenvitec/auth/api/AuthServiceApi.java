/*
 * Declares the Retrofit endpoints for the auth resource, each returning an RxJava Observable of a
 * Gson-mapped model: one looks up by a token query parameter and one creates an entry from an
 * identifier body.
 */
package com.zenvitec.auth.api;

import com.zenvitec.auth.model.V1Auth;
import com.zenvitec.auth.model.V1CreateAuthResponse;
import com.zenvitec.auth.model.V1Identifier;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthServiceApi {

    @Deprecated
    @GET("buzzbenefit/v1/auth")
    @Headers("Content-Type:application/json")
    Observable<V1Auth> getAuth(@Query("token") String token);

    @Headers("Content-Type:application/json")
    @POST("buzzbenefit/v1/auth")
    Observable<V1CreateAuthResponse> createAuth(@Body V1Identifier identifier);

}
