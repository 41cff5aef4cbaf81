/*
 * Builds an absolute API URL by resolving "/api/v3/" plus the given path against the BASE server
 * domain, then appending every parameter collected through params() as a query parameter.
 */
package com.zenvitec.buzzad.benefit.core.network;

import android.net.Uri;

import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlBuilder {
    private final String path;
    private final Map params;

    public UrlBuilder(String path) {
        this.path = path;
        this.params = new HashMap();
    }

    public String build() {
        Uri.Builder uriBuilder =
                Uri.parse(ServerUrlSettings.get(ServerDomain.BASE, "/api/v3/" + path).getUrl()).buildUpon();
        // HashMap iteration order is unspecified, so parameter order in the URL can vary, and a
        // key passed to params() twice keeps only its latest value.
        for (String key : (Set<String>) this.params.keySet()) {
            uriBuilder.appendQueryParameter(key, (String) params.get(key));
        }
        return uriBuilder.build().toString();
    }

    public UrlBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }
}
