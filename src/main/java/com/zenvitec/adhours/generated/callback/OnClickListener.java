/*
 * Forwards each View click to a shared Listener together with the integer given at construction,
 * so a single Listener can route clicks from several views by that id.
 */
package com.zenvitec.adhours.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;

    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View callbackArg0) {
        listener._internalCallbackOnClick(position, callbackArg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }
}
