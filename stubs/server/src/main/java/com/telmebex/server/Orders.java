package com.telmebex.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.telmebex.server.Data.asInt;
import static com.telmebex.server.Data.obj;
import static com.telmebex.server.Data.pick;
import static com.telmebex.server.Data.asString;
import static com.telmebex.server.Data.with;

/**
 * Backend stand-in: clinics, their slots (上午/下午/晚上 of the 7 days from tomorrow) and the orders on
 * them. A slot id is clinic id * 1000000 + epoch day * 10 + period (0-2).
 */
final class Orders {
    static final String[] PERIODS = {"上午 08:00-12:00", "下午 13:30-17:00", "晚上 18:00-21:00"};
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final Map<Integer, String> STATUS = Map.of(20, "预约成功", 30, "已完成", 40, "已取消");

    /** cap: places of the slot, -1 when the doctor stops that day. */
    record Slot(JsonObject clinic, LocalDate date, int period, int cap) {
    }

    static void register(StandInServer s) {
        Data db = s.db;
        db.rows("doctors").forEach(d -> db.rows("clinics").add(with(pick(d, "id", "hospital_id", "fee", "pattern"),
                "doctor_id", d.get("id"), "type", 10)));
        db.rows("clinics").forEach(c -> c.addProperty("main", asString(c, "id").equals(asString(c, "doctor_id")) ? 1 : 0));
        for (JsonObject o : db.rows("orders")) {
            o.add("doctor_id", db.row("clinics", asString(o, "clinic_id")).get("doctor_id"));
            copyPatient(o, db.row("patients", asString(o, "patient_id")));
        }
        // doctor_id, hospital_id, id (slot) -> {doctor_info:{doctor_id,name,avatar,img,doctor_title,dept_name,father_dept_name,
        //   hospital_name,address,dis_list:[{id,name}]}, schedule_info:ScheduleInfo, intro, notice, tips}
        s.on("Api/order/union/sure", true, Orders::sure);
        // id (slot) -> "可预约"; 400 when stopped, full, not open or already booked by this user
        s.on("Api/order/union/checkScheduleDate", true, r -> {
            bookable(r, slot(r.db, r.str("id")));
            return "可预约";
        });
        // doctor_id, hospital_id, id, [remark], patient_id | (uname, phone, id_card, relation_type 1-5: becomes a patient),
        //   [dis_ids (comma separated)] -> {order_no}
        s.on("Api/order/union/createOrder", true, Orders::create);
        // [type 0 all | 20 | 30 | 40], psize, skip -> {list:[Order],skip,psize}, newest first; Order = {order_no,doctor_id,name,
        //   avatar,doctor_title,hospital_name,dept_name,order_status,order_status_title,order_money,dial_time,patient_name,ctime}
        //   + ScheduleInfo
        s.on("Api/order/union/list", true, Orders::list);
        // order_no -> {intro,success_intro,order_info:{order_no,order_status (20 预约成功, 30 已完成, 40 已取消),order_status_title,
        //   comment_status (0|1),ctime,order_money,cancal_reason}, order_inquiry_info:{type,remark,patient_name,patient_gender,
        //   patient_age,patient_idcard (masked),patient_relation,dis_names}, doctor_info:{doctor_id,name,avatar,doctor_title,
        //   hospital_name,dept_name,custom_dept_name,address}, schedule_info:ScheduleInfo}
        s.on("Api/order/union/info", true, Orders::info);
        // order_no, [cancal_reason], [cancal_option_id (option 1)] -> "取消成功"; only status 20
        s.on("Api/order/union/cancal", true, Orders::cancel);
        // order_no, score 1-5, [content] -> {order_no}; only status 30 not yet commented; adds the doctor a comment
        s.on("Api/order/comment/add", true, Orders::comment);
        // -> {order_no}: the newest finished order not yet commented; "" when none or logged out
        s.on("Api/order/comment/waitCommentOrder", false, r -> obj("order_no", mine(r).stream()
                .filter(o -> status(o) == 30 && asInt(o, "comment_status") == 0).map(o -> asString(o, "order_no")).findFirst().orElse("")));
    }

    /** A doctor's clinics, the main one first. */
    static List<JsonObject> clinics(Data db, String doctorId) {
        List<JsonObject> out = new ArrayList<>(db.rows("clinics"));
        out.removeIf(c -> !asString(c, "doctor_id").equals(doctorId));
        out.sort(Comparator.comparing(c -> -asInt(c, "main")));
        return out;
    }

