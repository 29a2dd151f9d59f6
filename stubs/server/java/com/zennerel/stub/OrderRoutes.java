package com.zennerel.stub;

/** The order form: choosers, posting, service selection and the pay message. */
final class OrderRoutes {

    static void register(final StubServer s) {
    }
}
