package com.telmebex.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

import static com.telmebex.server.Data.asInt;
import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.asString;

/** Backend stand-in: departments, doctors and their comments. */
final class Doctors {
    static final Comparator<JsonObject> BY_ORDERS = Comparator.comparing(d -> -asInt(d, "order_count"));
    static final Comparator<JsonObject> BY_SCORE = Comparator
            .comparing((JsonObject d) -> -Double.parseDouble(asString(d, "score"))).thenComparing(BY_ORDERS);

    static void register(StandInServer s) {
        // -> {department:[{id,name,sub:[{id,name,pid}]}]}
        s.on("Api/appointment/department/list", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            r.db.depts.values().stream().filter(d -> d.has("sub")).forEach(out::add);
            return obj("department", out);
        });
        // dept_id (either level), [order_method 1 综合 | 2 接诊量], psize, skip -> {doctor:{list:[Doctor],skip,psize}}
        s.on("Api/appointment/department/doctor", false, r -> {
            String id = asString(r.db.dept(r.str("dept_id")), "id");
            int method = r.num("order_method", 1);
            if (method != 1 && method != 2) {
                throw StandInServer.bad("排序方式无效：" + method);
            }
            return page(r, d -> id.equals(asString(d, "dept_id")) || id.equals(asString(r.db.dept(asString(d, "dept_id")), "pid")),
                    method == 1 ? BY_SCORE : BY_ORDERS);
        });
        // hospital_id, psize, skip -> {doctor:{list:[Doctor],skip,psize}}: the doctors with a clinic there
        s.on("Api/appointment/hospital/doctor", false, r -> {
            String id = asString(r.db.row("hospitals", r.str("hospital_id")), "id");
            return page(r, d -> Orders.clinics(r.db, asString(d, "id")).stream().anyMatch(c -> asString(c, "hospital_id").equals(id)), null);
        });
        // [keywords: name, hospital, department or disease], [pro_id], psize, skip -> {doctor:{list:[Doctor],skip,psize}}
        s.on("Api/appointment/doctor/search", false, r -> {
            String pro = r.opt("pro_id").isEmpty() ? "" : asString(r.db.row("provinces", r.opt("pro_id")), "id");
            return page(r, d -> {
                JsonObject o = item(r.db, d);
                return (pro.isEmpty() || pro.equals(asString(r.db.row("cities", asString(o, "city_id")), "pro_id")))
                        && Data.hit(r.opt("keywords"), asString(o, "name"), asString(o, "hospital_name"), asString(o, "dept_name"), asString(o, "dis_names"));
            }, BY_SCORE);
        });
        // [city_id|city_name, default 北京市], psize, skip -> {doctor:{list:[Doctor],skip,psize}}, best scored first
        s.on("Api/appointment/doctor/recommendSearchDoctor", false, r -> {
            String city = asString(r.db.city(r), "id");
            return page(r, d -> asString(r.db.row("hospitals", asString(d, "hospital_id")), "city_id").equals(city), BY_SCORE);
        });
        // doctor_id -> {doctor_info: Doctor + fav (0|1) + intro, doctor_schedule:[Schedule]}; logged in, adds to the browse history
        s.on("Api/appointment/doctor/info", false, r -> {
            JsonObject d = r.db.row("doctors", r.str("doctor_id"));
            JsonObject o = item(r.db, d);
            o.addProperty("fav", r.db.rows("favs").stream().anyMatch(f -> asString(f, "uid").equals(r.uid())
                    && asString(f, "doctor_id").equals(asString(d, "id"))) ? 1 : 0);
            o.addProperty("intro", asString(o, "hospital_name") + asString(o, "dept_name") + asString(o, "doctor_title")
                    + "，擅长" + asString(o, "dis_names") + "的诊治。");
            if (r.user != null) {
                r.db.history.computeIfAbsent(r.uid(), k -> new LinkedHashMap<>()).remove(asString(d, "id"));
                r.db.history.get(r.uid()).put(asString(d, "id"), Data.now());
            }
            return obj("doctor_info", o, "doctor_schedule", Orders.schedules(r, d));
        });
        // doctor_id, psize, skip -> {comment_list:{list:[{doctor_id,name,date,score (1-5),content}],skip,psize}}, newest first
        s.on("Api/appointment/doctor/getCommentList", false, r -> {
            String id = asString(r.db.row("doctors", r.str("doctor_id")), "id");
            List<JsonObject> out = new ArrayList<>(r.db.rows("comments"));
            out.removeIf(c -> !asString(c, "doctor_id").equals(id));
            return obj("comment_list", Data.page(out, r));
        });
    }

    /** Doctor = {doctor_id,name,img,avatar,hospital_id,hospital_name,city_id,level_name,fudan_rank_name,dept_id,
     *  dept_name,custom_dept_name,doctor_title,dis_names,score,order_count,min_price,is_medical (0|1),
     *  belong_hospital_count,schedule_title,ctime,order_no,num_count,templateid (0)}. */
    static JsonObject item(Data db, JsonObject d) {
        JsonObject h = db.row("hospitals", asString(d, "hospital_id"));
        List<String> dis = new ArrayList<>();
        for (String id : asString(d, "dis").split(",")) {
            dis.add(asString(db.row("diseases", id), "name"));
        }
        List<JsonObject> clinics = Orders.clinics(db, asString(d, "id"));
        long orders = db.rows("orders").stream().filter(o -> asString(o, "doctor_id").equals(asString(d, "id")) && asInt(o, "status") != 40).count();
        String img = db.url("img/doctor" + asString(d, "id") + ".png");
        return obj("doctor_id", d.get("id"), "name", d.get("name"), "img", img, "avatar", img,
                "hospital_id", h.get("id"), "hospital_name", h.get("hospital_name"), "city_id", h.get("city_id"),
                "level_name", h.get("level_name"), "fudan_rank_name", h.get("fudan_rank_name"), "dept_id", d.get("dept_id"),
                "dept_name", db.dept(asString(d, "dept_id")).get("name"), "custom_dept_name", "",
                "doctor_title", d.get("doctor_title"), "dis_names", String.join("、", dis), "score", d.get("score"),
                "order_count", asInt(d, "order_count") + orders, "min_price", clinics.isEmpty() ? ""
                        : String.valueOf(clinics.stream().mapToInt(c -> asInt(c, "fee")).min().getAsInt()),
                "is_medical", d.get("is_medical"),
                "belong_hospital_count", clinics.stream().map(c -> asString(c, "hospital_id")).distinct().count(),
                "schedule_title", "", "ctime", "", "order_no", "", "num_count", 0, "templateid", 0);
    }

    /** {doctor:{list,skip,psize}} of the doctors that pass, in id order or sorted. */
    static JsonObject page(Req r, Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        r.db.rows("doctors").stream().filter(keep).forEach(d -> out.add(item(r.db, d)));
        if (order != null) {
            out.sort(order);
        }
        return obj("doctor", Data.page(out, r));
    }
}
