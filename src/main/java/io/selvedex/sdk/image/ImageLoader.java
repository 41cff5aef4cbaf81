/*
 * Loads an image from a URI into a Bitmap scaled down toward a size limit. decodeBitmap opens a
 * stream through openStream, reads only the image bounds, and picks a power-of-two sample size
 * with calculateSampleSize. It then rewinds or reopens the stream for the real decode. openStream
 * picks a Scheme by URI prefix and either fetches over a connection kept in an
 * ImageDownloadSession or opens a raw resource by numeric id. Each decode uses its own session,
 * whose connection is dropped once the decode ends.
 */
package io.selvedex.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.selvedex.sdk.common.IoUtils;
import io.selvedex.sdk.component.AbxLog;
import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import io.selvedex.sdk.image.download.ImageDownloadSession;
import io.selvedex.sdk.image.download.Scheme;
import io.selvedex.sdk.network.HttpRequest;
import io.selvedex.sdk.utils.HttpConnectionUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

public class ImageLoader {
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null when no stream could be opened or the data cannot be decoded; IO errors from
     * opening or from a bad HTTP status are thrown to the caller.
     */
    public Bitmap decodeBitmap(String uri, int maxWidth, int maxHeight) throws IOException {
        ImageDownloadSession session = new ImageDownloadSession(context);
        InputStream imageStream = null;
        try {
            imageStream = openStream(uri, session);
            if (imageStream == null) {
                AbxLog.d("imageStream is null", true);
                return null;
            }

            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight without allocating pixels, but it
            // consumes the stream, hence the rewind below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageStream, null, options);
            options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight);

            // Rewind the stream for the real decode, or open it again when that is not possible
            if (imageStream.markSupported()) {
                try {
                    imageStream.reset();
                } catch (IOException e) {
                    // Reset failed, so the old connection is dropped and a fresh request is made
                    // on the same session.
                    IoUtils.closeQuietly(imageStream);
                    disconnect(session);
                    imageStream = openStream(uri, session);
                }
            } else {
                IoUtils.closeQuietly(imageStream);
                disconnect(session);
                imageStream = openStream(uri, session);
            }
            options.inJustDecodeBounds = false;
            final Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);

            if (bitmap == null) {
                AbxLog.e("can't decode image", true);
            } else {
                AbxLog.d("bitmap size - width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight(), true);
            }
            return bitmap;
        } finally {
            // Runs on every exit path, closing whichever stream is current and disconnecting the
            // session's latest connection.
            IoUtils.closeQuietly(imageStream);
            disconnect(session);
        }
    }

    /**
     * Only the HTTP branch of openStream sets the session connection, so for resource streams this
     * does nothing.
     */
    private static void disconnect(ImageDownloadSession session) {
        HttpURLConnection connection = session.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at or above the
     * limits. Example: 4000x3000 with limits 1000x1000 gives halves 2000 and 1500; at 1 both pass
     * so it becomes 2, at 2 the height gives 750 and the loop stops, returning 2. An image within
     * both limits gets 1.
     */
    public final int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > maxHeight || width > maxWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
                inSampleSize *= 2;
            }
        }
        AbxLog.d("scale = " + inSampleSize + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight, true);
        return inSampleSize;
    }

    public final InputStream openStream(String imageUri, ImageDownloadSession session) throws IOException {
        InputStream stream = null;
        Scheme scheme = Scheme.UNKNOWN;
        // A null URI matches nothing and keeps UNKNOWN; the prefix test is case-insensitive, and
        // the first matching constant in declaration order wins.
        if (imageUri != null) {
            for (Scheme candidate : Scheme.values()) {
                if (imageUri.toLowerCase(Locale.US).startsWith(candidate.uriPrefix)) {
                    scheme = candidate;
                    break;
                }
            }
        }
        int ordinal = scheme.ordinal();
        // The first two Scheme constants go through an HTTP GET, ordinal 5 reads a resource, and
        // all others throw.
        if (ordinal == 0 || ordinal == 1) {
            session.connection = HttpConnectionUtils.createConnection(imageUri, HttpRequest.Method.GET, null);
            int redirectCount = 0;
            // Follows at most five 3xx responses through the Location header; if the fifth
            // redirect still answers 3xx, the status check below throws.
            while (session.connection.getResponseCode() / 100 == 3 && redirectCount < 5) {
                String location = session.connection.getHeaderField("Location");
                session.connection.disconnect();
                session.connection = HttpConnectionUtils.createConnection(location, HttpRequest.Method.GET, null);
                redirectCount += 1;
            }

            InputStream imageStream;
            try {
                imageStream = session.connection.getInputStream();
            } catch (IOException e) {
                // Drain the error stream before rethrowing
                InputStream errorStream = session.connection.getErrorStream();
                // Reads the error body in 32 KB chunks and discards it; read failures are ignored
                // so the original exception is the one rethrown.
                byte[] buffer = new byte[32 * 1024];
                try {
                    while (errorStream != null && errorStream.read(buffer, 0, buffer.length) != -1) {
                    }
                } catch (IOException ignored) {
                } finally {
                    IoUtils.closeQuietly(errorStream);
                }
                throw e;
            }
            // Any status other than 200, including other 2xx codes, is treated as failure.
            if (session.connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                IoUtils.closeQuietly(imageStream);
                throw new IOException("Image request failed with response code " + session.connection.getResponseCode());
            }
            int contentLength = session.connection.getContentLength();
            BufferedInputStream bis = new BufferedInputStream(imageStream, 32 * 1024);
            // The buffered stream is wrapped with the reported content length, which is -1 when
            // the server sends none.
            stream = new ContentLengthInputStream(bis, contentLength);
        } else if (ordinal == 5) {
            Scheme drawable = Scheme.DRAWABLE;
            if (!imageUri.toLowerCase(Locale.US).startsWith(drawable.uriPrefix)) {
                throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected scheme [%2$s]", imageUri, drawable.scheme));
            }
            // The text after the prefix must be a decimal integer, otherwise parseInt throws
            // NumberFormatException to the caller.
            String drawableIdString = imageUri.substring(drawable.uriPrefix.length());
            int drawableId = Integer.parseInt(drawableIdString);
            try {
                stream = session.context.getResources().openRawResource(drawableId);
            } catch (Exception e) {
                // A failed resource lookup is only logged, leaving stream null so decodeBitmap
                // returns null.
                AbxLog.w(e, true);
            }
        } else {
            throw new UnsupportedOperationException("doesn't supported uri. " + imageUri);
        }
        return stream;
    }
}