    /** Places of the clinic's slot that day: null when it holds none, -1 when stopped. */
    static Integer capacity(JsonObject clinic, LocalDate date, int period) {
        for (String tok : asString(clinic, "pattern").split(",")) {
            if (tok.length() > 1 && tok.charAt(0) - '0' == date.getDayOfWeek().getValue() && "ape".indexOf(tok.charAt(1)) == period) {
                return tok.endsWith("!") ? -1 : tok.length() > 2 ? tok.charAt(2) - '0' : 5;
            }
        }
        return null;
    }

    static Slot slot(Data db, String id) {
        long n = id.matches("\\d{7,15}") ? Long.parseLong(id) : 0;
        JsonObject clinic = db.rows("clinics").stream().filter(c -> asString(c, "id").equals(String.valueOf(n / 1_000_000)))
                .findFirst().orElse(null);
        LocalDate date = LocalDate.ofEpochDay(n % 1_000_000 / 10);
        Integer cap = clinic != null && n % 10 < 3 ? capacity(clinic, date, (int) (n % 10)) : null;
        if (cap == null) {
            throw StandInServer.bad("号源不存在：" + id);
        }
        return new Slot(clinic, date, (int) (n % 10), cap);
    }

    private static boolean on(JsonObject o, Slot slot) {
        return asString(o, "clinic_id").equals(asString(slot.clinic, "id")) && asString(o, "date").equals(slot.date.toString())
                && asInt(o, "period") == slot.period && asInt(o, "status") != 40;
    }

    private static int left(Data db, Slot slot) {
        return slot.cap - (int) db.rows("orders").stream().filter(o -> on(o, slot)).count();
    }

    private static JsonObject booked(Req r, Slot slot) {
        return mine(r).stream().filter(o -> on(o, slot)).findFirst().orElse(null);
    }

    /** Answers 400 unless the user may book this slot now. */
    static void bookable(Req r, Slot slot) {
        LocalDate first = LocalDate.now().plusDays(1);
        if (slot.date.isBefore(first) || !slot.date.isBefore(first.plusDays(7))) {
            throw StandInServer.bad("该号源已过期或尚未放号");
        } else if (booked(r, slot) != null) {
            throw StandInServer.bad("您已预约该时段，请勿重复预约");
        } else if (slot.cap < 0) {
            throw StandInServer.bad("该时段医生停诊");
        } else if (left(r.db, slot) <= 0) {
            throw StandInServer.bad("该时段号源已约满");
        }
    }

