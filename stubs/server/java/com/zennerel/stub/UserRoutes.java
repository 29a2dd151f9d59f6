// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

import com.google.gson.JsonObject;

/** Login and the code check. */
final class UserRoutes {

    static void register(final StubServer s) {
        s.route("user/login", p -> {
            JsonObject user = s.find("users", "phone", p.getOrDefault("phone", ""), "该手机号未注册");
            if (!StubServer.str(user, "userPwd").equals(p.get("pwd"))) {
                throw new StubServer.Refusal(1001, "密码错误");
            }
            JsonObject out = user.deepCopy();
            out.remove("code");
            return out;
        });
        s.route("user/code", p -> {
            JsonObject user = s.find("users", "phone", p.getOrDefault("phone", ""), "该手机号未注册");
            if (!StubServer.str(user, "code").equals(p.get("code"))) {
                throw new StubServer.Refusal(1002, "验证码错误");
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("phone", StubServer.str(user, "phone"));
            return ok;
        });
    }
}
