package com.zennerel.stub;

/** The diaries of each user. */
final class DiaryRoutes {

    static void register(final StubServer s) {
    }
}
