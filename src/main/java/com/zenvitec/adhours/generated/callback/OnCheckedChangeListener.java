/*
 * Adapts a CompoundButton checked-change event to a shared Listener. It adds the integer fixed at
 * construction, so one Listener can tell apart the many buttons it serves.
 */
package com.zenvitec.adhours.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener listener;

    /**
     * Passed unchanged as sourceId on every forwarded event.
     */
    final int position;

    public OnCheckedChangeListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg0, boolean callbackArg1) {
        listener._internalCallbackOnCheckedChanged(position, callbackArg0, callbackArg1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg0, boolean callbackArg1);
    }
}
