/*
 * Checks under Robolectric that, once a fragment built on TitleLoadSirFrag shows its loading
 * state, its root holds two children and the content layout is invisible, and that clicking the
 * empty callback's message hands that same layout to initView again.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.view.status.callback.EmptyCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TitleLoadSirFragTest {

    /**
     * Supplies only a content layout and remembers the view last given to initView, so the test
     * can tell a reload by identity.
     */
    public static class Frag extends TitleLoadSirFrag {
        View reloaded;

        @Override
        protected void onCreateView(Bundle savedInstanceState) {
            setContentView(R.layout.title_text_layout);
        }

        @Override
        protected void initView(View contentView) {
            reloaded = contentView;
        }
    }

    @Test
    public void statesCoverTheShownLayoutAndRetryReloadsIt() {
        FragmentActivity aty = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Frag f = new Frag();
        // commitNow runs the transaction at once, so getView is ready on the next line.
        aty.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ViewGroup root = (ViewGroup) f.getView();
        View layout = (View) root.findViewById(R.id.tab_layout_text_view).getParent();
        f.showLoading();
        assertEquals(2, root.getChildCount());
        assertEquals(View.INVISIBLE, layout.getVisibility());
        f.loadService.showCallback(EmptyCallback.class);
        root.findViewById(R.id.callback_tv_message).performClick();
        assertSame(layout, f.reloaded);
    }
}
