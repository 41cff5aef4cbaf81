/*
 * Fetches the list of config entries over the network for a set of config parameters and hands the
 * outcome to a RequestCallback. The parameters are flattened into a string map by the params
 * builder and passed to the HTTP client, and the Retrofit call it returns runs asynchronously.
 * Each answer from Retrofit ends in either the callback's success or its failure method, and every
 * failure is also logged.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.exception.EmptyResponseException;
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigDataSourceRetrofit implements ConfigDataSource {

    private final ConfigHttpClient configHttpClient;
    private final ParamsBuilder paramsBuilder;

    @Inject
    public ConfigDataSourceRetrofit(ConfigHttpClient configHttpClient,
                                    ParamsBuilder paramsBuilder) {
        this.configHttpClient = configHttpClient;
        this.paramsBuilder = paramsBuilder;
    }

    @Override
    public void getConfigs(ConfigParams configParams, final RequestCallback<List<Config>> callback) {
        // The params builder turns the typed parameters into the query or form map that the HTTP
        // client expects.
        Map<String, String> params = paramsBuilder.build(configParams);
        Call<ConfigResponse> call = configHttpClient.requestConfigs(params);
        // enqueue returns at once, so getConfigs never blocks; the callback methods below run
        // later, when Retrofit delivers the result.
        call.enqueue(new Callback<ConfigResponse>() {
            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                // Success needs a non-null response, a 2xx status and a parsed body that is not
                // null. An error status such as 404, or an empty body, goes to onFailure with an
                // EmptyResponseException instead. The configs list passed on can still be null if
                // the JSON has no "configs" field.
                if (null != response && response.isSuccessful() && null != response.body()) {
                    callback.onSuccess(response.body().getConfigs());
                } else {
                    Exception e = new EmptyResponseException();
                    callback.onFailure(e);
                    BuzzLog.e("ConfigDataSourceRetrofi", e);
                }
            }

            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable e) {
                // Network, timeout and conversion errors from Retrofit reach the caller unchanged
                // and are then logged.
                callback.onFailure(e);
                BuzzLog.e("ConfigDataSourceRetrofi", e);
            }
        });
    }

}
