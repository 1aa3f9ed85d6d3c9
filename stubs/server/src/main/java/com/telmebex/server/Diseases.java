package com.telmebex.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.asString;

/** Backend stand-in: body parts and diseases. */
final class Diseases {

    static void register(StandInServer s) {
        // -> {body:[{id,name}]}
        s.on("Api/appointment/disease/body", false, r -> obj("body", r.db.rows("bodies")));
        // body_id, psize, skip -> {list:[Disease],skip,psize}; Disease = {id,name,body_id,dept_id}
        s.on("Api/appointment/disease/list", false, r -> {
            String body = asString(r.db.row("bodies", r.str("body_id")), "id");
            return Data.page(list(r.db, d -> asString(d, "body_id").equals(body)), r);
        });
        // keywords (in the name), psize, skip -> {list:[Disease],skip,psize}
        s.on("Api/appointment/disease/search", false, r -> {
            String keywords = r.str("keywords");
            return Data.page(list(r.db, d -> asString(d, "name").contains(keywords)), r);
        });
        // dis_id -> {id,name,intro,body_id,body_name,dept_id,dept_name}
        s.on("Api/appointment/disease/info", false, r -> {
            JsonObject d = r.db.row("diseases", r.str("dis_id"));
            JsonObject dept = r.db.dept(asString(d, "dept_id"));
            return obj("id", d.get("id"), "name", d.get("name"), "body_id", d.get("body_id"),
                    "body_name", r.db.row("bodies", asString(d, "body_id")).get("name"), "dept_id", dept.get("id"),
                    "dept_name", dept.get("name"), "intro", asString(d, "intro") + "建议就诊科室：" + asString(dept, "name") + "。");
        });
        // dis_id, psize, skip -> {doctor:{list:[Doctor],skip,psize}}: the doctors treating it, then the rest of its department
        s.on("Api/appointment/disease/doctor", false, r -> {
            JsonObject d = r.db.row("diseases", r.str("dis_id"));
            Predicate<JsonObject> treats = doc -> Arrays.asList(asString(doc, "dis").split(",")).contains(asString(d, "id"));
            return Doctors.page(r, doc -> treats.test(doc) || asString(doc, "dept_id").equals(asString(d, "dept_id")), Comparator
                    .comparing((JsonObject o) -> treats.test(r.db.row("doctors", asString(o, "doctor_id"))) ? 0 : 1)
                    .thenComparing(Doctors.BY_SCORE));
        });
    }

    private static List<JsonObject> list(Data db, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        db.rows("diseases").stream().filter(keep).forEach(d -> out.add(
                obj("id", d.get("id"), "name", d.get("name"), "body_id", d.get("body_id"), "dept_id", d.get("dept_id"))));
        return out;
    }
}
