package com.telmebex.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** Backend stand-in: one request's parameters and its logged-in user (null when none). */
final class Req {
    final Data db;
    final Map<String, String> params;
    final JsonObject user;

    Req(Data db, Map<String, String> params, JsonObject user) {
        this.db = db;
        this.params = params;
        this.user = user;
    }

    /** A required parameter; missing or blank answers 400. */
    String str(String key) {
        if (opt(key).isEmpty()) {
            throw StandInServer.bad("缺少参数" + key);
        }
        return opt(key);
    }

    String opt(String key) {
        return params.getOrDefault(key, "").trim();
    }

    /** An integer parameter, def when absent; not a number answers 400. */
    int num(String key, int def) {
        try {
            return opt(key).isEmpty() ? def : Integer.parseInt(opt(key));
        } catch (NumberFormatException e) {
            throw StandInServer.bad("参数" + key + "无效：" + opt(key));
        }
    }

    String uid() {
        return user == null ? "" : user.get("id").getAsString();
    }
}
