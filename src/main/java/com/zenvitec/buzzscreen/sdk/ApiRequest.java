/*
 * A Volley request whose result is always a JSONObject. For GET the parameters go into the URL
 * query; for other methods they are handed to Volley as form parameters. Entries with null values
 * are dropped in both paths.
 */
package com.zenvitec.buzzscreen.sdk;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request of the SDK's older client: form parameters in the body of a POST, in the query
 * of a GET, and a JSON object (empty for an empty body) as the answer.
 */
public class ApiRequest<T> extends Request<T> {
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final Response.Listener<T> listener;

    private ApiRequest(int method, String url, Map<String, String> headers, Map<String, String> params,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The GET query has to be built before super runs, so a static helper is used. Fields
        // cannot be read that early.
        super(method, method == Method.GET ? withQuery(url, params) : url, errorListener);
        this.headers = headers;
        this.params = params;
        this.listener = listener;
    }

    public static ApiRequest<JSONObject> makeRequest(int method, String url, Map<String, String> headers,
                                                     Map<String, String> params,
                                                     Response.Listener<JSONObject> listener,
                                                     Response.ErrorListener errorListener) {
        return new ApiRequest<>(method, url, headers, params, listener, errorListener);
    }

    private static String withQuery(String url, Map<String, String> params) {
        // A null or empty map leaves the URL exactly as given.
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value skips its key entirely, e.g. {a=1, b=null} adds only a=1 to the query.
            if (e.getValue() != null) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build().toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley expects a map, so a missing header map becomes a new empty one.
        return headers == null ? new HashMap<String, String>() : headers;
    }

    @Override
    protected Map<String, String> getParams() {
        // A fresh copy holding only the non-null entries. Volley form-encodes these as the body of
        // methods that carry one.
        Map<String, String> nonNull = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    nonNull.put(e.getKey(), e.getValue());
                }
            }
        }
        return nonNull;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Bytes are decoded as UTF-8 whatever charset the response headers name.
            String body = new String(response.data, StandardCharsets.UTF_8);
            // A blank body, such as a few spaces, yields an empty JSONObject instead of a parse
            // error.
            JSONObject json = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
            // The unchecked cast holds because makeRequest is the only public way to build this
            // class, and it fixes T to JSONObject.
            return Response.success((T) json, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // Malformed JSON reaches the error listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // With no listener, a successful result is simply dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
