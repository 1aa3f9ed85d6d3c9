package com.telmebex.server;

import com.google.gson.JsonObject;

import java.util.List;

import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.s;

/** Backend stand-in: start-up ad, version, option lists and the reports (push, ad upload, notices). */
final class Misc {

    static void register(StandInServer s) {
        // -> {ad:{onpic,url}}
        s.on("Api/home/startup/get", false, r -> {
            JsonObject ad = r.db.root.getAsJsonObject("ad");
            return obj("ad", obj("onpic", r.db.url(s(ad, "onpic")), "url", ad.get("url")));
        });
        // -> {version (Int),res:{title,intro,url (download/app-APPVERS.apk on this server),appvers}}
        s.on("Api/misc/version/check", false, r -> {
            JsonObject v = r.db.root.getAsJsonObject("version");
            return obj("version", v.get("version"), "res", obj("title", v.get("title"), "intro", v.get("intro"),
                    "url", r.db.url("download/app-" + s(v, "appvers") + ".apk"), "appvers", v.get("appvers")));
        });
        // option (1 -> [{id,name}] reasons (cancel / feedback) | 2 -> [{key,value}] order types)
        s.on("Api/misc/option/getOption", false, r -> options(r.db, r.str("option")));
        // any params (common ones, client id) -> "ok"; StandInServer.received(path) shows what came, as for the next two
        s.on("Api/misc/push/add", true, r -> "ok");
        // channal, imei, ouId, pkg, dataType, appType -> "ok"
        s.on("Api/misc/toufang/uploadData", false, r -> {
            r.str("pkg");
            return "ok";
        });
        // id (notification read) -> "ok"
        s.on("user/notification/setOk", false, r -> {
            r.str("id");
            return "ok";
        });
    }

    static List<JsonObject> options(Data db, String option) {
        if (!db.root.getAsJsonObject("options").has(option)) {
            throw StandInServer.bad("选项不存在：" + option);
        }
        return Data.table(db.root.getAsJsonObject("options").getAsJsonObject(option));
    }

    /** The update package: 256 KB of filler, enough for a download to show progress. */
    static byte[] packageBytes() {
        byte[] out = new byte[256 * 1024];
        for (int k = 0; k < out.length; k++) {
            out[k] = (byte) "backend stand-in update package\n".charAt(k % 32);
        }
        return out;
    }
}
