package com.telmebex.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.asString;

/** Backend stand-in: cities, the home page and hospitals. */
final class Hospitals {

    static void register(StandInServer s) {
        // [pro_id] -> {hot:[City], region:[{id,name,sub:[City]}]} (region = province); City = {id,name,pro_id,pro_name,letter}
        s.on("Api/home/index/getCity", false, Hospitals::cities);
        // [city_id|city_name, default 北京市] -> {pro_id,pro_name,city_id,city_name,
        //   department:[{id,pid,img,name,level,sub:null}] (hot ones), history:[Doctor] (logged in), hospital:[Hospital] (6)}
        s.on("Api/home/index/index", false, Hospitals::home);
        // [city_id|city_name, default 北京市] -> {hospital:[Hospital]}, not paged
        s.on("Api/home/index/cityHospital", false, r -> obj("hospital", inCity(r.db, asString(r.db.city(r), "id"))));
        // [keywords], [city_id|city_name], psize, skip -> {hospital:{list:[Hospital],skip,psize}}
        s.on("Api/appointment/hospital/list", false, r -> {
            boolean all = r.opt("city_id").isEmpty() && r.opt("city_name").isEmpty();
            List<JsonObject> out = inCity(r.db, all ? "" : asString(r.db.city(r), "id"));
            out.removeIf(h -> !Data.hit(r.opt("keywords"), asString(h, "hospital_name"), asString(h, "address"), asString(h, "type_name")));
            return obj("hospital", Data.page(out, r));
        });
        // hospital_id -> Hospital
        s.on("Api/appointment/hospital/info", false, r -> item(r.db, r.db.row("hospitals", r.str("hospital_id"))));
    }

    /** Hospital = {id,logo,hospital_name,level_name,property_name,type_name,address,telephone,
     *  city_id,city_name,fudan_rank_name,guahao_open_state (1 open, 0 not),intro}. */
    static JsonObject item(Data db, JsonObject h) {
        String city = asString(db.row("cities", asString(h, "city_id")), "name");
        JsonObject o = h.deepCopy();
        o.addProperty("logo", db.url("img/hospital" + asString(h, "id") + ".png"));
        o.addProperty("address", city + asString(h, "address"));
        o.addProperty("city_name", city);
        o.addProperty("intro", asString(h, "hospital_name") + "是一所" + asString(h, "property_name") + asString(h, "level_name")
                + asString(h, "type_name") + "，位于" + city + asString(h, "address") + "，咨询电话" + asString(h, "telephone") + "。"
                + (asString(h, "fudan_rank_name").isEmpty() ? "" : "入选" + asString(h, "fudan_rank_name") + "。"));
        return o;
    }

    /** The hospitals of a city ("" = all), in id order. */
    static List<JsonObject> inCity(Data db, String cityId) {
        List<JsonObject> out = new ArrayList<>();
        db.rows("hospitals").stream().filter(h -> cityId.isEmpty() || asString(h, "city_id").equals(cityId))
                .forEach(h -> out.add(item(db, h)));
        return out;
    }

    private static Object cities(Req r) {
        String pro = r.opt("pro_id").isEmpty() ? "" : asString(r.db.row("provinces", r.opt("pro_id")), "id");
        List<JsonObject> hot = new ArrayList<>();
        List<JsonObject> region = new ArrayList<>();
        for (JsonObject p : r.db.rows("provinces")) {
            List<JsonObject> sub = new ArrayList<>();
            for (JsonObject c : r.db.rows("cities")) {
                if (asString(c, "pro_id").equals(asString(p, "id")) && (pro.isEmpty() || pro.equals(asString(p, "id")))) {
                    sub.add(obj("id", c.get("id"), "name", c.get("name"), "pro_id", p.get("id"),
                            "pro_name", p.get("name"), "letter", c.get("letter")));
                    if (Data.asInt(c, "hot") == 1) {
                        hot.add(sub.get(sub.size() - 1));
                    }
                }
            }
            if (!sub.isEmpty()) {
                region.add(obj("id", p.get("id"), "name", p.get("name"), "sub", sub));
            }
        }
        return obj("hot", hot, "region", region);
    }

    private static Object home(Req r) {
        JsonObject city = r.db.city(r);
        JsonObject pro = r.db.row("provinces", asString(city, "pro_id"));
        List<JsonObject> departments = new ArrayList<>();
        r.db.depts.values().stream().filter(d -> d.has("hot") && Data.asInt(d, "hot") == 1).forEach(d -> departments.add(
                obj("id", d.get("id"), "pid", d.get("pid"), "img", r.db.url("img/dept" + asString(d, "id") + ".png"),
                        "name", d.get("name"), "level", 2, "sub", null)));
        List<JsonObject> hospitals = inCity(r.db, asString(city, "id"));
        hospitals.removeIf(h -> Data.asInt(h, "guahao_open_state") == 0);
        List<JsonObject> history = Users.history(r);
        return obj("pro_id", pro.get("id"), "pro_name", pro.get("name"), "city_id", city.get("id"),
                "city_name", city.get("name"), "department", departments,
                "history", history.subList(0, Math.min(10, history.size())),
                "hospital", hospitals.subList(0, Math.min(6, hospitals.size())));
    }
}