    /** Schedule = {id,main (0|1),is_medical,type (10 线下, 20 线上),hospital_id,hospital_name,dept_name,fee,total_surplus_num,
     *  schema_date_list:[{schema_week,month_day,date,schema_time_list:[上午,下午,晚上: {id,ext,ext_type,order_no}]}]};
     *  ext_type 0 no clinic (id "0"), 1 booked by this user, 2 open, 3 open with 2 or fewer left, 4 full, 5 stopped. */
    static List<JsonObject> schedules(Req r, JsonObject doctor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : clinics(r.db, asString(doctor, "id"))) {
            List<JsonObject> dates = new ArrayList<>();
            int surplus = 0;
            for (LocalDate date = LocalDate.now().plusDays(1); dates.size() < 7; date = date.plusDays(1)) {
                List<JsonObject> times = new ArrayList<>();
                for (int p = 0; p < 3; p++) {
                    Integer cap = capacity(c, date, p);
                    Slot slot = new Slot(c, date, p, cap == null ? 0 : cap);
                    JsonObject mine = cap == null ? null : booked(r, slot);
                    int left = left(r.db, slot);
                    int type = cap == null ? 0 : mine != null ? 1 : cap < 0 ? 5 : left <= 0 ? 4 : left <= 2 ? 3 : 2;
                    surplus += type == 2 || type == 3 ? left : 0;
                    long id = Long.parseLong(asString(c, "id")) * 1_000_000 + date.toEpochDay() * 10 + p;
                    times.add(obj("id", type == 0 ? "0" : String.valueOf(id),
                            "ext", new String[]{"", "已预约", "余" + left, "余" + left, "约满", "停诊"}[type], "ext_type", type,
                            "order_no", mine == null ? "" : mine.get("order_no")));
                }
                dates.add(obj("schema_week", WEEK[date.getDayOfWeek().ordinal()], "month_day",
                        date.format(DateTimeFormatter.ofPattern("MM-dd")), "date", date.toString(), "schema_time_list", times));
            }
            JsonObject h = r.db.row("hospitals", asString(c, "hospital_id"));
            out.add(with(pick(c, "id", "main", "type", "hospital_id", "fee"), "is_medical", doctor.get("is_medical"),
                    "hospital_name", h.get("hospital_name"), "dept_name", r.db.dept(asString(doctor, "dept_id")).get("name"),
                    "total_surplus_num", surplus, "schema_date_list", dates));
        }
        return out;
    }

    /** ScheduleInfo = {type,schedule_title,inquiry_title,schedule_date,schedule_week,schedule_time,doctor_price}. */
    static JsonObject scheduleInfo(Data db, JsonObject clinic, LocalDate date, int period) {
        int type = asInt(clinic, "type");
        boolean expert = asString(db.row("doctors", asString(clinic, "doctor_id")), "doctor_title").contains("主任");
        return obj("type", type, "schedule_title", type == 10 ? "线下门诊" : "线上问诊",
                "inquiry_title", type != 10 ? "视频问诊" : expert ? "专家门诊" : "普通门诊", "schedule_date", date.toString(),
                "schedule_week", WEEK[date.getDayOfWeek().ordinal()], "schedule_time", PERIODS[period],
                "doctor_price", "¥" + asString(clinic, "fee") + ".00");
    }

    /** The slot of id, checked against doctor_id and hospital_id and bookable. */
    private static Slot requested(Req r) {
        Slot slot = slot(r.db, r.str("id"));
        if (!asString(slot.clinic, "doctor_id").equals(r.str("doctor_id")) || !asString(slot.clinic, "hospital_id").equals(r.str("hospital_id"))) {
            throw StandInServer.bad("号源与医生或医院不符");
        }
        bookable(r, slot);
        return slot;
    }

    private static Object sure(Req r) {
        Slot slot = requested(r);
        JsonObject d = Doctors.item(r.db, r.db.row("doctors", asString(slot.clinic, "doctor_id")));
        JsonObject h = Hospitals.item(r.db, r.db.row("hospitals", asString(slot.clinic, "hospital_id")));
        List<JsonObject> dis = new ArrayList<>();
        for (String id : asString(r.db.row("doctors", asString(d, "doctor_id")), "dis").split(",")) {
            dis.add(pick(r.db.row("diseases", id), "id", "name"));
        }
        return obj("doctor_info", with(pick(d, "doctor_id", "name", "avatar", "img", "doctor_title", "dept_name"),
                        "father_dept_name", r.db.dept(asString(r.db.dept(asString(d, "dept_id")), "pid")).get("name"),
                        "hospital_name", h.get("hospital_name"), "address", h.get("address"), "dis_list", dis),
                "schedule_info", scheduleInfo(r.db, slot.clinic, slot.date, slot.period), "intro", r.db.text("register_intro"),
                "notice", r.db.text("register_notice"), "tips", r.db.text("register_tips"));
    }

    private static void copyPatient(JsonObject order, JsonObject patient) {
        with(order, "uname", patient.get("uname"), "id_card", patient.get("id_card"), "relation_type", patient.get("relation_type"));
    }

    private static Object create(Req r) {
        Slot slot = requested(r);
        List<String> dis = new ArrayList<>();
        for (String id : r.opt("dis_ids").isEmpty() ? new String[0] : r.opt("dis_ids").split(",")) {
            dis.add(asString(r.db.row("diseases", id.trim()), "name"));
        }
        JsonObject patient = r.opt("patient_id").isEmpty() ? Users.addPatient(r) : Users.patient(r, r.opt("patient_id"));
        String no = "YY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + r.db.nextId();
        JsonObject o = obj("order_no", no, "uid", r.uid(), "doctor_id", slot.clinic.get("doctor_id"), "clinic_id", slot.clinic.get("id"),
                "date", slot.date.toString(), "period", slot.period, "patient_id", patient.get("id"), "status", 20,
                "comment_status", 0, "ctime", Data.now(), "dis_names", String.join("、", dis), "remark", r.opt("remark"));
        copyPatient(o, patient);
        r.db.rows("orders").add(o);
        return obj("order_no", no);
    }

    /** 20 becomes 30 once its day has passed. */
    static int status(JsonObject o) {
        return asInt(o, "status") == 20 && LocalDate.parse(asString(o, "date")).isBefore(LocalDate.now()) ? 30 : asInt(o, "status");
    }

    /** The user's orders, newest first. */
    static List<JsonObject> mine(Req r) {
        List<JsonObject> out = new ArrayList<>(r.db.rows("orders"));
        out.removeIf(o -> !asString(o, "uid").equals(r.uid()));
        out.sort(Comparator.comparing((JsonObject o) -> asString(o, "order_no")).reversed());
        return out;
    }

    /** Order fields shared by the list and the detail: the doctor's, the schedule's and the status. */
    private static JsonObject view(Data db, JsonObject o) {
        JsonObject si = scheduleInfo(db, db.row("clinics", asString(o, "clinic_id")), LocalDate.parse(asString(o, "date")), asInt(o, "period"));
        JsonObject d = Doctors.item(db, db.row("doctors", asString(o, "doctor_id")));
        return with(pick(d, "doctor_id", "name", "avatar", "doctor_title", "hospital_name", "dept_name"),
                "order_no", o.get("order_no"), "order_status", status(o), "order_status_title", STATUS.get(status(o)),
                "order_money", si.get("doctor_price"), "dial_time", asString(si, "schedule_date") + " " + asString(si, "schedule_week") + " "
                        + asString(si, "schedule_time"), "patient_name", o.get("uname"), "ctime", o.get("ctime"), "schedule", si);
    }

    private static Object list(Req r) {
        int type = r.num("type", 0);
        if (type != 0 && !STATUS.containsKey(type)) {
            throw StandInServer.bad("订单类型无效：" + type);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine(r)) {
            if (type == 0 || status(o) == type) {
                JsonObject v = view(r.db, o);
                v.remove("schedule").getAsJsonObject().entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
                out.add(v);
            }
        }
        return Data.page(out, r);
    }

    private static JsonObject order(Req r) {
        String no = r.str("order_no");
        return mine(r).stream().filter(o -> asString(o, "order_no").equals(no)).findFirst()
                .orElseThrow(() -> StandInServer.bad("订单不存在：" + no));
    }

    private static Object info(Req r) {
        JsonObject o = order(r);
        JsonObject v = view(r.db, o);
        JsonObject si = v.getAsJsonObject("schedule");
        String card = asString(o, "id_card");
        return obj("intro", r.db.text("order_intro"), "success_intro", status(o) == 20 ? r.db.text("success_intro") : "",
                "order_info", with(pick(v, "order_no", "order_status", "order_status_title", "ctime", "order_money"),
                        "comment_status", o.get("comment_status"), "cancal_reason", asString(o, "cancal_reason")),
                "order_inquiry_info", obj("type", si.get("type"), "remark", o.get("remark"), "patient_name", o.get("uname"),
                        "patient_gender", Users.gender(card), "patient_age", Users.age(card) + "", "patient_idcard",
                        card.substring(0, 6) + "********" + card.substring(14), "patient_relation",
                        Users.RELATIONS[asInt(o, "relation_type")], "dis_names", o.get("dis_names")),
                "doctor_info", with(pick(v, "doctor_id", "name", "avatar", "doctor_title", "hospital_name", "dept_name"),
                        "custom_dept_name", "", "address", Hospitals.item(r.db, r.db.row("hospitals",
                                asString(r.db.row("clinics", asString(o, "clinic_id")), "hospital_id"))).get("address")),
                "schedule_info", si);
    }

    private static Object cancel(Req r) {
        JsonObject o = order(r);
        String option = r.opt("cancal_option_id");
        String reason = option.isEmpty() ? "" : Misc.options(r.db, "1").stream().filter(x -> asString(x, "id").equals(option))
                .map(x -> asString(x, "name")).findFirst().orElseThrow(() -> StandInServer.bad("取消原因不存在：" + option));
        if (status(o) != 20) {
            throw StandInServer.bad("当前订单状态不可取消");
        }
        with(o, "status", 40, "cancal_reason", r.opt("cancal_reason").isEmpty() ? reason : r.opt("cancal_reason"));
        return "取消成功";
    }

    private static Object comment(Req r) {
        JsonObject o = order(r);
        int score = r.num("score", 0);
        if (status(o) != 30 || asInt(o, "comment_status") != 0) {
            throw StandInServer.bad(status(o) != 30 ? "就诊完成后才能评价" : "该订单已评价");
        } else if (score < 1 || score > 5) {
            throw StandInServer.bad("评分无效：" + score);
        }
        r.db.rows("comments").add(0, obj("doctor_id", o.get("doctor_id"), "name", asString(r.user, "nickname").charAt(0) + "**",
                "date", LocalDate.now().toString(), "score", score, "content", r.opt("content")));
        o.addProperty("comment_status", 1);
        return obj("order_no", o.get("order_no"));
    }
}
