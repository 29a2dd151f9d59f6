// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

/** Service, store and technician details, and more services. */
final class DetailRoutes {

    static void register(final StubServer s) {
        s.route("service/detail", p -> s.find("services", "serId", p.getOrDefault("serId", ""), "项目不存在"));
        s.route("parlor/detail", p -> s.find("parlors", "bpId", p.getOrDefault("bpId", ""), "门店不存在"));
        s.route("beautician/detail", p -> s.find("beauticians", "btId", p.getOrDefault("btId", ""), "技师不存在"));
        s.route("service/more", p -> StubServer.page(s.services(p.getOrDefault("industryId", ""), p.getOrDefault("kind", "all")), p));
    }
}
