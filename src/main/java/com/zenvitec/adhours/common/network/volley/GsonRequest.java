/*
 * Volley request that decodes the response body as JSON. The body is read using the charset from
 * the response headers. A top-level "error" key turns the response into a failure. Otherwise the
 * result is the parsed JSONObject itself, or a Gson-mapped object of the requested class. Decoding
 * and parsing failures become ParseError.
 */
package com.zenvitec.adhours.common.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonRequest<T> extends Request<T> {
	private final Gson gson = new Gson();
	private final Class responseClass;
	private final Response.Listener listener;

	public GsonRequest(int method, Class<T> responseClass, String url,
	    Response.Listener listener,
	    Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		this.responseClass = responseClass;
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		try {
			String json = new String(
			    response.data,
			    HttpHeaderParser.parseCharset(response.headers));
			JSONObject jsonObj = new JSONObject(json);
			// The failure keeps the full NetworkResponse, so RequestSender can read the error code
			// and message from it.
			if (jsonObj.has("error"))
				return Response.error(new BilliVolleyError(response));
			else {
				// When the requested class is JSONObject, the already parsed object is cast and
				// returned, and Gson is skipped. Cache headers from the response become the cache
				// entry.
				return Response.success(
				    responseClass.equals(JSONObject.class)
				    ? responseClass.cast(jsonObj)
				    : gson.fromJson(json, responseClass),
				    HttpHeaderParser.parseCacheHeaders(response));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();	
			return Response.error(new ParseError(e));
		} catch (JSONException e) {
			e.printStackTrace();
			return Response.error(new ParseError(e));
		}
	}

}
