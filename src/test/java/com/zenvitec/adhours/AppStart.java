/*
 * Launches the app's launcher activity by class name, then launches each activity that the one on
 * top starts, up to five more, letting the main looper run after each. Between screens, idle gives
 * the stub server's answers time to arrive and be handled. At the end the top activity and any
 * showing dialog are walked for visible texts and drawn into one bitmap, with the dialog centred
 * over a dimmed layer, and written as a PNG.
 */
package com.zenvitec.adhours;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.api.ApiServer;

/**
 * The app's start (README, "Start"), not a test: runs BilliApp and the launcher activity under
 * Robolectric against the stub server, lets the main looper run, follows the screens that the app
 * opens, and reports what the user would see: the activity on top, the texts on screen, and a PNG
 * of the window in target/start.png. It asserts nothing. The host has Play services
 * (ShadowPlayServices).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Named as a string and resolved in launch with Class.forName, so the class is looked up only
     * at run time.
     */
    private static final String LAUNCHER = "com.zenvitec.adhours.splash.SplashActivity";

    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + " against " + server.url());

        Activity top = launch(new Intent(Intent.ACTION_MAIN).setClassName(app, LAUNCHER));
        // Each screen that the app opens is started in turn, as the system would.
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Following stops at the first start without an explicit component, since launch needs
            // a class name to build the activity.
            if (next == null || next.getComponent() == null) {
                break;
            }
            top = launch(next);
        }

        System.out.println("activity on top: " + top.getClass().getName()
                + (top.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collectTexts(top.getWindow().getDecorView(), texts);
        // Only the latest dialog is considered, and only while it shows; its texts follow the
        // activity's in the list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("texts on screen: " + texts);

        File png = new File("target/start.png");
        // The same showing check decides whether the dialog is drawn into the image.
        writePng(top, dialog != null && dialog.isShowing() ? dialog : null, png);
        System.out.println("window: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("starting " + type.getName());
        // setup drives the activity through create, start and resume and makes it visible before
        // the looper is idled.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the answers of the stub server have come in and been handled. */
    private static void idle() throws InterruptedException {
        // Forty rounds of idle and a 50 ms sleep allow about two seconds for answers; the final
        // idle handles whatever arrived during the last sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible is skipped with all its children, so hidden texts are not
        // reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(Activity activity, Dialog dialog, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has size zero, and createBitmap rejects zero, so
        // each side is at least 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // Black at alpha 0x66, about 40 percent opacity, dims the activity under the dialog.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog: a 300-pixel-wide dialog in a 1080-pixel window is shifted right
            // by (1080 - 300) / 2 = 390.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // mkdirs creates the target folder when missing; PNG ignores the quality value, and
        // try-with-resources closes the stream even if compress throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
