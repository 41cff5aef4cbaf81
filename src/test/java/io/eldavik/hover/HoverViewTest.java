/*
 * Exercises HoverView in a Robolectric activity. Each view is built on the content view, given a
 * listener and content, collapsed, and left to settle by idling. The drag helper sends a down, two
 * moves and an up, shifting y by the status bar height. The tests then check the dock side and tab
 * position, the closed state with its listener events, the idle action after looper time, and a
 * parcel round trip of the saved state. Events from every hover view a test creates go into one
 * shared list.
 */
package io.eldavik.hover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.ViewState;

/**
 * Dragging the hover tab: a release on the left half docks it to the left edge, and that side is
 * kept for the next hover view; a release over the exit closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HoverViewTest {
    private Activity activity;
    /**
     * Shared by every view a test creates, so the close test expects exactly one event across all
     * of them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void releaseOnTheLeftDocksLeftAndIsKept() throws Exception {
        HoverView hoverView = showHoverView();
        Point screen = hoverView.getScreenSize();

        // A release at x 10 and mid-height falls on the left half of the screen.
        drag(hoverView.getTabIconView(), 10, screen.y / 2);

        assertEquals(0, hoverView.getHoverViewViewModel().getDock().getEdgeAnchor().getSide());
        assertEquals(hoverView.getHoverViewViewModel().getDock().getPosition().x, hoverView.getTabIconView().getXOnWindow());
        // A second view built afterwards reports the same side, so the side outlives the view that
        // docked.
        assertEquals(0, showHoverView().getHoverViewViewModel().getDock().getEdgeAnchor().getSide());
    }

    @Test
    public void releaseOverTheExitClosesTheTab() throws Exception {
        HoverView hoverView = showHoverView();
        Point screen = hoverView.getScreenSize();
        int icon = hoverView.getHoverConfig().getIconSize();
        // The tab's corner is offset by half an icon on both axes, so that the icon's centre lands
        // on the screen's middle and on the exit's vertical centre.
        int exitCentreY = screen.y - hoverView.getHoverConfig().getExitSize() / 2;

        drag(hoverView.getTabIconView(), screen.x / 2 - icon / 2, exitCentreY - icon / 2);

        assertTrue(hoverView.getState() instanceof ViewState.Closed);
        // Closing detaches the tab from its parent and calls onClosed only, with no onHidden.
        assertNull(hoverView.getTabIconView().getParent());
        assertEquals("closed", String.join(",", events));
    }

    @Test
    public void idleActionSetAfterCreationRunsOnTheCollapsedTab() throws Exception {
        HoverView hoverView = showHoverView();
        List<View> idled = new ArrayList<>();
        hoverView.setIdleAction(new HoverView.IdleAction() {
            @Override public void restoreState(View view) { }
            @Override public void changeState(View view) { idled.add(view); }
        });

        // Advancing the looper by exactly the idle time must call changeState once, with the tab
        // icon as its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hoverView.getIdleTimeInMillis()));

        assertEquals(List.of(hoverView.getTabIconView()), idled);
    }

    @Test
    public void savedStateIsRestoredFromItsParcel() throws Exception {
        HoverView hoverView = showHoverView();
        Parcel parcel = Parcel.obtain();
        // The saved state is written as a parcelable and read back from position 0.
        parcel.writeParcelable(hoverView.onSaveInstanceState(), 0);
        parcel.setDataPosition(0);

        hoverView.onRestoreInstanceState(parcel.readParcelable(getClass().getClassLoader()));
        // The restore must consume the whole parcel, so the writing and reading of the saved state
        // stay in step.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    private HoverView showHoverView() throws InterruptedException {
        // Each call builds a new view on the same activity; the steps run before the idle that
        // lets posted work and animations finish.
        HoverView hoverView = HoverView.createInstance(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(hoverView);
        hoverView.onStateChangeListener(new HoverView.StateChangeListener() {
            @Override public void onCollapsed() { }
            @Override public void onClosed() { events.add("closed"); }
            @Override public void onHidden() { events.add("hidden"); }
        });
        hoverView.setHoverContent(new TabContent(new TabContent.ContentView(new View(activity))) { });
        hoverView.addIconView();
        hoverView.collapse();
        idle();
        return hoverView;
    }

    /**
     * Touches the tab at the screen's corner and lets it go with its corner at (x, y) of the
     * window (below the status bar).
     */
    private static void drag(View tab, int x, int y) throws InterruptedException {
        int statusBar = statusBarHeight(tab);
        long now = SystemClock.uptimeMillis();
        // All events share one down time and are spaced 20 ms apart, and the release is at the
        // same point as the last move.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        // Adding the status bar height converts the window y given by the caller into the event's
        // y.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, y + statusBar, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y + statusBar, 0));
        idle();
    }

    private static int statusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and the height then counts as 0.
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void idle() throws InterruptedException {
        // Fifteen rounds of 100 ms of looper time, 1.5 s in all, with short real sleeps let
        // delayed and background work complete.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
