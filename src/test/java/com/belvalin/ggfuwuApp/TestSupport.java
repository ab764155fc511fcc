package com.belvalin.ggfuwuApp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the web-service stand-in and waiting for the app's background work. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once per JVM. It is loaded by the system class loader, so every
     * Robolectric sandbox talks to the same server.
     */
    public static void startServer() throws Exception {
        ClassLoader.getSystemClassLoader().loadClass("stub.server.StubServer").getMethod("start").invoke(null);
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (background threads go on meanwhile), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
