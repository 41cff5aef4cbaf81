package io.selvedex.sdk.common;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the SDK.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the stream, ignoring a null one and a failing close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
