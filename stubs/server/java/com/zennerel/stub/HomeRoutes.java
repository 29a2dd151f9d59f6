// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The home page and the group-buy sizes. */
final class HomeRoutes {

    static void register(final StubServer s) {
        s.route("collage/prices", p -> s.find("collagePrices", "serId", p.getOrDefault("serId", ""), "该项目暂无拼团"));
        s.route("home/index", p -> {
            JsonObject home = s.data.getAsJsonObject("home");
            JsonObject flash = home.getAsJsonObject("flashSale").deepCopy();
            flash.add("list", byIds(s, "services", "serId", flash.remove("serIds")));
            JsonObject out = new JsonObject();
            out.add("flashSale", flash);
            out.add("recommendList", byIds(s, "services", "serId", home.get("recommendSerIds")));
            out.add("bargainList", byIds(s, "bargains", "id", home.get("bargainIds")));
            out.add("beauticianList", byIds(s, "beauticians", "btId", home.get("btIds")));
            JsonArray sections = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("serviceList")) {
                JsonObject section = e.getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                for (JsonObject ser : s.services(StubServer.str(section, "industryId"), StubServer.str(section, "serKind"))) {
                    list.add(ser);
                }
                section.add("list", list);
                sections.add(section);
            }
            out.add("serviceList", sections);
            out.add("startPopup", home.get("startPopup"));
            return out;
        });
    }

    private static JsonArray byIds(StubServer s, String key, String field, JsonElement ids) throws StubServer.Refusal {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            out.add(s.find(key, field, id.getAsString(), "数据不存在"));
        }
        return out;
    }
}
