package com.zennerel.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zennerel.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts a fresh server stand-in and points the app's server setting at it, waits
 * for asynchronous results by idling the main looper, and reads what a screen shows and starts.
 */
public final class TestServer {

    private TestServer() {
    }

    /** Starts a fresh server stand-in, resets payments to answer cancelled, and points the app at it. */
    public static StubServer start() throws Exception {
        PayTask.setResultStatusForTest(null);
        StubServer server = new StubServer();
        // The server address must be set before any screen under test starts, since the app reads
        // its server setting from this property.
        System.setProperty("zennerel.server", server.start());
        return server;
    }

    /** Builds and sets up the activity, started with the one string extra. */
    public static <T extends Activity> T open(Class<T> type, String key, String value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
    }

    /** Idles the main looper until the condition holds; fails after about five seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 200 rounds with a 25 ms sleep give the five-second limit, not counting the time spent
        // idling.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        // One last check after the loop, so a timeout is reported as this assertion.
        assertTrue("timed out", condition.call());
    }

    /** The non-empty texts a user sees under the view, each followed by a line break. */
    public static String texts(View v) {
        // INVISIBLE and GONE subtrees are skipped entirely, including any visible children inside
        // them.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons count as TextViews, so their labels are listed too.
        String s = v instanceof TextView && ((TextView) v).length() > 0 ? ((TextView) v).getText() + "\n" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    /** The intent of the next activity started from the given one, checked to open the given screen. */
    public static Intent next(Activity from, Class<?> screen) {
        // This consumes the started intent, so a second call returns the next one or null. A null
        // intent fails with a NullPointerException on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
