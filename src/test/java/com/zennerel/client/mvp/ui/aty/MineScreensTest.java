/*
 * Tests the Mine tab and the screens reached from it: login, code check, phone input filtering,
 * menu entries, the service-phone dialog and diary paging and editing. Each test gets a fresh stub
 * server and recorded privacy consent, and login state is set directly through
 * UserHelper.saveLoginInfo. A screen started by a tap is read back with next and rebuilt by
 * Robolectric from that intent. Asynchronous results are polled with await using the Callables
 * from says and size.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.TestServer;
import com.zennerel.client.mvp.ui.aty.bargain.MyBargainAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.helper.PrivacyHelper;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.zennerel.client.TestServer.await;
import static com.zennerel.client.TestServer.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Recorded before any MainAty is built, so no consent dialog appears in these tests.
        PrivacyHelper.onPrivacyAgreed();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginShowsUser() throws Exception {
        ActivityController<MainAty> main = mine();
        TextView header = main.get().findViewById(R.id.mine_TvName);
        assertEquals("登录/注册", "" + header.getText());
        header.performClick();
        // Built from the intent started by the header tap, so any extras it carries reach
        // LoginAty.
        LoginAty login = Robolectric.buildActivity(LoginAty.class, next(main.get(), LoginAty.class)).setup().get();
        submit(login, "13800000001", "000000");
        // A wrong password leaves the activity open, so the same screen is reused for the second
        // attempt.
        await(says(null, 0, "密码错误"));
        submit(login, "13800000001", "123456");
        // A dialog is already showing right after submit, before the success toast arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(says(null, 0, "登录成功"));
        assertTrue(login.isFinishing());
        // Pausing and resuming makes the header show the stored name and phone, joined by a
        // newline.
        main.pause().resume();
        assertEquals("张小美\n13800000001", "" + header.getText());
    }

    @Test
    public void codeCheck() throws Exception {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.login_TvCode).performClick();
        CodeAty code = Robolectric.buildActivity(CodeAty.class, next(login, CodeAty.class)).setup().get();
        submit(code, "13900000002", "8888");
        await(says(null, 0, "验证码错误"));
        submit(code, "13900000002", "6666");
        await(says(null, 0, "验证成功"));
        assertTrue(code.isFinishing());
    }

    @Test
    public void phoneFieldFilters() {
        TextView phone = Robolectric.buildActivity(LoginAty.class).setup().get().findViewById(R.id.login_EtPhone);
        // Per the expected text, the "3a" chunk adds nothing and the next chunk brings the field
        // to 13 digits, cut to 11 as 13800000001; a number starting 886 is instead cut at 13
        // digits.
        phone.append("1");
        phone.append("3a");
        phone.append("380000000199");
        assertEquals("13800000001", "" + phone.getText());
        phone.setText("886");
        phone.append("1234567890123");
        assertEquals("8861234567890", "" + phone.getText());
    }

    @Test
    public void menuOpensScreens() {
        // Index i of this array is the screen expected from menu row i, except the last: after
        // login is saved, row 1 opens DiaryListAty instead of LoginAty.
        Class<?>[] screens = {MyBargainAty.class, LoginAty.class, ReservationFormAty.class, ShopAty.class, DiaryListAty.class};
        Activity m = mine().get();
        for (int i = 0; i < 5; i++) {
            if (i == 4) {
                UserHelper.saveLoginInfo("u1", "", "", "", "");
            }
            tap(R.id.mine_RvMenu, m, i == 4 ? 1 : i);
            next(m, screens[i]);
        }
        // The menu count badge stays hidden with this stub data.
        assertFalse(m.findViewById(R.id.item_mine_menu_TvCount).isShown());
        // The left button closes the service dialog without starting anything; the right one
        // closes it and starts a dial intent with a tel: URI.
        Dialog dialog = service(m, R.id.btn_left);
        assertEquals("400-800-1234", "" + ((TextView) dialog.findViewById(R.id.content)).getText());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(m).getNextStartedActivity());
        assertFalse(service(m, R.id.btn_right).isShowing());
        Intent dial = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void diaryPagesAndEdit() throws Exception {
        // The stub gives user u1 ten diaries on the first page.
        DiaryListAty list = diaries("u1", 10);
        tap(R.id.diary_RvData, list, 0);
        Intent intent = next(list, DiaryDetailAty.class);
        DiaryDetailAty detail = Robolectric.buildActivity(DiaryDetailAty.class, intent).setup().get();
        await(says(detail, R.id.diary_EtContent, "毛孔干净了很多"));
        ((TextView) detail.findViewById(R.id.diary_EtContent)).setText("按摩后 <舒服> & 睡得好");
        detail.findViewById(R.id.diary_BtnSave).performClick();
        await(says(null, 0, "保存成功"));
        // A second detail screen built from the same intent fetches the diary again, showing what
        // the save stored.
        detail = Robolectric.buildActivity(DiaryDetailAty.class, intent).setup().get();
        await(says(detail, R.id.diary_EtContent, "按摩后 <舒服> & 睡得好"));

        list = diaries("u1", 10);
        // A list row shows the content, two spaces, then the date.
        await(says(list, R.id.item_diary_TvContent, "按摩后 <舒服> & 睡得好  2026-11-01"));
        // Scrolling to the last row triggers load more, bringing the list to 12; a second scroll
        // shows the end view.
        scrollToEnd(list);
        await(size(list, 12));
        scrollToEnd(list);
        assertTrue(list.findViewById(R.id.load_more_load_end_view).isShown());
    }

    @Test
    public void emptyAndFailedPages() throws Exception {
        // Users u2 and u9 get distinct messages in the state view and no rows.
        await(says(diaries("u2", 0), R.id.callback_tv_message, "暂无日记"));
        await(says(diaries("u9", 0), R.id.callback_tv_message, "请先登录"));
        DiaryListAty list = diaries("u1", 10);
        // Stopping the server after the first page makes load more fail with a toast and the fail
        // view; after a restart, finishLoadMore resets the list so the next scroll loads to 12.
        server.stop();
        scrollToEnd(list);
        await(says(null, 0, "网络连接失败,请稍后重试"));
        scrollToEnd(list);
        assertTrue(list.findViewById(R.id.load_more_load_fail_view).isShown());
        server = TestServer.start();
        list.finishLoadMore();
        scrollToEnd(list);
        await(size(list, 12));
    }

    /**
     * Builds MainAty and switches it to the Mine tab; callers set any login state themselves.
     */
    private static ActivityController<MainAty> mine() {
        ActivityController<MainAty> main = Robolectric.buildActivity(MainAty.class).setup();
        main.get().findViewById(R.id.main_TvMine).performClick();
        return main;
    }

    /**
     * Opens the service dialog from menu row 4, taps the given button and returns the dialog for
     * checks.
     */
    private static Dialog service(Activity m, int button) {
        tap(R.id.mine_RvMenu, m, 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        return dialog;
    }

    /**
     * Idles the main looper first so pending work such as adapter updates has run before the
     * holder is looked up.
     */
    private static void tap(int listId, Activity aty, int position) {
        ShadowLooper.idleMainLooper();
        ((RecyclerView) aty.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Works for both LoginAty and CodeAty, which use the same phone, secret and submit view ids.
     */
    private static void submit(Activity aty, String phone, String secret) {
        ((TextView) aty.findViewById(R.id.login_EtPhone)).setText(phone);
        ((TextView) aty.findViewById(R.id.login_EtPwd)).setText(secret);
        aty.findViewById(R.id.login_BtnSubmit).performClick();
    }

    /**
     * Saves the user before building the list, then waits until the adapter holds exactly size
     * items; 0 waits for an empty list.
     */
    private static DiaryListAty diaries(String userId, int size) throws Exception {
        UserHelper.saveLoginInfo(userId, "", "", "", "");
        DiaryListAty list = Robolectric.buildActivity(DiaryListAty.class).setup().get();
        await(size(list, size));
        return list;
    }

    /**
     * Idling after the scroll lets the load-more check run on the main looper.
     */
    private static void scrollToEnd(DiaryListAty list) {
        ((RecyclerView) list.findViewById(R.id.diary_RvData)).scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    private static Callable<Boolean> size(final DiaryListAty list, final int size) {
        return () -> list.getAdapter().getData().size() == size;
    }

    /**
     * Reads the latest toast when aty is null or holds no view with that id, otherwise that view's
     * text; it is re-read on every poll.
     */
    private static Callable<Boolean> says(final Activity aty, final int id, final String text) {
        return () -> {
            TextView view = aty == null ? null : (TextView) aty.findViewById(id);
            return text.equals(view == null ? ShadowToast.getTextOfLatestToast() : "" + view.getText());
        };
    }
}
