/*
 * Builds an HttpURLConnection for the URL with the given method, fixed connect and read timeouts,
 * redirect following off, and each caller header set as a request property. openConnection does
 * not connect, so the caller still writes any body, reads the response and disconnects.
 */
package io.selvedex.sdk.utils;

import io.selvedex.sdk.network.HttpRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens the SDK's HTTP connections. Redirects are not followed here: callers follow them.
 */
public final class HttpConnectionUtils {
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 20000;

    private HttpConnectionUtils() {
    }

    /**
     * A null header map adds nothing, and setRequestProperty replaces any value set earlier for
     * the same key.
     */
    public static HttpURLConnection createConnection(String url, HttpRequest.Method method, Map<String, String> headers)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method.name());
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setInstanceFollowRedirects(false);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }
}
