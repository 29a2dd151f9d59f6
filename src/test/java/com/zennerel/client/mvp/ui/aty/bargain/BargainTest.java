/*
 * Tests the bargain screens: the three-tab order list, where a row and its button lead in each
 * order state, order detail, and the service detail where a bargain is started. Each test has a
 * fresh stub server and user u1 saved as logged in. Helpers switch the pager to a tab, find its
 * fragment by the pager tag, scroll until the list footer reports the end so every page is loaded,
 * and describe the next started activity as a short class name plus its extras, so navigation
 * checks become string comparisons.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.TestServer;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zennerel.client.TestServer.open;
import static com.zennerel.client.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BargainTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        UserHelper.saveLoginInfo("u1", "13800000001", "", "张小美", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsListTheirStatePageByPage() throws Exception {
        MyBargainAty aty = open(MyBargainAty.class, "", "");
        TextView on = aty.findViewById(R.id.tab_layout_text_view);
        // Climbs three parents from the first tab label to the tab strip and takes the second
        // tab's label.
        TextView off = ((ViewGroup) on.getParent().getParent().getParent()).getChildAt(1).findViewById(R.id.tab_layout_text_view);
        // Joins text, text size and colour of both labels: the selected tab is 15.0 and the other
        // 14.0, with different colours.
        assertEquals("砍价中15.0" + 0xFFFF4F7E + "砍价成功14.0" + 0xFF333333, on.getText() + "" + on.getTextSize()
                + on.getCurrentTextColor() + off.getText() + off.getTextSize() + off.getCurrentTextColor());
        // Tab 0 holds bo1, tab 1 holds bo2 and bo3, and tab 2 holds bo4 to bo14 across several
        // pages.
        assertEquals("bo1 |bo2 bo3 |bo4 bo5 bo6 bo7 bo8 bo9 bo10 bo11 bo12 bo13 bo14 ", ids(aty, 0) + "|" + ids(aty, 1) + "|" + ids(aty, 2));
    }

    @Test
    public void rowsAndButtonsLeadByState() throws Exception {
        MyBargainAty aty = open(MyBargainAty.class, "", "");
        String detail = "BargainOrderDetailAty[{orderId=bo";
        // In tab 0 the row and the button both open the detail of bo1; the tab 1 row opens the
        // detail of bo2.
        assertEquals(detail + "1}]" + detail + "1}]" + detail + "2}]", go(aty, 0, 0, false) + go(aty, 0, 0, true) + go(aty, 1, 0, false));
        String pay = go(aty, 1, 0, true); // 付款信息可能在点击时已返回
        // started() consumes the intent, so either pay already holds the description and later
        // polls add nothing, or pay is empty and a later poll returns it.
        TestServer.await(() -> (pay + started(aty)).equals("OrderPayAty[{orderId=bo2}]"));
        assertEquals("ReservationFormAty[{orderId=bo3, isBargain=true}]", go(aty, 1, 1, true));
        // 预约成功后从第一页重新加载
        Object before = data(aty, 1);
        shadowOf(aty).receiveResult(shadowOf(aty).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestServer.await(() -> before != data(aty, 1));
        String web = "WebAty[{url=" + server.baseUrl() + "page/bargain/bo4}]";
        // Both the row and the button of a finished order open the bargain web page for that
        // order.
        assertEquals(web + web, go(aty, 2, 0, false) + go(aty, 2, 0, true));
    }

    @Test
    public void orderDetail() throws Exception {
        BargainOrderDetailAty aty = open(BargainOrderDetailAty.class, "orderId", "bo1");
        TestServer.await(() -> texts(aty.getInflatedView()).equals("面部深层清洁\n原价￥298  现价￥186\n已砍￥112\n砍价中\n"));
        // 112 cut from 298 is 37.58 percent, and the bar shows 37.
        assertEquals(37, aty.<android.widget.ProgressBar>findViewById(R.id.bargain_order_PbCut).getProgress());
    }

    @Test
    public void serviceDetailAndStartingABargain() throws Exception {
        BargainServiceDetailAty aty = open(BargainServiceDetailAty.class, "id", "b1");
        // Views are read through the activity's fields because this test shares its package.
        TestServer.await(() -> texts(aty.mScvMain).contains("最低价￥99\n原价￥298\n56人砍价成功\n"));
        assertEquals("补水面膜 x1\n", texts(aty.mFlGifg));
        // The feature HTML is loaded as data with a base URL and checked unchanged.
        assertEquals("<p>深层清洁毛孔，去除黑头</p>", shadowOf(aty.mWvFeatrue).getLastLoadDataWithBaseURL().data);
        // Expanding shows the collapse label and the explain section's headings.
        click(aty.mIvexpand);
        assertEquals("收起\n适用人群\n注意事项\n", texts(aty.mLlexpand) + texts(aty.mLlExplain));
        click(aty.findViewById(R.id.ll_expand_content));
        // After these two taps the explain section has no text and the service area shows the item
        // and its duration.
        click(aty.tvExpandProjectOne);
        assertEquals("面部深层清洁 60分钟\n", texts(aty.mLlExplain) + texts(aty.mFlService));
        click(aty.mTvRules);
        assertEquals("WebAty[{url=" + server.baseUrl() + "page/bargain-rule}]", started(aty));
        click(aty.mTvConfirm);
        // Confirm creates order bo15 and opens its detail.
        TestServer.await(() -> started(aty).equals("BargainOrderDetailAty[{orderId=bo15}]"));
        // 新订单在第一个标签；下拉刷新后刷新圈停止
        MyBargainAty mine = open(MyBargainAty.class, "", "");
        BargainOrderListFrag frag = frag(mine, 0);
        SmartRefreshLayout refresh = frag.getView().findViewById(R.id.list_refresh_SrlMain);
        refresh.setRefreshing(true);
        frag.onRefresh(refresh);
        TestServer.await(() -> !refresh.isRefreshing());
        // The new order follows bo1 in the first tab.
        assertEquals("bo1 bo15 ", ids(mine, 0));
        // 未登录
        UserHelper.saveLoginInfo("", "", "", "", "");
        click(aty.mTvConfirm);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        MyBargainAty out = open(MyBargainAty.class, "", "");
        TestServer.await(() -> texts(frag(out, 0).getView()).equals("请先登录\n"));
    }

    /**
     * Switches without smooth scrolling and idles so the fragment is attached, then finds it by
     * the android:switcher:<pager id>:<position> tag the pager adapter gives it.
     */
    private static BargainOrderListFrag frag(MyBargainAty aty, int tab) {
        aty.<ViewPager>findViewById(R.id.my_bargain_VpMain).setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
        return (BargainOrderListFrag) aty.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.my_bargain_VpMain + ":" + tab);
    }

    private static RecyclerView list(MyBargainAty aty, int tab) {
        return frag(aty, tab).getView().findViewById(R.id.list_refresh_RvData);
    }

    private static List<?> data(MyBargainAty aty, int tab) {
        return ((BaseQuickAdapter<?, ?>) list(aty, tab).getAdapter()).getData();
    }

    /** 加载到底后的订单号 */
    private static String ids(MyBargainAty aty, int tab) throws Exception {
        TestServer.await(() -> {
            RecyclerView list = list(aty, tab);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).endsWith("没有更多了\n");
        });
        String ids = "";
        for (Object order : data(aty, tab)) {
            ids += ((IBargainOrderListEntity) order).getOrder_id() + " ";
        }
        return ids;
    }

    /** 点一行或其按钮 */
    private static String go(MyBargainAty aty, int tab, int position, boolean button) throws Exception {
        ids(aty, tab);
        RecyclerView list = list(aty, tab);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        click(button ? row.findViewById(R.id.item_bargain_order_TvHandler) : row);
        return started(aty);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The regex strips the package from the class name, and substring(6) drops the leading
     * "Bundle" from the extras' string, leaving "[{key=value}]"; returns "" when nothing was
     * started.
     */
    private static String started(Activity aty) {
        Intent intent = shadowOf(aty).getNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + intent.getExtras().toString().substring(6);
    }
}
