package io.selvedex.sdk.image.download;

import android.content.Context;

import java.net.HttpURLConnection;

/**
 * What one image load holds: the context for resource images and the open HTTP connection, which
 * the loader disconnects when it is done.
 */
public final class ImageDownloadSession {
    public final Context context;
    public HttpURLConnection connection;

    public ImageDownloadSession(Context context) {
        this.context = context;
    }
}
