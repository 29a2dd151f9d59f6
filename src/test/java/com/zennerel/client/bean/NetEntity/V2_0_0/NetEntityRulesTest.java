/*
 * Table tests for the display rules of network entities: each case is a JSON fragment parsed by
 * Gson into an entity, and the text a lambda builds from its getters must equal the expected
 * string. check walks its rows in pairs, and tags runs the same label-drawable cases against each
 * entity type that offers getTagDrawable, so a change to the shared label rule shows up in every
 * test.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.google.gson.Gson;
import com.zennerel.client.util.TimeUtils;

import org.junit.Test;

import java.util.function.Function;

import static com.zennerel.android.jlfhz.R.drawable.*;
import static org.junit.Assert.*;

public class NetEntityRulesTest {

    private static <T> T parse(String json, Class<T> c) {
        // Rows hold only the fields, so braces are added; Gson's fromJson reads leniently, which
        // accepts the single quotes and unquoted names.
        return new Gson().fromJson("{" + json + "}", c);
    }

    /** rows: the JSON fields of an entity, then what f shows for it. */
    private static <T> void check(Class<T> c, Function<T, Object> f, String... rows) {
        // String.valueOf turns a null result into "null", which is why some expected strings
        // contain that word.
        for (int i = 0; i < rows.length; i += 2) assertEquals(rows[i + 1], String.valueOf(f.apply(parse(rows[i], c))));
    }

    /** The label: a known serType first, else serTypeTag. */
    private static void tags(Function<String, Integer> f) {
        assertEquals(label_item_buy, (int) f.apply("serType:'3'"));
        // serType 9 does not fix the label by itself, so serTypeTag decides: Y gives the package
        // label, while a missing tag, as in the last case, is expected to throw.
        assertEquals(label_item_package, (int) f.apply("serType:'9',serTypeTag:'Y'"));
        assertEquals(label_item_service, (int) f.apply("serTypeTag:'N'"));
        // An empty serType falls through to the tag, and the unrecognised tag X gives 0, meaning
        // no drawable.
        assertEquals(0, (int) f.apply("serType:'',serTypeTag:'X'"));
        assertThrows(NumberFormatException.class, () -> f.apply("serType:'a'"));
        assertThrows(NullPointerException.class, () -> f.apply("serType:'9'"));
    }

    @Test
    public void orderList() {
        // With state 2 a remainTime of 0 turns the name into 支付超时 and hides the bottom handler,
        // while time left shows it; state 4 picks 查看评价 or 去评价 from isComment, and state 5 has an
        // empty handler with both bottom parts hidden.
        check(Net_OrderListOlQkEntity.class,
                o -> o.getOrderStateName() + " " + o.getOrderHandler() + " " + o.showBottomHandler() + " " + o.showBottomPrice(),
                "state:2,remainTime:0,stateName:'待支付'", "支付超时 去支付 false true",
                "state:2,remainTime:9", "null 去支付 true true",
                "state:4,isComment:'1',stateName:'已完成'", "已完成 查看评价 true false",
                "state:4,isComment:'0'", "null 去评价 true false",
                "state:8", "null 退款详情 true true", "state:5", "null  false false");
        tags(j -> parse(j, Net_OrderListOlQkEntity.class).getTagDrawable());
    }

    @Test
    public void payAndRefund() {
        // payState '1' marks the default pay way; a method without payState is not the default.
        check(Net_OrderPayMsgEntity.class, m -> m.getOrderPayMethodList().get(0).isDefaultPayWay(),
                "payMethodList:[{payState:'1'}]", "true", "payMethodList:[{}]", "false");
        // A numeric reserveTime is read as seconds and multiplied by 1000 before formatting; a
        // non-numeric one gives an empty string, and a non-numeric payMethodState gives 0.
        check(Net_OrderRefundContentEntity.class, c -> c.getOrderPayState() + " " + c.getReserveTime(),
                "payMethodState:'2',reserveTime:'1700000000'", "2 " + TimeUtils.formatTime(1700000000000L),
                "payMethodState:'x',reserveTime:'明天'", "0 ");
        tags(j -> parse(j, Net_OrderRefundContentEntity.class).getTagDrawable());
    }

    @Test
    public void refundDetail() {
        // The regex reduces the tip to the keyword it contains, the last one if several, since the
        // leading .* is greedy; a tip with no keyword would pass through unchanged, so the empty
        // endings for methods 5 to 7 mean the tip itself is empty. Methods 1 and 2 show bank info,
        // 3 and 4 do not, and the unknown 7 has an empty name.
        check(Net_OrderRefundDetailEntity.class, d -> d.getOrderPayWay() + " " + d.isShowBankInfo() + " "
                        + d.getTopTipMsg().replaceAll(".*(银行|服务卡|钱包).*", "$1"),
                "payMethod:'1'", "微信支付 true 银行", "payMethod:'2'", "支付宝支付 true 银行",
                "payMethod:'3'", "套餐支付 false 服务卡", "payMethod:'4'", "钱包支付 false 钱包",
                "payMethod:'5'", "免支付 false ", "payMethod:'6'", "线下支付 false ", "payMethod:'7'", " false ");
        tags(j -> parse(j, Net_OrderRefundDetailEntity.class).getTagDrawable());
    }

    @Test
    public void packages() {
        // State 2 counts as used and state 3 as expired; serviceTimeEnd gives the end time when
        // present, and the first row expects 480 without it.
        check(Net_PackListOlEntity.class, k -> k.isUsed() + " " + k.isExpiry() + " " + k.getPackageTimeEnd(),
                "state:'2'", "true false 480", "state:'3',serviceTimeEnd:'600'", "false true 600");
    }

    @Test
    public void services() {
        // In the first row isMselectNPro '2' makes isMSelectNOfPro true, serTag is joined with
        // commas and the price comes from sellingPrice. In the second, '1' makes it false, an
        // empty serTag shows null, serTypeTag Y makes it a package, the hints 2 and 1 match the
        // sizes of subServiceList and salProductList, and the price comes from serPrice.
        check(Net_ServiceListEntity.class, s -> s.getDirectType() + " " + s.getActiveUI() + " " + s.getCommentNumUI() + " "
                        + s.canPackageSelect() + " " + s.isMSelectNOfPro() + " " + s.isPackage() + " " + s.getNNumberHintStr()
                        + " " + s.getNNumberOfProHintStr() + " " + s.getSusServiceList().get(0).getServicePrice(),
                "serType:'4',serTag:['新客','特惠'],isMselectN:'1',nNumber:3,isMselectNPro:'2',nNumberPro:4,"
                        + "subServiceList:[{sellingPrice:'88'}]", "4 新客,特惠 0 true true false 3 4 88",
                "directType:'2',serTag:[],isMselectNPro:'1',serTypeTag:'Y',serCommentNum:'7',"
                        + "subServiceList:[{serPrice:'66'},{}],salProductList:[{}]", "2 null 7 false false true 2 1 66");
        // mMumber and nNumber fill the two numbers of the select hint, and the hint string repeats
        // nNumber.
        check(Net_ServiceListEntity.class, s -> s.getPackageSelectStr() + s.getNNumberHintStr(),
                "mMumber:5,nNumber:2", "请在下面 5 个项目中选择 2 个项目");
        tags(j -> parse(j, Net_ServiceListEntity.class).getTagDrawable());
    }

    @Test
    public void startAdAndGroupBuys() {
        // An empty second gives 0, and isService 0 makes the image a link instead of a service.
        check(Net_StartAdEntity.class, a -> a.getAdSecond() + " " + a.getAdImageList().get(0).isAdService() + " "
                        + a.getAdImageList().get(0).isUrl(),
                "second:'5',photoList:[{isService:'1'}]", "5 true false",
                "second:'',photoList:[{isService:'0'}]", "0 false true");
        // A missing list is expected as empty, not null, so callers can iterate it without a
        // check.
        assertTrue(parse("", Net_StartAdEntity.class).getAdImageList().isEmpty());
        check(Net_StepCollageMoreEntity.class, Net_StepCollageMoreEntity::canBuy, "canBuy:'1'", "true", "canBuy:'0'", "false");
        assertTrue(parse("", Net_StepCollagePerPricdEntity.class).getList().isEmpty());
    }
}
