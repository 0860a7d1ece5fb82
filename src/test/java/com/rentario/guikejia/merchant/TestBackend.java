package com.rentario.guikejia.merchant;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement in-process on a free port, points the app at it through the
 * merchant.backend setting, and lets a test wait for replies delivered to the main looper.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /** A fresh server with the seed state. */
    public static synchronized BackendServer restart() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(0);
        System.setProperty("merchant.backend", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
