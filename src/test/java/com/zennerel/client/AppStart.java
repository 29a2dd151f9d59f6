/*
 * Starts the launcher activity against a fresh stub server, prints the visible texts of the
 * privacy dialog and then of the home screen, and writes the window's drawing to
 * target/app-start.png. The qualifier gives a 1900dp high window, so a long stretch of the home
 * page is laid out and drawn, and the native graphics mode makes draw produce real pixels. The
 * steps must run in order: answer the dialog, wait for the service list, close any popup, then
 * capture.
 */
package com.zennerel.client;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.MainAty;
import com.zennerel.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the app's launcher activity, prints what the screen shows
 * and writes a picture of the window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1900dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = TestServer.start();
        MainAty activity = Robolectric.buildActivity(MainAty.class).setup().get();
        // Right after setup the latest dialog is the privacy one; its texts are printed before it
        // is answered.
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.print(TestServer.texts(privacy.getWindow().getDecorView()));
        privacy.findViewById(R.id.btn_right).performClick();
        ViewGroup sections = activity.findViewById(R.id.home_RvServiceList);
        // Polls until the service list is both shown and holds at least one row, or fails after
        // the helper's timeout.
        TestServer.await(() -> sections.isShown() && sections.getChildCount() > 0);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The latest dialog may already be closed, so it is clicked only while it is still
        // showing.
        if (popup.isShowing()) { // the start popup: close it as a user would, to see the page
            System.out.println("(启动弹窗已显示，点关闭)");
            popup.findViewById(R.id.popUp_IvLargePopupClose).performClick();
        }
        // The fixed sleep gives background image loads time to finish before idling the looper
        // delivers them.
        Thread.sleep(500); // images
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.print(TestServer.texts(root));
        // The bitmap takes the decor view's laid-out size, so drawing into it captures the whole
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }
}
