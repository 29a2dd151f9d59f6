package com.zennerel.stub;

/** The home page and the group-buy sizes. */
final class HomeRoutes {

    static void register(final StubServer s) {
    }
}
