package com.zennerel.stub;

import com.google.gson.JsonObject;

/** Bargain orders, their detail, bargain services and starting a bargain. */
final class BargainRoutes {

    static void register(final StubServer s) {
        // 砍价订单详情，附带其项目
        s.route("bargain/order", p -> {
            JsonObject order = s.find("bargainOrders", "orderId", p.getOrDefault("orderId", ""), "订单不存在").deepCopy();
            JsonObject bargain = s.find("bargains", "id", StubServer.str(order, "bargainId"), "砍价活动不存在");
            order.add("service", s.find("services", "serId", StubServer.str(bargain, "serId"), "项目不存在"));
            return order;
        });
    }
}
