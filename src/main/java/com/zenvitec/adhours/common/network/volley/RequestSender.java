/*
 * Sends requests through one Volley queue and converts the outcomes into ResponseListener
 * callbacks. send picks a timeout and builds a GsonRequest. GET parameters go into the query
 * string and POST parameters go into the form body. Headers are merged on demand through
 * app.client.getUserInfoHeaders. Server error codes from a BilliVolleyError are handled here. Code
 * 701 stores a new login token and resends the request. Code 700 reports an invalid token to the
 * app and sends a local broadcast. Any other code goes to onError.
 */
package com.zenvitec.adhours.common.network.volley;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.error.BilliErrorCode;
import com.zenvitec.adhours.common.preference.BilliPreference;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSender {
	static final String TAG = RequestSender.class.getName();

	private final BilliPreference preference;
	/**
	 * Used for ordinary paths. The 12000 ms value is used for paths BilliClient marks as secure.
	 */
	private final int shortTimeoutMs = 2500;
	private final int longTimeoutMs = 12000;

	BilliApp app;
	private RequestQueue requestQueue;
	String networkErrorMessage;

	public RequestSender(BilliApp app, BilliPreference preference) {
		this.app = app;
		this.preference = preference;
		this.requestQueue = MyVolley.newRequestQueue(app);
		this.networkErrorMessage = app.getString(AppResources.string.error_network);
	}

	public <T> void send(int method, Class<T> clazz, String urlPath, Map<String, String> header,
			Map<String, String> params,
			BilliClient.ResponseListener<T> listener,
			boolean isSecureRequest) {
		int timeoutMs = isSecureRequest ? longTimeoutMs : shortTimeoutMs;
		send(method, clazz, urlPath, header, params, listener, timeoutMs);
	}

	public <T> void send(int method, Class<T> clazz, String urlPath, Map<String, String> header,
			Map<String, String> params,
			BilliClient.ResponseListener<T> listener,
			int timeoutMs) {
		// The request is only queued here. Callbacks arrive later on Volley's delivery thread.
		Request request = buildRequest(method, clazz, urlPath, header, params, listener, timeoutMs);
		requestQueue.add(request);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Request buildRequest(int method, Class clazz, String urlPath, Map header,
			final Map params,
			final BilliClient.ResponseListener listener,
			final int timeoutMs) {
		// The original path is kept for a 701 resend, so buildRequest can append the query string
		// again without doubling it.
		final String requestPath = urlPath;
		// GET parameters are sent as a query string
		if (method == Request.Method.GET && params != null) {
			Uri.Builder uriBuilder = new Uri.Builder();
			Set<String> keys = params.keySet();
			for (String key : keys) {
				uriBuilder.appendQueryParameter(key, (String) params.get(key));
			}
			// A builder holding only query parameters renders as "?key=value&…". For example,
			// params {page=2} turn "/list" into "/list?page=2".
			urlPath += uriBuilder.build().toString();
			BilliLog.d("GetMethod",urlPath);
		}
		final String absoluteUrl = urlPath;
		final Map headers = header;
		Request request = new GsonRequest(method, clazz, absoluteUrl,
				new Response.Listener() {
					@Override
					public void onResponse(Object response) {
						// onEnd always comes first, before onSuccess or onError, so callers can
						// clear loading state before handling the result.
						listener.onEnd();
						listener.onSuccess(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onEnd();
						if (error instanceof BilliVolleyError) {
							try {
								NetworkResponse response = error.networkResponse;
								String data = new String(response.data,
										HttpHeaderParser.parseCharset(response.headers));
								JSONObject errorObject = (new JSONObject(data))
										.getJSONObject("error");
								int code = errorObject.getInt("code");
								String message = errorObject.getString("message");
								// After a 701 response, onEnd has already been called. The resend
								// will call onEnd again, so one logical request can produce more
								// than one onEnd.
								if (code == 701) {
									// the message carries the new login token; retry with it
									BilliLog.d(TAG, "LOGIN_TOKEN_NEED_UPDATE " + absoluteUrl);
									// With no stored token, credentials were sent as parameters.
									// They are removed now that the server has issued a token.
									if (preference.getLoginToken() == null) {
										preference.removePassword();
										preference.removeSocialLoginToken();
									}
									preference.saveLoginToken(message);
									// The resend uses the same params and headers, but getHeaders
									// runs again and picks up the newly saved token. Another 701
									// would resend again, with no limit.
									send(method, clazz, requestPath, headers, params, listener,
											timeoutMs);
								} else if (code == 700) {
									BilliLog.d(TAG, "INVALID_LOGIN_TOKEN " + absoluteUrl);
									// An empty message leaves any previously saved message in
									// place. The listener gets no onError for code 700, only
									// onEnd.
									if (!"".equals(message)) {
										preference.saveInvalidTokenMessage(message);
									}
									app.handleInvalidLoginToken();
									Intent intent = new Intent();
									intent.putExtra("message", message);
									intent.setAction("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN");
									LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
								} else {
									listener.onError(code, message);
								}
							} catch (UnsupportedEncodingException e) {
								// An error body that cannot be read falls back to CLIENT_PARSE_ERROR,
								// the same code used for a ParseError.
								e.printStackTrace();
								listener.onError(BilliErrorCode.CLIENT_PARSE_ERROR, networkErrorMessage);
							} catch (JSONException e) {
								e.printStackTrace();
								listener.onError(BilliErrorCode.CLIENT_PARSE_ERROR, networkErrorMessage);
							}
						} else if (error instanceof ParseError) {
							listener.onError(BilliErrorCode.CLIENT_PARSE_ERROR, networkErrorMessage);
						} else if (error instanceof ServerError) {
							listener.onError(BilliErrorCode.CLIENT_SERVER_ERROR, networkErrorMessage);
						} else {
							listener.onError(BilliErrorCode.CLIENT_UNKNOWN_ERROR, networkErrorMessage);
						}
					}
				}) {
			@Override
			protected Map getParams() throws AuthFailureError {
				// Null values are sent as the literal string "null", not dropped. An entry with a
				// non-String value would fail the cast here.
				if (params != null) {
					Map<String, String> safeParams = new HashMap<>();
					Set entries = params.entrySet();

					for (Object entryObject : entries) {
						Map.Entry entry = (Map.Entry) entryObject;
						safeParams.put((String) entry.getKey(),
								entry.getValue() == null ? "null"
										: (String) entry.getValue());
					}

					return safeParams;
				} else {
					return super.getParams();
				}
			}

			@Override
			public Map getHeaders() throws AuthFailureError {
				// An empty base map is swapped for a new map by getUserInfoHeaders. Caller headers
				// are added last, so they override defaults with the same name.
				Map generalHeaders = super.getHeaders();
				Map allHeaders = app.client.getUserInfoHeaders(generalHeaders);
				if (headers != null) {
					allHeaders.putAll(headers);
				}
				return allHeaders;
			}
		};

		// One retry with backoff multiplier 1.0 means the retry reuses the same timeout. For
		// example, a secure request gets two attempts of 12000 ms each.
		request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0F));

		return request;
	}
}
