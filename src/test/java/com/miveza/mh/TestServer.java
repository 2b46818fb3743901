/*
 * Static fields tie a test to the server, temp folder and main activity it started. start writes
 * the test's data to a new temp folder and serves it on the app's configured port. startMain goes
 * from the launcher to MainActivity and waits until the OkGo stub lists no pending calls. stop
 * must run between tests so the next server can take the same port.
 */
package com.miveza.mh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import app.core.lib.base.http.ApiConfig;

/**
 * Runs the API stand-in on the app's address with a test's data, and starts the app as its
 * launcher does.
 */
public class TestServer {
    public static HttpServer server;
    public static File dir;
    public static ActivityController<MainActivity> main;

    /**
     * Starts the stand-in with the data, written with ' for ".
     */
    public static void start(String data) throws IOException {
        // Frees the port and destroys any earlier activity before binding again.
        stop();
        dir = Files.createTempDirectory("api").toFile();
        new File(dir, "files").mkdir();
        File dataFile = new File(dir, "api-data.json");
        // Every apostrophe becomes a double quote, so {'a':1} turns into {"a":1}, and the data can
        // hold no literal apostrophe.
        Files.writeString(dataFile.toPath(), data.replace('\'', '"'));
        server = ApiServer.start(URI.create(ApiConfig.Holder.instance.getBaseUrl()).getPort(), dataFile);
    }

    /**
     * Stops the stand-in and closes the main screen, so that it leaves the event bus; answers
     * still on the way are dropped with the test's main looper.
     */
    public static void stop() {
        if (server != null) server.stop(0);
        if (main != null) main.pause().stop().destroy();
        OkGo.getInstance().calls.clear();
        server = null;
        main = null;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling runs the answers OkGo posted to the main looper, and the sleep gives OkHttp's
            // threads time between checks, for up to 10 seconds in all.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Starts the launcher activity and follows it to the main screen, then waits for the calls
     * it makes at start.
     */
    public static MainActivity startMain() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The launcher's startActivity is only recorded, so its intent is taken and the main
        // activity is built from it by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        await(() -> OkGo.getInstance().calls.isEmpty());
        return main.get();
    }
}
