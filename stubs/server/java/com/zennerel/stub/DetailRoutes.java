package com.zennerel.stub;

/** Service, store and technician details, more services and the Alipay pay info. */
final class DetailRoutes {

    static void register(final StubServer s) {
    }
}
