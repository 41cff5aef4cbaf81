/*
 * Adapts the countdown base class to views that show a caller-supplied text message and an icon,
 * storing the message so that each countdown tick can redraw it.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

public abstract class PopCustomMessageView extends PopMessageViewInternal {
    private String message;

    public PopCustomMessageView(Context context) {
        super(context);
    }

    public abstract void updateIcon(String url);

    public abstract void updateView(String message, int countSeconds);

    /**
     * Countdown ticks pass only seconds, so the stored message is passed along with them, and it
     * is null until setMessage is called.
     */
    @Override
    public void updateView(int countSeconds) {
        updateView(message, countSeconds);
    }

    public void setMessage(String message) {
        this.message = message;
        // Renders the new message at once with the full duration, without waiting for the next
        // countdown tick.
        updateView(message, getDurationInSeconds());
    }

    public void loadIcon(String imageUrl) {
        updateIcon(imageUrl);
    }
}
