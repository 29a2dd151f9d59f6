// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static com.zennerel.stub.StubServer.str;

/** The order form: choosers, posting, service selection and the pay message. */
final class OrderRoutes {

    static void register(final StubServer s) {
        s.route("service/choose", p -> s.filter("services", "direct", "1"));
        s.route("parlor/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement bp : s.list("parlors")) {
                if (ids(bp.getAsJsonObject().get("serIds")).containsAll(split(p.get("serIds")))) {
                    out.add(bp);
                }
            }
            return out;
        });
        s.route("beautician/list", p -> s.filter("beauticians", "bpId", str(s.find("parlors", "bpId", p.get("bpId"), "门店不存在"), "bpId")));
        s.route("order/post", p -> post(s, p));
        // 所选须是订单中套餐的 nNumber 个不同项目
        s.route("order/services", p -> {
            JsonObject order = s.find("orders", "orderId", p.get("orderId"), "订单不存在");
            JsonObject pack = s.find("services", "serId", p.get("parentClassId"), "套餐不存在");
            List<String> picks = split(p.get("serviceIds"));
            if (!split(str(order, "serIds")).contains(str(pack, "serId")) || new HashSet<>(picks).size() != pack.get("nNumber").getAsInt()
                    || !ids(pack.get("subServiceList")).containsAll(picks)) {
                throw new StubServer.Refusal(400, "请在套餐中选择" + str(pack, "nNumber") + "个项目");
            }
            order.addProperty("pickedServices", p.get("serviceIds"));
            return s.obj("orderId", str(order, "orderId"));
        });
        s.route("order/paymsg", p -> {
            JsonObject o = payable(s, p);
            long now = System.currentTimeMillis();
            long left = 1800 - (now - (o.has("createTime") ? o.get("createTime").getAsLong() : now)) / 1000;
            return s.obj("orderId", str(o, "orderId"), "orderNumber", str(o, "orderId"), "orderPaidAmount", str(o, "payAmount"),
                    "remainTime", "" + Math.max(0, left), "payMethodList", Arrays.asList(s.obj("payState", "1", "payName", "支付宝", "payMethod", 1)));
        });
        s.route("pay/ali", p -> {
            JsonObject o = payable(s, p);
            return s.obj("payMsg", s.obj("orderNumber", str(o, "orderId"),
                    "orderInfo", "out_trade_no=" + str(o, "orderId") + "&total_amount=" + str(o, "payAmount")));
        });
    }

    /** Checks the user, services, store and technician, prices the order and stores it. */
    private static JsonObject post(StubServer s, Map<String, String> p) throws StubServer.Refusal {
        s.user(p);
        List<String> serIds = split(p.get("serviceParams"));
        List<String> counts = split(p.get("countParams"));
        JsonObject bp = s.find("parlors", "bpId", p.get("bpId"), "门店不存在");
        if (!str(s.find("beauticians", "btId", p.get("btId"), "技师不存在"), "bpId").equals(str(bp, "bpId"))) {
            throw new StubServer.Refusal(400, "该技师不在所选门店");
        }
        BigDecimal total = BigDecimal.ZERO;
        JsonObject answer = new JsonObject();
        for (int i = 0; i < serIds.size(); i++) {
            JsonObject service = s.find("services", "serId", serIds.get(i), "请选择项目");
            if (!ids(bp.get("serIds")).contains(serIds.get(i)) || counts.size() != serIds.size() || !counts.get(i).matches("[1-9][0-9]?")) {
                throw new StubServer.Refusal(400, "该门店无法按此数量预约" + str(service, "serName"));
            }
            total = total.add(new BigDecimal(price(s, p, service)).multiply(new BigDecimal(counts.get(i))));
            if ("1".equals(str(service, "isMselectN"))) {
                answer.add("selectService", service);
            }
        }
        answer.addProperty("orderId", "o" + (1001 + s.list("orders").size()));
        answer.addProperty("payAmount", total.stripTrailingZeros().toPlainString());
        s.list("orders").add(s.obj("orderId", str(answer, "orderId"), "userId", p.get("userId"), "userName", p.get("userName"),
                "phone", p.get("phone"), "serIds", p.get("serviceParams"), "counts", p.get("countParams"), "bpId", p.get("bpId"),
                "btId", p.get("btId"), "payAmount", str(answer, "payAmount"), "createTime", System.currentTimeMillis()));
        return answer;
    }

    /** The group-buy size's price, what is left to pay on the bargain order, or the selling price. */
    private static String price(StubServer s, Map<String, String> p, JsonObject service) throws StubServer.Refusal {
        if ("3".equals(p.get("serviceType"))) {
            for (JsonElement size : s.find("collagePrices", "serId", str(service, "serId"), "该项目暂无拼团").getAsJsonArray("list")) {
                if (("" + p.get("collageParams")).startsWith(str(size.getAsJsonObject(), "cppId") + ",")) {
                    return str(size.getAsJsonObject(), "sellingPrice");
                }
            }
            throw new StubServer.Refusal(400, "拼团人数已失效");
        }
        if ("2".equals(p.get("serviceType"))) {
            return str(s.find("bargainOrders", "orderId", p.get("orderType"), "砍价订单不存在"), "payAmount").replaceAll("^$", "0");
        }
        return str(service, "sellingPrice");
    }

    /** The user's placed or bargain order that has an amount to pay. */
    private static JsonObject payable(StubServer s, Map<String, String> p) throws StubServer.Refusal {
        String userId = str(s.user(p), "userId");
        for (String key : new String[]{"orders", "bargainOrders"}) {
            for (JsonObject o : s.filter(key, "orderId", p.get("orderId"))) {
                if (str(o, "userId").equals(userId) && !str(o, "payAmount").matches("0?")) {
                    return o;
                }
            }
        }
        throw new StubServer.Refusal(404, "没有待支付的订单");
    }

    private static List<String> split(String commaList) {
        return Arrays.asList(String.valueOf(commaList).split(","));
    }

    /** Ids in an array of ids or of services. */
    private static List<String> ids(JsonElement array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) {
            out.add(e.isJsonObject() ? str(e.getAsJsonObject(), "serId") : e.getAsString());
        }
        return out;
    }
}
