/*
 * Routes touch events from a hover view's floating tab and its message preview to a content opener
 * and to the hover view itself. setHoverView registers the two inner listeners and keeps the view
 * only through a weak reference, so every access checks for null; onDestroy unregisters them and
 * drops both the reference and the opener. The tab listener opens or closes content by view state
 * and, through the collapseOnDocked flag, collapses the view after an Expanded tab is dragged and
 * docked. The message listener slides the preview sideways, fading it with distance and dismissing
 * it when it is released far enough away.
 */
package com.zenvitec.buzzad.benefit.pop.popicon;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenvitec.buzzlib.logger.BuzzLog;

import io.eldavik.hover.HoverView;
import io.eldavik.hover.TabMessageView;

import java.lang.ref.WeakReference;

import state.ViewState;

public class HoverViewInteractor {
    /**
     * Receives open and close requests; while null, taps on the tab or on the message open
     * nothing.
     */
    private ContentActivityInterface contentActivityInterface;
    /**
     * Set by a drag that starts in Expanded and cleared by the next dock in Expanded.
     */
    private boolean collapseOnDocked = false;
    /**
     * Held as a single instance so onDestroy can remove the same listener that setHoverView added.
     */
    private final FloatingTabListener floatingTabListener = new FloatingTabListener();
    private final MessageViewDragListener messageViewDragListener = new MessageViewDragListener();
    /**
     * Starts empty, so calls made before setHoverView find no view and skip their view work.
     */
    private WeakReference<HoverView> hoverViewRef = new WeakReference<>(null);

    private void handleMessageView(@NonNull TabMessageView tabMessageView) {
    }

    /**
     * Called when a released drag passes the dismiss distance; after hiding the preview it also
     * collapses the hover view, if that view is still alive.
     */
    protected void hidePreview(@NonNull TabMessageView tabMessageView, float alpha) {
        tabMessageView.hideWithAnimation(false, alpha);
        HoverView hoverView = hoverViewRef.get();
        if (hoverView != null) {
            hoverView.collapse();
        }
    }

    /**
     * Removes both listeners from the view, if it still exists, and forgets the view and the
     * opener, so later tab taps open nothing and collapses are skipped until setHoverView and
     * setContentActivityInterface are called again.
     */
    public void onDestroy() {
        HoverView hv = hoverViewRef.get();
        if (hv != null) {
            hv.removeFloatingTabInteractionListener(floatingTabListener);
            hv.setTabMessageViewInteractionListener(null);
        }
        contentActivityInterface = null;
        hoverViewRef = new WeakReference<>(null);
    }

    public void setCollapseOnDocked(boolean collapseOnDocked) {
        this.collapseOnDocked = collapseOnDocked;
    }

    public void setContentActivityInterface(
            ContentActivityInterface contentActivityInterface) {
        this.contentActivityInterface = contentActivityInterface;
    }

    /**
     * Expects a non-null view, since the listeners are registered on it directly; the view itself
     * is held weakly, so the caller must keep it alive.
     */
    public void setHoverView(HoverView hoverView) {
        hoverViewRef = new WeakReference<>(hoverView);
        hoverView.addFloatingTabInteractionListener(floatingTabListener);
        hoverView.setTabMessageViewInteractionListener(messageViewDragListener);
    }

    /**
     * Receives the tab state to open content with, or a request to close it.
     */
    public interface ContentActivityInterface {
        void open(ViewState viewState);
        void close();
    }

    /**
     * A message view that wants the touches on its preview (to pause its countdown).
     */
    public interface OnPreviewEventListener {
        void onTouchDown(TabMessageView hoverMessageView);
        void onTouchUp(TabMessageView hoverMessageView);
    }

    protected final class FloatingTabListener implements HoverView.FloatingTabInteractionListener {
        @Override
        public void onTap(ViewState viewState) {
            if (contentActivityInterface == null) {
                return;
            }
            // Collapsed and Expanded states open content, Hidden closes it, and any other state does nothing.
            if (viewState instanceof ViewState.Collapsed || viewState instanceof ViewState.Expanded) {
                contentActivityInterface.open(viewState);

            } else if (viewState instanceof ViewState.Hidden) {
                contentActivityInterface.close();
            }
        }

        @Override
        public void onDragStart(ViewState viewState) {
            if (viewState instanceof ViewState.Expanded) {
                HoverView hv = hoverViewRef.get();
                if (hv == null) {
                    return;
                }
                TabMessageView tmv = hv.getTabMessageView();
                if (tmv == null) {
                    return;
                }
                tmv.hide(true);

                // Arms a single hv.collapse() call for the next onDocked in state Expanded.
                setCollapseOnDocked(true);
            }
        }

        @Override
        public void onDocked(ViewState viewState) {
            // Acts only after onDragStart in Expanded set the flag, then clears it, so a later dock
            // without a drag does nothing.
            if (viewState instanceof ViewState.Expanded && collapseOnDocked) {
                HoverView hv = hoverViewRef.get();
                if (hv != null) {
                    hv.collapse();
                }
                setCollapseOnDocked(false);
            }
        }
    }

