package com.zennerel.stub;

/** The home page and the group-buy sizes. */
final class HomeRoutes {

    static void register(final StubServer s) {
        s.route("collage/prices", p -> s.find("collagePrices", "serId", p.getOrDefault("serId", ""), "该项目暂无拼团"));
    }
}
