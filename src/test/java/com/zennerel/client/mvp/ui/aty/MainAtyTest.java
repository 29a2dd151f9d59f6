/*
 * Drives the main activity under Robolectric against a stub server that is started before each
 * test and stopped after it. Most tests go through home(), which records privacy consent, launches
 * the activity and waits until the home service list has rows, so that later taps and text checks
 * see loaded data. Helpers tap a view and check an extra on the activity it starts, reach recycler
 * rows by adapter position, and find a popup window by the confirm button it contains.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.TestServer;
import com.zennerel.client.mvp.ui.aty.bargain.BargainServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.frag.*;
import com.zennerel.client.mvp.ui.helper.PrivacyHelper;
import com.zennerel.stub.StubServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainAtyTest {
    /**
     * Replaced in errorRetry after a stop, so tearDown always stops whichever server is current.
     */
    private StubServer server;
    private MainAty aty;
    /**
     * Kept so that privacyAndTabs can recreate the same activity and check the state it restores.
     */
    private ActivityController<MainAty> controller;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the activity through setup(); each call replaces both the controller and aty.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainAty.class).setup();
        aty = controller.get();
    }

    private void home() throws Exception {
        PrivacyHelper.onPrivacyAgreed();
        start();
        loaded();
    }

    /**
     * Polls through TestServer.await until the home list is shown and has at least one child.
     */
    private void loaded() throws Exception {
        ViewGroup sections = aty.findViewById(R.id.home_RvServiceList);
        TestServer.await(() -> sections.isShown() && sections.getChildCount() > 0);
    }

    @Test
    public void privacyAndTabs() {
        // Without stored consent the launch shows the privacy dialog, and its left button finishes
        // the activity.
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertTrue(aty.isFinishing());
        start();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView content = privacy.findViewById(R.id.privacy_policy_tvContent);
        ((Spanned) content.getText()).getSpans(0, 16, ClickableSpan.class)[0].onClick(content);
        TestServer.next(aty, WebAty.class);
        // The right button agrees, after which the flash-sale fragment sits at index 0 and is
        // visible.
        privacy.findViewById(R.id.btn_right).performClick();
        FlashSaleFrag home = (FlashSaleFrag) aty.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isVisible());
        aty.findViewById(R.id.main_TvMine).performClick();
        assertTrue(aty.getSupportFragmentManager().getFragments().get(1).isVisible());
        assertTrue(home.isHidden());
        // After recreate the container holds two children, not duplicates, the fragment tagged "0"
        // stays hidden and the tab label colours follow the Mine tab.
        aty = controller.recreate().get();
        assertEquals(2, ((ViewGroup) aty.findViewById(R.id.main_FlContent)).getChildCount());
        assertTrue(aty.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertEquals(0xFFFF4F7E, ((TextView) aty.findViewById(R.id.main_TvMine)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) aty.findViewById(R.id.main_TvHome)).getCurrentTextColor());
        // A fresh start, unlike recreate, opens on the home tab again.
        start();
        assertTrue(aty.getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void homeSections() throws Exception {
        home();
        String t = TestServer.texts(aty.getWindow().getDecorView());
        for (String s : new String[]{"距结束 01:30:00", "肩颈舒缓按摩", "已售405单", "56人砍价成功", "已有32人拼团",
                "悦容养生", "美容护肤", "祛痘修护", "养生按摩"}) {
            assertTrue(s, t.contains(s));
        }
        // Two seconds of looper time take two seconds off the countdown, from 01:30:00 to
        // 01:29:58.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("距结束 01:29:58", txt(aty.getWindow().getDecorView(), R.id.home_TvFlashTimeTime));
    }

    @Test
    public void homeTaps() throws Exception {
        home();
        opens(row(R.id.home_RvFlashSale, 0), ServiceDetailAty.class, "serId", "s2");
        opens(row(R.id.home_RvFlashSale, 1).findViewById(R.id.tv_buy_now), ServiceDetailAty.class, "serId", "s1");
        // The third flash-sale row is sold out, so tapping it starts no activity.
        row(R.id.home_RvFlashSale, 2).performClick(); // sold out
        assertNull(shadowOf(aty).getNextStartedActivity());
        opens(row(R.id.home_RvRecommend, 1), ServiceDetailAty.class, "serId", "s3");
        // Third item of the inner list held by the first service-category row.
        opens(((ViewGroup) row(R.id.home_RvServiceList, 0).findViewById(R.id.home_service_list_rvItemList)).getChildAt(2), ServiceDetailAty.class, "serId", "s5");
        opens(row(R.id.home_RvBargain, 0), BargainServiceDetailAty.class, "id", "b1");
        opens(row(R.id.home_RvBeautician, 1), BeauticianDetailAty.class, "id", "t2");
    }

    @Test
    public void startPopupOnce() throws Exception {
        home();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The large popup image opens the newcomer page and dismisses the popup.
        opens(popup.findViewById(R.id.popUp_IvLargePopup), WebAty.class, "url", server.baseUrl() + "page/newcomer");
        assertFalse(popup.isShowing());
        ((HomeFrag_DZ009) aty.getSupportFragmentManager().getFragments().get(0)).onReload(null);
        loaded();
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void groupBuyPopup() throws Exception {
        home();
        row(R.id.home_RvBargain, 1).performClick();
        View pop = popup();
        ViewGroup sizes = pop.findViewById(R.id.rv_campaign_amount_list);
        // The group sizes load asynchronously; the stub returns three.
        TestServer.await(() -> sizes.getChildCount() == 3);
        TextView confirm = pop.findViewById(R.id.tv_create_confirm);
        // Until a size is picked, confirm stays disabled and the price shows the range over all
        // sizes.
        assertFalse(confirm.isEnabled());
        assertEquals("￥199~￥259", txt(pop, R.id.tv_price));
        sizes.getChildAt(1).performClick();
        assertEquals("3人团", txt(pop, R.id.tv_campaign_amount));
        assertEquals("￥229", txt(pop, R.id.tv_price));
        // Confirm opens the reservation form for service s3 with package cp2 and detaches the
        // popup.
        assertEquals("cp2", opens(confirm, ReservationFormAty.class, "serId", "s3").getStringExtra("cppId"));
        assertFalse(pop.isAttachedToWindow());
        row(R.id.home_RvBargain, 1).performClick();
        pop = popup();
        pop.findViewById(R.id.iv_pop_close).performClick();
        assertFalse(pop.isAttachedToWindow());
    }

    @Test
    public void errorRetry() throws Exception {
        // With the server down before launch, the first load fails and shows the error message
        // view; tapping it once a new server is up loads the list.
        server.stop();
        PrivacyHelper.onPrivacyAgreed();
        start();
        TestServer.await(() -> aty.findViewById(R.id.callback_tv_message) != null);
        // Reassigned so that tearDown stops this new server.
        server = TestServer.start();
        aty.findViewById(R.id.callback_tv_message).performClick();
        loaded();
    }

    /**
     * Returns the started intent so that callers can check further extras.
     */
    private Intent opens(View v, Class<?> target, String key, String value) {
        v.performClick();
        Intent i = TestServer.next(aty, target);
        assertEquals(value, i.getStringExtra(key));
        return i;
    }

    /**
     * Scans every window view for one containing the group-buy confirm button; returns null when
     * none has it.
     */
    private static View popup() {
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.findViewById(R.id.tv_create_confirm) != null) return v;
        }
        return null;
    }

    /**
     * Only rows that are laid out have a holder; for any other position
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    private View row(int id, int position) {
        return ((RecyclerView) aty.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String txt(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
