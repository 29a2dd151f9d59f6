/*
 * Robolectric tests of the detail, list, web and shop screens against a stub server started fresh
 * before each test and stopped after it. Each test opens a screen with one string extra, waits
 * until the expected texts appear in its window, clicks a view or sends a link, and checks the
 * intent of the next screen started. link feeds a URL straight to the WebView's client as a page
 * navigation would, loads waits until a URL has been loaded, and shows waits for each text in
 * turn.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.TestServer;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreServiceAty;
import com.zennerel.client.mvp.ui.frag.ShopFrag;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.stub.StubServer;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zennerel.client.TestServer.next;
import static com.zennerel.client.TestServer.open;
import static com.zennerel.client.TestServer.texts;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serviceDetail() throws Exception {
        Activity a = open(ServiceDetailAty.class, "serId", "s1");
        // shows only checks that each text appears somewhere in the window, not its order or
        // place.
        shows(a, "面部深层清洁", "￥168  原价￥298", "新客特惠", "已预约126  评论38", "补水面膜 x1");
        ImageView tag = a.findViewById(R.id.service_detail_IvTag);
        assertEquals(R.drawable.label_item_service, shadowOf(tag.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.service_detail_BtnReserve).performClick();
        assertEquals("s1", next(a, ReservationFormAty.class).getStringExtra("serId"));
        shows(open(ServiceDetailAty.class, "serId", "s3"), "祛痘修护 x1");
        // An unknown id shows the not-found text instead of failing.
        shows(open(ServiceDetailAty.class, "serId", "x"), "项目不存在");
    }

    @Test
    public void storeAndTechnician() throws Exception {
        shows(open(BeautyParlorDetailAty.class, "id", "p1"), "西湖店", "0571-88880001");
        shows(open(BeauticianDetailAty.class, "id", "t1"), "王芳", "美丽时光\n评分：4.9\n已预约：320单");
        shows(open(BeautyParlorDetailAty.class, "id", "x"), "门店不存在");
        shows(open(BeauticianDetailAty.class, "id", "x"), "技师不存在");
    }

    @Test
    public void moreServices() throws Exception {
        // A plain Activity serves only to start startOnline's intent, which is then built into the
        // real screen.
        Activity a = open(Activity.class, "", "");
        HomeMoreServiceAty.startOnline(a, "护肤", "1");
        a = buildActivity(HomeMoreServiceAty.class, next(a, HomeMoreServiceAty.class)).setup().get();
        shows(a, "护肤", "面部深层清洁");
        // The list must also leave out 祛痘修护, so filtering is checked as well as content.
        assertFalse(texts(a.getWindow().getDecorView()).contains("祛痘修护"));
        ((ViewGroup) a.findViewById(R.id.list_refresh_RvData)).getChildAt(0).performClick();
        assertEquals("s1", next(a, ServiceDetailAty.class).getStringExtra("serId"));
    }

    @Test
    public void webPage() throws Exception {
        Activity a = open(WebAty.class, "url", "http://h/?a=1");
        WebView web = a.findViewById(R.id.walk_WVweb);
        // The loaded URL keeps the original query and appends city_name and an empty user_id.
        loads(web, "http://h/?a=1&city_name=杭州&user_id=");
        // Scheme and host match in any case; the query is percent-decoded with + read as a space,
        // and the #x fragment does not reach the link value, giving subject 中 T and text C,
        // newline, L.
        link(web, "APP://Share?title=%E4%B8%AD+T&content=C&link=L#x");
        // The share leaves wrapped in a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("中 T C\nL", send.getStringExtra(Intent.EXTRA_SUBJECT) + " " + send.getStringExtra(Intent.EXTRA_TEXT));
        link(web, "app://into?type=1&id=t1");
        assertEquals("t1", next(a, BeauticianDetailAty.class).getStringExtra("id"));
        // An unknown type starts no screen at all.
        link(web, "app://into?type=x&id=t1");
        assertNull(shadowOf(a).getNextStartedActivity());
        // A plain http link is loaded in the same WebView.
        link(web, "http://x/");
        loads(web, "http://x/");
        shows(open(WebAty.class, "url", ""), "数据为空");
        shows(open(WebAty.class, "url", "abc"), "URL为:abc");
    }

    @Test
    public void shopPaysAndRoutesLinks() throws Exception {
        // Saves a login with user id u1 before the shop screen opens.
        UserHelper.saveLoginInfo("u1", "", "", "", "");
        Activity a = open(ShopAty.class, "", "");
        WebView web = a.findViewById(R.id.shop_WvWeb);
        loads(web, server.baseUrl() + "shop");
        ShopFrag.JsBridge js = (ShopFrag.JsBridge) shadowOf(web).getJavascriptInterface("JavaInterface");
        // An unknown order id leads to no payment: the page is told 4001 and no toast appears.
        js.onJavaInterface("{\"orderID\":\"x\"}");
        loads(web, "javascript:aa('4001')");
        assertNull(ShadowToast.getTextOfLatestToast());
        // TestServer.start set payments to answer cancelled, which the toast reports.
        js.onJavaInterface("{\"orderID\":\"o1001\"}");
        TestServer.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // With status 9000 the next payment succeeds and the page is told 9000.
        PayTask.setResultStatusForTest("9000");
        js.onJavaInterface("{\"orderID\":\"o1001\"}");
        loads(web, "javascript:aa('9000')");
        Class<?>[] screens = {BeautyParlorDetailAty.class, BeauticianDetailAty.class, ServiceDetailAty.class,
                ServiceDetailAty.class, ServiceDetailAty.class, WebAty.class};
        for (int i = 0; i < 6; i++) {
            // The whole query is one encoded string, r?type=i&id=k&url=u, which must be decoded
            // before type is read: types 0 and 1 open the store and technician by id, 2 to 4 the
            // service by serId, and 5 the web page by url.
            link(web, "app://into?r%3Ftype%3D" + i + "%26id%3Dk%26url%3Du");
            assertEquals(i < 5 ? "k" : "u", next(a, screens[i]).getStringExtra(i > 4 ? "url" : i > 1 ? "serId" : "id"));
        }
        link(web, "app://into?type=2&id=s1");
        assertEquals("s1", next(a, ServiceDetailAty.class).getStringExtra("serId"));
        // Without a type, the url parameter alone opens a web page.
        link(web, "app://into?url%3Dv");
        assertEquals("v", next(a, WebAty.class).getStringExtra("url"));
        // On the shop screen an outside http link opens a new web screen, while a link on the
        // shop's own server loads in place.
        link(web, "http://x/");
        assertEquals("http://x/", next(a, WebAty.class).getStringExtra("url"));
        link(web, server.baseUrl() + "shop?p=2");
        loads(web, server.baseUrl() + "shop?p=2");
        // refresh reloads the shop's base address, not the page last shown.
        link(web, "app://refresh");
        loads(web, server.baseUrl() + "shop");
        link(web, "app://close");
        assertTrue(a.isFinishing());
        a = open(ShopAty.class, "", "");
        link((WebView) a.findViewById(R.id.shop_WvWeb), "app://back");
        assertTrue(a.isFinishing());
    }

    private static void link(WebView web, String url) {
        // Calls the client directly, without any real navigation, so any URL can be tried.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    private static void loads(WebView web, String url) throws Exception {
        // Polls because loading may be posted to the main looper; javascript: calls passed to
        // loadUrl count as loaded URLs as well.
        TestServer.await(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
    }

    private static void shows(Activity a, String... texts) throws Exception {
        for (String text : texts) {
            TestServer.await(() -> texts(a.getWindow().getDecorView()).contains(text));
        }
    }
}
