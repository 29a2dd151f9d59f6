/*
 * A Robolectric test that lays out six identical items of MineMenuAdapter in a vertical
 * RecyclerView and checks on which of them the vertical line view is shown.
 */
package com.zennerel.android.home.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zennerel.android.jlfhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineMenuAdapterTest {

    @Test
    public void horizontalRowsDropEveryThirdLine() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new MineMenuAdapter(Collections.nCopies(6, new MineMenuAdapter.MenuItem("菜单", 0)), true));
        activity.setContentView(rv);
        // Idling the main looper runs the pending layout, so view holders exist for all six
        // positions.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 6; i++) {
            boolean shown = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_mine_menu_VLine).isShown();
            // The expected pattern hides the line on every third item, positions 2 and 5, and
            // shows it on the other four.
            assertEquals(i != 2 && i != 5, shown);
        }
    }
}