    protected final class MessageViewDragListener extends HoverView.MessageDragListenerAdapter {
        /**
         * Point where the current drag began; only X drives the fade, while Y pins the preview to
         * its starting row.
         */
        private float startX;
        private float startY;

        protected MessageViewDragListener() {
            resetPosition();
        }

        /**
         * Maps horizontal distance from the drag start to opacity, falling linearly from 1 with no
         * movement to 0 at 400 or more. For example, a drag of 100 to either side gives 1 - 0.25 =
         * 0.75, and a drag of 600 clamps to 0.
         */
        private float computeAlpha(float newX) {
            float normalizedX = Math.abs(newX - startX) / 400f;
            return 1f - Math.max(0f, Math.min(1f, normalizedX));
        }

        /**
         * These adapter callbacks cast each container to TabMessageView and forward it to the
         * typed overloads below, so a container of any other type fails here with a
         * ClassCastException.
         */
        @Override
        public void onTap(View messageContainer) {
            onTap((TabMessageView) messageContainer);
        }

        @Override
        public void onReleasedAt(View messageContainer, float x, float y) {
            onReleasedAt((TabMessageView) messageContainer, x, y);
        }

        @Override
        public void onDragCancel(View messageContainer) {
            onDragCancel((TabMessageView) messageContainer);
        }

        @Override
        public void onDragStart(View messageContainer, float x, float y) {
            onDragStart((TabMessageView) messageContainer, x, y);
        }

        @Override
        public void onDragTo(View messageContainer, float x, float y) {
            onDragTo((TabMessageView) messageContainer, x, y);
        }

        @Override
        public void onTouchDown(View messageContainer) {
            onTouchDown((TabMessageView) messageContainer);
        }

        @Override
        public void onTouchUp(View messageContainer) {
            onTouchUp((TabMessageView) messageContainer);
        }

        private void resetPosition() {
            startX = 0f;
            startY = 0f;
        }

        private void applyAlpha(View view, float newX) {
            view.setAlpha(computeAlpha(newX));
        }

        /**
         * Passes the touch through only when the message view implements OnPreviewEventListener,
         * and ignores it otherwise.
         */
        public void onTouchDown(@NonNull TabMessageView tabMessageView) {
            if (tabMessageView.getMessageView() instanceof OnPreviewEventListener) {
                ((OnPreviewEventListener) tabMessageView.getMessageView()).onTouchDown(tabMessageView);
            }
        }

        public void onTouchUp(@NonNull TabMessageView tabMessageView) {
            if (tabMessageView.getMessageView() instanceof OnPreviewEventListener) {
                ((OnPreviewEventListener) tabMessageView.getMessageView()).onTouchUp(tabMessageView);
            }
        }

        /**
         * Snaps the preview back to where the drag started and restores full opacity, since the
         * start X gives zero distance.
         */
        public void onDragCancel(@NonNull TabMessageView tabMessageView) {
            tabMessageView.notifyPositionChanged(new Point((int) startX, (int) startY));
            applyAlpha(tabMessageView, startX);
            resetPosition();
        }

        /**
         * Records the start point that later moves and the release are measured against.
         */
        public void onDragStart(@NonNull TabMessageView tabMessageView, float x, float y) {
            this.startX = x;
            this.startY = y;
            tabMessageView.notifyPositionChanged(new Point((int) x, (int) this.startY));
            applyAlpha(tabMessageView, x);
        }

        public void onDragTo(@NonNull TabMessageView tabMessageView, float x, float y) {
            // Reuses the start Y, so the preview moves only sideways while it is dragged.
            tabMessageView.notifyPositionChanged(new Point((int) x, (int) startY));
            BuzzLog.d("HoverViewInteractor", "onDragTo : " + Math.abs(x - startX) / 200f);
            applyAlpha(tabMessageView, x);
        }

        /**
         * The preview is first snapped back to the start at full opacity. If the release lies more
         * than 300 from the start horizontally, it is dismissed with the opacity its release point
         * would have had: a release 350 away gives 1 - 350/400 = 0.125. Otherwise it simply stays
         * where it started.
         */
        public void onReleasedAt(@NonNull TabMessageView tabMessageView, float rawX, float rawY) {
            tabMessageView.notifyPositionChanged(new Point((int) startX, (int) startY));
            applyAlpha(tabMessageView, startX);
            if (Math.abs(rawX - startX) > 300f) {
                applyAlpha(tabMessageView, startX);
                hidePreview(tabMessageView, computeAlpha(rawX));
            }
            resetPosition();
        }

        public void onTap(@NonNull TabMessageView tabMessageView) {
            if (contentActivityInterface != null) {
                // A tap on the message always opens with Expanded, whatever the current tab state.
                contentActivityInterface.open(ViewState.Expanded.INSTANCE);
            }
            handleMessageView(tabMessageView);
        }
    }
}
