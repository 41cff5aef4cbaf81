package com.zenvitec.buzzcore.data;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands a Retrofit response on to a RequestCallback: a successful body as a string, anything else
 * as a failure.
 */
public class RetrofitUtils {

    public static void handleOnResponse(RequestCallback<String> callback, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            callback.onFailure(new HttpException(response));
            return;
        }
        ResponseBody body = response.body();
        try {
            callback.onSuccess(body == null ? "" : body.string());
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }
}
