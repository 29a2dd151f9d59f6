package com.zennerel.stub;

/** Bargain orders, their detail, bargain services and starting a bargain. */
final class BargainRoutes {

    static void register(final StubServer s) {
    }
}
