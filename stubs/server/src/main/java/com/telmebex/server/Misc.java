package com.telmebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.asString;

/** Backend stand-in: start-up ad, version, option lists, the reports (push, ad upload, notices) and the site pages. */
final class Misc {

    static void register(StandInServer s) {
        // -> {ad:{onpic,url}}
        s.on("Api/home/startup/get", false, r -> {
            JsonObject ad = r.db.root.getAsJsonObject("ad");
            return obj("ad", obj("onpic", r.db.url(asString(ad, "onpic")), "url", ad.get("url")));
        });
        // -> {version (Int),res:{title,intro,url (download/app-APPVERS.apk on this server),appvers}}
        s.on("Api/misc/version/check", false, r -> {
            JsonObject v = r.db.root.getAsJsonObject("version");
            return obj("version", v.get("version"), "res", obj("title", v.get("title"), "intro", v.get("intro"),
                    "url", r.db.url(packagePath(r.db)), "appvers", v.get("appvers")));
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

    /** The site page misc/siteinfo/shw?c=NAME (secret, agreement, about, cancel, certificates): a small HTML page. */
    static String sitePage(Data db, String name) {
        JsonArray page = db.root.getAsJsonObject("sites").getAsJsonArray(name == null ? "" : name);
        String title = page == null ? "页面不存在" : page.get(0).getAsString();
        String text = page == null ? "没有这个页面：" + name : page.get(1).getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    /** Where the update package that the version check offers is served: download/app-APPVERS.apk. */
    static String packagePath(Data db) {
        return "download/app-" + asString(db.root.getAsJsonObject("version"), "appvers") + ".apk";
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
