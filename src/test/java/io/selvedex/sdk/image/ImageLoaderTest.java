/*
 * Tests ImageLoader against a JDK HTTP server that is bound to a free port and rebuilt for each
 * test. The server answers /moved with a 302 to the image, serves a 40 by 20 PNG with 200, and
 * answers /empty with 204 and no body. The tests check that the redirect leads to a decoded
 * bitmap, that the 204 raises IOException, and two sample sizes for fixed dimensions.
 */
package io.selvedex.sdk.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/** The SDK's image loader: it follows redirects, rejects other answers than 200 and downsamples. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();
        // Port 0 picks a free port; base is built from the bound port once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/image.png");
            // A length of -1 means no body is sent, and close then ends the exchange.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
        });
        server.createContext("/empty", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // The /moved handler reads base only when a request arrives, so setting it after start is
        // early enough.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void decodesAnImageBehindARedirectAndRefusesOtherAnswers() throws IOException {
        ImageLoader loader = new ImageLoader(ApplicationProvider.getApplicationContext());
        assertNotNull(loader.decodeBitmap(base + "/moved", 100, 100));
        try {
            // decodeBitmap must throw IOException here; fail runs only if it returns.
            loader.decodeBitmap(base + "/empty", 100, 100);
            fail("a 204 answer is no image");
        } catch (IOException expected) {
        }
    }

    @Test
    public void sampleSizeKeepsBothHalvesAboveTheLimits() {
        ImageLoader loader = new ImageLoader(ApplicationProvider.getApplicationContext());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // 4000 by 3000 against limits of 1000 by 1000 gives 2, while 800 by 600, already below the
        // limits, gives 1, meaning no downsampling.
        assertEquals(2, loader.calculateSampleSize(options, 1000, 1000));
        options.outWidth = 800;
        options.outHeight = 600;
        assertEquals(1, loader.calculateSampleSize(options, 1000, 1000));
    }
}
