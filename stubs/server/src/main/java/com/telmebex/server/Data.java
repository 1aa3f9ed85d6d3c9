package com.telmebex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: its database. The tables of data.json as rows (users, patients, orders, favs and
 * comments change as requests come), plus login codes, tokens and browse history, all in memory.
 */
final class Data {
    private static final Map<String, String> NOUNS = Map.of("hospitals", "医院", "doctors", "医生",
            "diseases", "疾病", "bodies", "身体部位", "cities", "城市", "provinces", "省份", "clinics", "号源",
            "patients", "就诊人", "users", "用户");
    final String base;
    final JsonObject root;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Both department levels by id; a first level has "sub", a second level "pid". */
    final Map<String, JsonObject> depts = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** uid -> doctor id -> time viewed, oldest first. */
    final Map<String, LinkedHashMap<String, String>> history = new HashMap<>();
    private int serial = 1000;

    Data(String base) {
        this.base = base;
        root = new Gson().fromJson(new InputStreamReader(
                Data.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (String key : root.keySet()) {
            if (root.get(key).isJsonObject() && root.getAsJsonObject(key).has("cols")) {
                tables.put(key, table(root.getAsJsonObject(key)));
            }
        }
        for (JsonElement e : root.getAsJsonArray("departments")) {
            JsonArray first = e.getAsJsonArray();
            JsonArray sub = new JsonArray();
            for (JsonElement x : first.get(2).getAsJsonArray()) {
                JsonArray a = x.getAsJsonArray();
                sub.add(obj("id", a.get(0), "name", a.get(1), "pid", first.get(0), "hot", a.get(2)));
                depts.put(a.get(0).getAsString(), sub.get(sub.size() - 1).getAsJsonObject());
            }
            depts.put(first.get(0).getAsString(), obj("id", first.get(0), "name", first.get(1), "sub", sub));
        }
    }

    /** {cols:[...], rows:[[...]]} as one object per row. */
    static List<JsonObject> table(JsonObject t) {
        JsonArray cols = t.getAsJsonArray("cols");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : t.getAsJsonArray("rows")) {
            JsonObject o = new JsonObject();
            for (int k = 0; k < cols.size(); k++) {
                o.add(cols.get(k).getAsString(), row.getAsJsonArray().get(k));
            }
            out.add(o);
        }
        return out;
    }

    List<JsonObject> rows(String name) {
        return tables.get(name);
    }

    /** The row whose column equals value; none answers 400 "医院不存在：value" and the like. */
    JsonObject find(String table, String column, String value) {
        for (JsonObject o : rows(table)) {
            if (asString(o, column).equals(value)) {
                return o;
            }
        }
        throw StandInServer.bad(NOUNS.get(table) + "不存在：" + value);
    }

    JsonObject row(String table, String id) {
        return find(table, "id", id);
    }

    JsonObject dept(String id) {
        if (!depts.containsKey(id)) {
            throw StandInServer.bad("科室不存在：" + id);
        }
        return depts.get(id);
    }

    /** The city named by city_id or city_name, 北京市 when neither is sent. */
    JsonObject city(Req r) {
        return !r.opt("city_id").isEmpty() ? row("cities", r.opt("city_id"))
                : find("cities", "name", r.opt("city_name").isEmpty() ? "北京市" : r.opt("city_name"));
    }

    JsonObject userByToken(String token) {
        return tokens.containsKey(token) ? row("users", tokens.get(token)) : null;
    }

    String text(String key) {
        return asString(root.getAsJsonObject("texts"), key);
    }

    String url(String relative) {
        return base + relative;
    }

    String nextId() {
        return String.valueOf(++serial);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String asString(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static int asInt(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** An object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    /** o with these key, value pairs added. */
    static JsonObject with(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], json(kv[k + 1]));
        }
        return o;
    }

    /** A new object with these keys of o. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            out.add(k, o.get(k));
        }
        return out;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement e) {
            return e;
        } else if (v instanceof Number n) {
            return new JsonPrimitive(n);
        } else if (v instanceof List<?> list) {
            JsonArray a = new JsonArray();
            list.forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** {list, skip, psize}: the slice that psize and skip (default 20, 0) ask for. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int psize = r.num("psize", 20);
        int skip = r.num("skip", 0);
        if (psize < 1 || skip < 0) {
            throw StandInServer.bad("分页参数无效：psize=" + psize + "，skip=" + skip);
        }
        return obj("list", new ArrayList<>(all.subList(Math.min(skip, all.size()), Math.min(skip + psize, all.size()))),
                "skip", skip, "psize", psize);
    }

    /** True when keywords is empty or inside one of the texts. */
    static boolean hit(String keywords, String... texts) {
        for (String t : texts) {
            if (t.contains(keywords)) {
                return true;
            }
        }
        return false;
    }
}
