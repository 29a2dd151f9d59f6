// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

import com.google.gson.JsonObject;

/** The diaries of each user. */
final class DiaryRoutes {

    static void register(final StubServer s) {
        s.route("diary/list", p -> StubServer.page(s.filter("diaries", "userId", StubServer.str(s.user(p), "userId")), p));
        s.route("diary/detail", p -> s.find("diaries", "diaryId", p.getOrDefault("diaryId", ""), "日记不存在"));
        s.route("diary/submit", p -> {
            JsonObject diary = s.find("diaries", "diaryId", p.getOrDefault("diaryId", ""), "日记不存在");
            String html = p.getOrDefault("htmlData", "");
            diary.addProperty("htmlData", html);
            diary.addProperty("content", html.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&").trim());
            JsonObject out = new JsonObject();
            out.addProperty("diaryId", StubServer.str(diary, "diaryId"));
            return out;
        });
    }
}
