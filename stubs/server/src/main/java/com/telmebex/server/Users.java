package com.telmebex.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.asString;

/** Backend stand-in: login, the user, patients, favourites and browse history. */
final class Users {
    static final String[] RELATIONS = {"", "本人", "爱人", "父母", "子女", "其他"};
    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        // phone (11 digits from 1) -> "验证码已发送"; no SMS exists: StandInServer.codeFor(phone) and the console give the code
        s.on("Api/user/login/sendCode", false, r -> {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            r.db.codes.put(phone(r), code);
            System.out.println("backend stand-in: login code for " + r.opt("phone") + " is " + code);
            return r.db.text("code_sms");
        });
        // phone, code -> User + token; a new phone becomes a new user; User = {uid,phone,name,nickname,avatar,fav_total (String)}
        s.on("Api/user/login/phoneLogin", false, r -> {
            String phone = phone(r);
            // a sent code stays until a login uses it (a new sendCode replaces it)
            if (!r.str("code").equals(r.db.codes.get(phone))) {
                throw StandInServer.bad("验证码错误");
            }
            r.db.codes.remove(phone);
            JsonObject user = r.db.rows("users").stream().filter(u -> asString(u, "phone").equals(phone)).findFirst().orElse(null);
            if (user == null) {
                r.db.rows("users").add(user = obj("id", r.db.nextId(), "phone", phone, "nickname", "用户" + phone.substring(7)));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            r.db.tokens.put(token, asString(user, "id"));
            JsonObject out = me(r.db, user);
            out.addProperty("token", token);
            return out;
        });
        // -> "退出成功"; the token stops working
        s.on("Api/user/login/logout", true, r -> {
            r.db.tokens.remove(r.opt("token"));
            return "退出成功";
        });
        // -> User
        s.on("Api/user/info/my", true, r -> me(r.db, r.user));
        // -> {patient_lists:[Patient]}; Patient = {id,uname,gender (男|女),age,id_card,phone,relation_type (1-5),relation}
        s.on("Api/user/patient/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            r.db.rows("patients").stream().filter(p -> asString(p, "uid").equals(r.uid())).forEach(p -> out.add(patientItem(p)));
            return obj("patient_lists", out);
        });
        // uname, id_card (18), phone, relation_type (1 本人, 2 爱人, 3 父母, 4 子女, 5 其他) -> Patient; 12 at most
        s.on("Api/user/patient/add", true, r -> patientItem(addPatient(r)));
        // id -> "删除成功"
        s.on("Api/user/patient/del", true, r -> {
            r.db.rows("patients").remove(patient(r, r.str("id")));
            return "删除成功";
        });
        // topic_id (doctor), topic_type 1, state (the current fav: 0 -> follow, 1 -> unfollow) -> "关注成功" | "已取消关注"
        s.on("Api/user/fav/add", true, r -> {
            String id = asString(r.db.row("doctors", r.str("topic_id")), "id");
            int state = r.num("state", -1);
            if (r.num("topic_type", 1) != 1 || state < 0 || state > 1) {
                throw StandInServer.bad("参数topic_type或state无效");
            }
            Predicate<JsonObject> mine = f -> asString(f, "uid").equals(r.uid()) && asString(f, "doctor_id").equals(id);
            boolean followed = r.db.rows("favs").stream().anyMatch(mine);
            if (followed != (state == 1)) {
                throw StandInServer.bad(followed ? "已关注该医生" : "未关注该医生");
            } else if (followed) {
                r.db.rows("favs").removeIf(mine);
                return "已取消关注";
            }
            r.db.rows("favs").add(obj("uid", r.uid(), "doctor_id", id));
            return "关注成功";
        });
        // psize, skip -> {doctor:{list:[Doctor],skip,psize}}: followed doctors, newest first
        s.on("Api/user/fav/getList", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            r.db.rows("favs").stream().filter(f -> asString(f, "uid").equals(r.uid()))
                    .forEach(f -> out.add(0, Doctors.item(r.db, r.db.row("doctors", asString(f, "doctor_id")))));
            return obj("doctor", Data.page(out, r));
        });
        // psize, skip -> {doctor:{list:[Doctor + ctime (viewed)],skip,psize}}: viewed doctors, newest first
        s.on("Api/user/history/list", true, r -> obj("doctor", Data.page(history(r), r)));
        // doctor_id (one or more, comma separated) -> "删除成功"
        s.on("Api/user/history/del", true, r -> {
            for (String id : r.str("doctor_id").split(",")) {
                if (r.db.history.getOrDefault(r.uid(), new LinkedHashMap<>()).remove(id.trim()) == null) {
                    throw StandInServer.bad("浏览记录不存在：" + id);
                }
            }
            return "删除成功";
        });
    }

    private static String phone(Req r) {
        if (!r.str("phone").matches("1\\d{10}")) {
            throw StandInServer.bad("手机号格式不正确");
        }
        return r.str("phone");
    }

    private static JsonObject me(Data db, JsonObject user) {
        return obj("uid", user.get("id"), "phone", user.get("phone"), "name", user.get("nickname"),
                "nickname", user.get("nickname"), "avatar", db.url("img/user" + asString(user, "id") + ".png"),
                "fav_total", String.valueOf(db.rows("favs").stream().filter(f -> asString(f, "uid").equals(asString(user, "id"))).count()));
    }

    static String gender(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    static int age(String idCard) {
        return LocalDate.parse(idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14))
                .until(LocalDate.now()).getYears();
    }

    private static JsonObject patientItem(JsonObject p) {
        return obj("id", p.get("id"), "uname", p.get("uname"), "gender", gender(asString(p, "id_card")),
                "age", String.valueOf(age(asString(p, "id_card"))), "id_card", p.get("id_card"), "phone", p.get("phone"),
                "relation_type", p.get("relation_type"), "relation", RELATIONS[Data.asInt(p, "relation_type")]);
    }

    /** The user's patient of this id; another's answers 400. */
    static JsonObject patient(Req r, String id) {
        JsonObject p = r.db.row("patients", id);
        if (!asString(p, "uid").equals(r.uid())) {
            throw StandInServer.bad("就诊人不存在：" + id);
        }
        return p;
    }

    /** A new patient of the user from uname, id_card, phone and relation_type. */
    static JsonObject addPatient(Req r) {
        String card = r.str("id_card").toUpperCase();
        int relation = r.num("relation_type", 0);
        try {
            age(card.matches("\\d{17}[\\dX]") ? card : "");
        } catch (RuntimeException e) {
            throw StandInServer.bad("身份证号格式不正确");
        }
        if (relation < 1 || relation > 5) {
            throw StandInServer.bad("请选择与就诊人的关系");
        } else if (r.db.rows("patients").stream().filter(p -> asString(p, "uid").equals(r.uid())).count() >= 12) {
            throw StandInServer.bad("就诊人最多添加12位");
        }
        JsonObject p = obj("id", r.db.nextId(), "uid", r.uid(), "uname", r.str("uname"), "id_card", card,
                "phone", phone(r), "relation_type", relation);
        r.db.rows("patients").add(p);
        return p;
    }

    /** The user's viewed doctors, newest first, each with ctime; none when logged out. */
    static List<JsonObject> history(Req r) {
        List<JsonObject> out = new ArrayList<>();
        r.db.history.getOrDefault(r.uid(), new LinkedHashMap<>()).forEach((id, time) -> {
            out.add(0, Doctors.item(r.db, r.db.row("doctors", id)));
            out.get(0).addProperty("ctime", time);
        });
        return out;
    }
}
