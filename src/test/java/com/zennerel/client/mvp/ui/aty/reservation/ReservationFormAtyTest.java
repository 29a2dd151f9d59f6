/*
 * Tests the reservation form in three modes, a direct service order, a group-buy package and a
 * paid bargain order, along with the pay screen. Each test starts from a bare host Activity,
 * launches the form through its starters or an intent, and builds it from the intent the host
 * recorded. Refused submissions are checked by the latest toast. The store, beautician and service
 * choosers are separate activities; pick runs one and feeds its result intent back into the form.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.TestServer;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zennerel.client.TestServer.await;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class ReservationFormAtyTest {

    private StubServer server;
    private Activity host;
    private Activity form;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        UserHelper.saveLoginInfo("u1", "13800000001", "", "张小美", "");
        // A plain activity whose only job is to record the intents started from it.
        host = buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void directOrderIsValidatedStoredAndPaid() throws Exception {
        ReservationFormAty.startDirect(host, "s1");
        // With s1 preset the summary shows one item at 168.0.
        open("已选1项，合计￥168.0");
        // Refusals come in order: name, phone (seven digits is refused), store, then beautician.
        submit("", "13800000001", "请输入用户名");
        submit("张小美", "1380000", "请填写正确手机号码");
        submit("张小美", "13800000001", "请选择门店");
        // The store chooser lists one store.
        assertEquals(1, pick(R.id.reservation_TvParlor, 0).getChildCount());
        submit("张小美", "13800000001", "请选择技师");
        pick(R.id.reservation_TvBeautician, 1);
        assertEquals("美丽时光(西湖店)\n杭州市西湖区文三路88号陈静", text(form, R.id.reservation_TvParlor) + text(form, R.id.reservation_TvBeautician));
        submit("张小美", "13800000001", null);
        await(form::isFinishing);
        Activity pay = buildActivity(OrderPayAty.class, shadowOf(form).getNextStartedActivity()).setup().get();
        await(() -> text(pay, R.id.order_pay_TvMsg).startsWith("￥168\n订单号：o1002\n剩余支付时间："));
        // The first attempt gets a cancel toast; once the test hook sets a result status, paying
        // finishes the screen with RESULT_OK.
        click(pay, R.id.order_pay_BtnPay);
        await(() -> "支付取消".equals(getTextOfLatestToast()));
        PayTask.setResultStatusForTest("9000");
        click(pay, R.id.order_pay_BtnPay);
        await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void chosenServicesCountAndGateTheChoosers() throws Exception {
        // With an empty service id nothing is preset, the summary is hidden, stores are refused
        // until a service is chosen and beauticians until a store is chosen.
        ReservationFormAty.startDirect(host, "");
        open("");
        submit("张小美", "13800000001", "请选择项目");
        click(form, R.id.reservation_TvParlor);
        assertEquals("请选择项目", getTextOfLatestToast());
        assertFalse(form.findViewById(R.id.reservation_TvSummary).isShown());
        // Choosing rows 0 and 3 gives two items totalling 356.0.
        pick(R.id.reservation_TvService, 0, 3);
        assertEquals("已选2项，合计￥356.0", text(form, R.id.reservation_TvSummary));
        assertTrue(form.findViewById(R.id.reservation_TvSummary).isShown());
        click(form, R.id.reservation_TvBeautician);
        assertEquals("请选择门店", getTextOfLatestToast());
        // Subtracting on row 1 removes that service; 99 adds on row 0 reach the limit toast,
        // leaving 99 at 168.0 each, which is 16632.0.
        count(1, R.id.select_number_IvSub);
        for (int i = 0; i < 99; i++) {
            count(0, R.id.select_number_IvAdd);
        }
        assertEquals("数量已达上限", getTextOfLatestToast());
        assertEquals("已选1项，合计￥16632.0", text(form, R.id.reservation_TvSummary));
        // Reopening the chooser shows row 0 checked and row 3 unchecked, since subtracting removed
        // it.
        ViewGroup all = pick(R.id.reservation_TvService);
        assertTrue(((CompoundButton) all.getChildAt(0)).isChecked() && !((CompoundButton) all.getChildAt(3)).isChecked());
        // Unchecking the last service hides the summary again.
        pick(R.id.reservation_TvService, 0);
        assertFalse(form.findViewById(R.id.reservation_TvSummary).isShown());
    }

    @Test
    public void groupBuyPackageAsksForItsServices() throws Exception {
        ReservationFormAty.startCollage(host, "s3", "cp2");
        open("已选1项，合计￥229.0");
        // For a package, submit starts service selection with payAmount 229 rather than the pay
        // screen.
        Intent next = submitLocked();
        assertEquals("229", next.getStringExtra("payAmount"));
        Activity select = buildActivity(ServiceSelectAty.class, next).setup().get();
        // One choice is refused with a toast asking for two of the three; a second choice finishes
        // selection and starts the pay screen for o1002.
        child(select, R.id.chose_LlList, 0).performClick();
        click(select, R.id.chose_BtnOk);
        assertEquals("请在下面 3 个项目中选择 2 个项目", getTextOfLatestToast());
        child(select, R.id.chose_LlList, 2).performClick();
        click(select, R.id.chose_BtnOk);
        await(select::isFinishing);
        assertEquals("o1002", shadowOf(select).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void paidBargainIsLockedAndClosesWithoutPayment() throws Exception {
        // Paid bargain order bo3 is locked; submitting starts no activity and finishes the form
        // with RESULT_OK.
        host.startActivity(new Intent(host, ReservationFormAty.class).putExtra("orderId", "bo3").putExtra("isBargain", true));
        open("已选1项，合计￥99.0");
        assertNull(submitLocked());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /**
     * Builds the form from the intent the host recorded last and waits for the expected summary
     * text.
     */
    private void open(String summary) throws Exception {
        form = buildActivity(ReservationFormAty.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> text(form, R.id.reservation_TvSummary).equals(summary));
    }

    /**
     * A locked form hides the service row; picks the first store and beautician, submits and
     * returns whatever the form started, or null.
     */
    private Intent submitLocked() throws Exception {
        assertEquals(View.GONE, form.findViewById(R.id.reservation_TvService).getVisibility());
        pick(R.id.reservation_TvParlor, 0);
        pick(R.id.reservation_TvBeautician, 0);
        submit("张小美", "13800000001", null);
        await(form::isFinishing);
        return shadowOf(form).getNextStartedActivity();
    }

    /** Opens a chooser, taps rows, confirms. */
    private ViewGroup pick(int row, int... taps) throws Exception {
        form.findViewById(row).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        // The chooser's class comes from the request's component; RESULT_OK and its result intent
        // go back to the form through receiveResult.
        Activity chooser = (Activity) buildActivity((Class) Class.forName(request.getComponent().getClassName()), request).setup().get();
        ViewGroup list = chooser.findViewById(R.id.chose_LlList);
        await(() -> list.getChildCount() > 0);
        for (int tap : taps) {
            list.getChildAt(tap).performClick();
        }
        click(chooser, R.id.chose_BtnOk);
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        return list;
    }

    /**
     * Measures and lays out the services list so its rows exist as children before getChildAt is
     * called.
     */
    private void count(int position, int button) {
        View list = form.findViewById(R.id.reservation_RvServices);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        child(form, R.id.reservation_RvServices, position).findViewById(button).performClick();
    }

    /**
     * A null refusal skips the toast check, for a submission that should succeed.
     */
    private void submit(String name, String phone, String refusal) {
        ((TextView) form.findViewById(R.id.reservation_EtName)).setText(name);
        ((TextView) form.findViewById(R.id.reservation_EtPhone)).setText(phone);
        click(form, R.id.reservation_BtnSubmit);
        if (refusal != null) {
            assertEquals(refusal, getTextOfLatestToast());
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static View child(Activity activity, int id, int index) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(index);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
