// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
        // 用户某一状态的砍价订单，分页
        s.route("bargain/orders", p -> {
            String userId = StubServer.str(s.user(p), "userId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : s.filter("bargainOrders", "orderState", p.getOrDefault("orderState", ""))) {
                if (StubServer.str(o, "userId").equals(userId)) {
                    mine.add(o);
                }
            }
            return StubServer.page(mine, p);
        });
        // 砍价服务详情，附带其项目
        s.route("bargain/service", p -> {
            JsonObject bargain = s.find("bargains", "id", p.getOrDefault("id", ""), "砍价活动不存在").deepCopy();
            bargain.add("service", s.find("services", "serId", StubServer.str(bargain, "serId"), "项目不存在"));
            return bargain;
        });
        // 发起砍价：新订单为砍价中，现价等于原价
        s.route("bargain/start", p -> {
            String userId = StubServer.str(s.user(p), "userId");
            JsonObject bargain = s.find("bargains", "id", p.getOrDefault("id", ""), "砍价活动不存在");
            String id = "bo" + (s.list("bargainOrders").size() + 1);
            String price = StubServer.str(bargain, "originalPrice");
            JsonObject order = s.obj("orderId", id, "userId", userId, "bargainId", StubServer.str(bargain, "id"),
                    "orderState", "1", "operatState", "1", "serName", StubServer.str(bargain, "serviceName"),
                    "serCoverPic", StubServer.str(bargain, "serviceCover"), "originalPrice", price,
                    "currentPrice", price, "stateName", "砍价中", "handlerName", "继续砍价",
                    "url", s.baseUrl() + "page/bargain/" + id);
            s.list("bargainOrders").add(order);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", id);
            return answer;
        });
    }
}
