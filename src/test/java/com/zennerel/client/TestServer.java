package com.zennerel.client;

import com.zennerel.stub.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: starts a fresh server stand-in and points the app's server setting at it, and waits
 * for asynchronous results by idling the main looper.
 */
public final class TestServer {

    private TestServer() {
    }

    public static StubServer start() throws Exception {
        StubServer server = new StubServer();
        System.setProperty("zennerel.server", server.start());
        return server;
    }

    /** Idles the main looper until the condition holds; fails after about five seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.call());
    }
}
