package com.zennerel.stub;

/** Service, store and technician details, more services and the Alipay pay info. */
final class DetailRoutes {

    static void register(final StubServer s) {
        s.route("service/detail", p -> s.find("services", "serId", p.getOrDefault("serId", ""), "项目不存在"));
        s.route("parlor/detail", p -> s.find("parlors", "bpId", p.getOrDefault("bpId", ""), "门店不存在"));
        s.route("beautician/detail", p -> s.find("beauticians", "btId", p.getOrDefault("btId", ""), "技师不存在"));
    }
}
