/*
 * Exercises BuzzAdInAppPopUseCase on a plain Robolectric activity, where show adds a HoverView
 * whose tab icon holds a PopIconView. The first test shows the pop in the activity's own views. It
 * taps the icon, expects a BenefitHub activity to start and the icon to be detached, then expects
 * hide to remove the HoverView. The second test calls show twice with different containers and
 * expects only the second to hold the pop. findHoverView searches view trees, tap sends a down and
 * an up event, and idle advances the main looper's clock.
 */
package com.zenvitec.buzzad.benefit.pop.inapppop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;

import io.eldavik.hover.HoverView;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app pop: the pop icon floats over the activity's own views, a tap on it opens the benefit
 * hub and closes the icon, and hide() takes the pop out of the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class BuzzAdInAppPopUseCaseTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void iconOverTheActivityOpensTheHub() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The pop unit config is read from the shared BuzzAdBenefitBase instance, and the use case
        // is built directly from it and the default theme.
        PopConfigInternal popConfig = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        BuzzAdInAppPopUseCase useCase = new BuzzAdInAppPopUseCase(popConfig, BuzzPopThemeInternal.getDefault());

        // With a null container, the pop goes into the activity's own views, so the test searches
        // from the root view below.
        useCase.show(activity, new PopParams(new PopEventSession(), new EntryPoint(EntryPoint.Type.POP)), null);
        idle();
        // The search starts at the decor's root because the HoverView may be nested anywhere
        // beneath it.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        HoverView hoverView = findHoverView(root);
        assertNotNull("no pop over the activity", hoverView);
        assertTrue(hoverView.getTabIconView().getChildAt(0) instanceof PopIconView);

        // The touch events go straight to the tab icon view, so only its own handling is
        // exercised.
        tap(hoverView.getTabIconView());
        idle();
        Intent hub = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opened nothing", hub);
        assertTrue(hub.getComponent().getClassName(), hub.getComponent().getClassName().contains("BenefitHub"));
        // A null parent means the tab icon view was detached from the hierarchy after the tap.
        assertNull("the icon stays after the tap", hoverView.getTabIconView().getParent());

        useCase.hide();
        assertNull(findHoverView(root));
    }

    @Test
    public void showInAnotherContainerTakesThePopOutOfTheFirst() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopConfigInternal popConfig = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        BuzzAdInAppPopUseCase useCase = new BuzzAdInAppPopUseCase(popConfig, BuzzPopThemeInternal.getDefault());
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(first);
        // Both containers are added to the content view so they are attached before show uses
        // them.
        content.addView(second);

        useCase.show(activity, new PopParams(new PopEventSession(), new EntryPoint(EntryPoint.Type.POP)), first);
        idle();
        useCase.show(activity, new PopParams(new PopEventSession(), new EntryPoint(EntryPoint.Type.POP)), second);
        idle();
        // Showing in the second container must remove the pop from the first, not leave a copy
        // behind.
        assertNull("the first pop stays in its container", findHoverView(first));
        assertNotNull(findHoverView(second));
    }

    /**
     * Depth-first in child order, a child is checked before its descendants. The method returns
     * the first HoverView found, or null when the tree has none.
     */
    private static HoverView findHoverView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof HoverView) {
                return (HoverView) child;
            }
            if (child instanceof ViewGroup) {
                HoverView found = findHoverView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sends ACTION_DOWN and ACTION_UP 50 ms apart at (10, 10) in the view's own coordinates, far
     * short of a long press, so the pair reads as a tap.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Runs 10 rounds that each advance the main looper by 100 ms and sleep 20 ms, about 1 second
     * of looper time, with no early stop.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
