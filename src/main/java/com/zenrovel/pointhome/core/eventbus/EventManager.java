/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled call returns it and
 * sets the flag, later calls return null, and peekContent returns it regardless of the flag.
 */
package com.zenrovel.pointhome.core.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventManager<T> {

    private boolean hasBeenHandled = false;
    @NonNull
    private final T content;

    public EventManager(@NonNull T content) {
        this.content = content;
    }

    @Nullable
    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    @NonNull
    public final T peekContent() {
        return content;
    }
}
