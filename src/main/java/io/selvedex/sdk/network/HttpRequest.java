package io.selvedex.sdk.network;

/**
 * The HTTP methods of the SDK's requests.
 */
public final class HttpRequest {
    private HttpRequest() {
    }

    public enum Method {
        GET, POST
    }
}
