/* Part of the backend stand-in (see Backend): the master's and the manager's school dashboards (figures counted
 * from the records over a day/week/month/quarter), the manager's to-dos, chosen figures and "my applications". */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Schedules.M;
import static backend.Store.num;
import static backend.Store.text;

class Dashboard {
    private static final String[] APPS = {"my", "teach", "sale", "finance"};

    static void register(Backend b) {
        Store s = b.store;
        b.on(M + "home/getSchoolMasterHome", r -> {
            long sc = r.num("schoolId");
            LocalDate[] m = period(3);
            return Store.ok(rec("headArray", head(s, sc, period(4)),
                    "educationArray", pairs("班级数", figure(s, sc, "开班数", m), "教师数", s.all("teachers", t -> num(t, "schoolId") == sc).size(),
                            "本月上课课次", figure(s, sc, "上课课次", m), "本月到课人次", figure(s, sc, "到课人次", m)),
                    "enrollmentArray", pairs("本月新增学员", figure(s, sc, "新增学员", m), "在读学员", figure(s, sc, "在读学员", m),
                            "意向学员", s.all("students", o -> num(o, "schoolId") == sc && num(o, "type") == 1).size()),
                    "financeArray", pairs("本月签约金额", Math.round(sum(s, sc, "contractPrice", e -> in(text(e, "addTime"), m))),
                            "剩余课时", Math.round(sum(s, sc, "surplusHour", e -> true)), "续费预警", figure(s, sc, "续费预警", m))));
        });
        b.on(M + "home/getMasterInfo", r -> Store.ok(head(s, r.num("schoolId"), period((int) r.num("range") + 1))));
        b.on(M + "home/getSchoolHeadHome", r -> {
            long sc = r.num("schoolId"), uid = r.num("headId");
            List<JsonObject> todo = new ArrayList<>();
            todo.add(rec("name", "排课", "value", String.valueOf(s.all("classes", c -> num(c, "schoolId") == sc && num(c, "isClosing") == 0
                    && s.first("curriculums", o -> num(o, "classId") == num(c, "id")) == null).size())));
            todo.add(rec("name", "续费", "value", String.valueOf(figure(s, sc, "续费预警", null))));
            todo.add(rec("name", "请假", "value", String.valueOf(s.all("leaves", o -> num(o, "schoolId") == sc && Leave.status(o) == 0).size())));
            todo.add(rec("name", "分班", "value", String.valueOf(s.all("studentCourses", e -> num(e, "schoolId") == sc && num(e, "classId") == 0).size())));
            JsonObject apps = apps(s, uid), my = new JsonObject();
            for (String k : APPS) {
                JsonArray a = new JsonArray();
                for (JsonElement e : apps.getAsJsonArray(k)) {
                    JsonObject o = e.getAsJsonObject();
                    a.add(rec("name", text(o, "name"), "nickName", text(o, "name"), "image", text(o, "image")));
                }
                my.add(k, a);
            }
            return Store.ok(rec("headObj", headInfo(s, uid, sc, 3), "toDoArray", todo, "myApplicationObj", my));
        });
        b.on(M + "home/getSchoolHeadInfo", r -> Store.ok(headInfo(s, r.num("headId"), r.num("schoolId"), r.num("range"))));
        b.on(M + "userDataSet/getByUserId", r -> {
            JsonObject cfg = cfg(s);
            List<Long> on = chosen(s, "userDataSets", "dataItems", r.num("userId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.all("dataItems", o -> true)) l.add(with(Store.without(o), "status", on.contains(num(o, "id")) ? 1 : 0));
            return with(Store.ok(l), "minNum", num(cfg, "dataMin"), "maxNum", num(cfg, "dataMax"));
        });
        b.on(M + "userDataSet/save", r -> save(s, r, "userDataSets", "dataItems", "dataMin", "dataMax"));
        b.on(M + "userMyApplication/getByUserId", r -> with(Store.ok(apps(s, r.num("userId"))), "minNum", num(cfg(s), "appMin"), "maxNum", num(cfg(s), "appMax")));
        b.on(M + "userMyApplication/save", r -> save(s, r, "userApps", "applications", "appMin", "appMax"));
    }

    /** The user's chosen ids of a catalogue (in the chosen order), or its default ones. */
    private static List<Long> chosen(Store s, String table, String catalogue, long uid) {
        JsonObject u = s.first(table, o -> num(o, "userId") == uid);
        if (u != null) return Courses.ids(text(u, "ids"));
        List<Long> l = new ArrayList<>();
        for (JsonObject o : s.all(catalogue, o -> num(o, "defaultOn") == 1)) l.add(num(o, "id"));
        return l;
    }

    private static Object save(Store s, Req r, String table, String catalogue, String min, String max) {
        List<Long> ids = Courses.ids(r.str("ids"));
        ids.removeIf(id -> s.byId(catalogue, id) == null);
        if (ids.size() < num(cfg(s), min) || ids.size() > num(cfg(s), max)) return Store.fail(500, "可选" + num(cfg(s), min) + "~" + num(cfg(s), max) + "项");
        JsonObject u = s.first(table, o -> num(o, "userId") == r.num("userId"));
        if (u == null) u = s.insert(table, rec("userId", r.num("userId")));
        u.addProperty("ids", ids.toString());
        return Store.reply(200, "保存成功");
    }

    private static JsonObject cfg(Store s) {
        return s.first("homeConfig", o -> true);
    }

    /** Applications by section (teach 1, sale 2, finance 3), status 1 when among the user's; "my" in the user's order. */
    private static JsonObject apps(Store s, long uid) {
        List<Long> on = chosen(s, "userApps", "applications", uid);
        JsonObject o = rec("my", new JsonArray());
        for (int i = 1; i < APPS.length; i++) o.add(APPS[i], new JsonArray());
        for (JsonObject a : s.all("applications", a -> true))
            o.getAsJsonArray(APPS[(int) num(a, "type")]).add(with(Store.without(a), "status", on.contains(num(a, "id")) ? 1 : 0));
        for (long id : on) o.getAsJsonArray("my").add(with(Store.without(s.byId("applications", id)), "status", 1));
        return o;
    }

    /** The manager's chosen figures over range 1 today, 2 this week, 3 this month. */
    private static JsonObject headInfo(Store s, long uid, long sc, long range) {
        LocalDate[] p = period((int) range);
        List<JsonObject> l = new ArrayList<>();
        for (long id : chosen(s, "userDataSets", "dataItems", uid)) {
            String name = text(s.byId("dataItems", id), "name");
            l.add(rec("name", name, "value", String.valueOf(figure(s, sc, name, p)), "unit", unit(name)));
        }
        return rec("time", p[0].equals(p[1]) ? p[0].toString() : p[0] + "~" + p[1], "headArray", l, "dataArray", l);
    }

    /** The master's header: lessons, attendance, new students and signed amount over the period. */
    private static List<JsonObject> head(Store s, long sc, LocalDate[] p) {
        List<JsonObject> l = new ArrayList<>();
        for (String n : new String[]{"上课课次", "到课人次", "新增学员"}) l.add(rec("name", n, "value", String.valueOf(figure(s, sc, n, p)), "unit", unit(n)));
        l.add(rec("name", "签约金额", "value", String.valueOf(Math.round(sum(s, sc, "contractPrice", e -> in(text(e, "addTime"), p)))), "unit", "元"));
        return l;
    }

    static long figure(Store s, long sc, String name, LocalDate[] p) {
        switch (name) {
            case "上课课次":
                return s.all("curriculums", c -> num(c, "schoolId") == sc && in(text(c, "classesTime"), p)).size();
            case "到课人次":
                return s.all("rollCalls", c -> num(c, "type") <= 2 && in(text(c, "classesTime"), p)
                        && s.first("classes", k -> num(k, "id") == num(c, "classId") && num(k, "schoolId") == sc) != null).size();
            case "新增学员":
                return s.all("students", o -> num(o, "schoolId") == sc && in(text(o, "addTime"), p)).size();
            case "在读学员":
                return s.all("students", o -> num(o, "schoolId") == sc && num(o, "type") == 2).size();
            case "开班数":
                return s.all("classes", o -> num(o, "schoolId") == sc && num(o, "isClosing") == 0).size();
            case "续费预警":
                return s.all("studentCourses", e -> num(e, "schoolId") == sc && num(e, "isFinish") == 0 && num(e, "surplusHour") <= Renew.warn(s, sc)).size();
            default:
                return 0;
        }
    }

    private static String unit(String name) {
        return name.endsWith("课次") ? "节" : name.endsWith("人次") ? "人次" : name.equals("开班数") ? "个" : "人";
    }

    private static double sum(Store s, long sc, String field, Predicate<JsonObject> keep) {
        return s.all("studentCourses", e -> num(e, "schoolId") == sc && keep.test(e)).stream().mapToDouble(e -> Courses.dbl(e, field)).sum();
    }

    private static List<JsonObject> pairs(Object... kv) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < kv.length; i += 2) l.add(rec("name", kv[i], "value", String.valueOf(kv[i + 1])));
        return l;
    }

    private static boolean in(String date, LocalDate[] p) {
        return date.length() >= 10 && date.substring(0, 10).compareTo(p[0].toString()) >= 0 && date.substring(0, 10).compareTo(p[1].toString()) <= 0;
    }

    /** 1 today, 2 this week (Monday first), 3 this month, 4 this quarter. */
    private static LocalDate[] period(int kind) {
        LocalDate t = LocalDate.now();
        switch (kind) {
            case 1:
                return new LocalDate[]{t, t};
            case 2:
                LocalDate mon = t.minusDays(t.getDayOfWeek().getValue() - 1);
                return new LocalDate[]{mon, mon.plusDays(6)};
            case 3:
                return new LocalDate[]{t.withDayOfMonth(1), t.withDayOfMonth(t.lengthOfMonth())};
            default:
                LocalDate q = t.withDayOfMonth(1).withMonth((t.getMonthValue() - 1) / 3 * 3 + 1);
                return new LocalDate[]{q, q.plusMonths(3).minusDays(1)};
        }
    }
}
