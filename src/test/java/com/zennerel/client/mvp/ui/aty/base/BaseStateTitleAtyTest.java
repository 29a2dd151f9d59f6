/*
 * Checks BaseStateTitleAty when content is set with no title bar: a subclass inflates a plain
 * layout with a null title, and the test expects getContentView to return that layout itself and
 * showLoading to make it INVISIBLE.
 */
package com.zennerel.client.mvp.ui.aty.base;

import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BaseStateTitleAtyTest {

    public static class Aty extends BaseStateTitleAty {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentViewWithTitleBar(R.layout.activity_frag, null);
        }

        /**
         * Left empty because the test never needs data.
         */
        @Override
        protected void loadData(View v) {
        }
    }

    @Test
    public void noTitleBarKeepsThePlainLayout() {
        Aty aty = Robolectric.buildActivity(Aty.class).setup().get();
        View layout = aty.findViewById(R.id.frag_container);
        assertSame(layout, aty.getContentView());
        aty.showLoading();
        assertEquals(View.INVISIBLE, layout.getVisibility());
    }
}
