package com.zennerel.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Service, store and technician details, more services and the Alipay pay info. */
final class DetailRoutes {

    static void register(final StubServer s) {
        s.route("service/detail", p -> s.find("services", "serId", p.getOrDefault("serId", ""), "项目不存在"));
        s.route("parlor/detail", p -> s.find("parlors", "bpId", p.getOrDefault("bpId", ""), "门店不存在"));
        s.route("beautician/detail", p -> s.find("beauticians", "btId", p.getOrDefault("btId", ""), "技师不存在"));
        s.route("service/more", p -> {
            String kind = p.getOrDefault("kind", "all");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.filter("services", "industryId", p.getOrDefault("industryId", ""))) {
                if ("all".equals(kind) || "1".equals(StubServer.str(o, kind))) {
                    found.add(o);
                }
            }
            return StubServer.page(found, p);
        });
        s.route("pay/ali", p -> {
            String id = p.getOrDefault("orderId", "");
            List<JsonObject> orders = s.filter("orders", "orderId", id);
            orders.addAll(s.filter("bargainOrders", "orderId", id));
            if (orders.isEmpty() || !StubServer.str(orders.get(0), "userId").equals(StubServer.str(s.user(p), "userId"))) {
                throw new StubServer.Refusal(404, "订单不存在");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("orderInfo", "out_trade_no=" + id + "&total_amount=" + StubServer.str(orders.get(0), "payAmount"));
            msg.addProperty("orderNumber", id);
            return Collections.singletonMap("payMsg", msg);
        });
    }
}
