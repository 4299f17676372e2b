/* Part of the backend stand-in (see Backend): lesson scheduling (rules and their lessons), the school timetable,
 * roll-call history; and the helpers the ManagerClient files share. At start the seed's rules, whose dates are
 * days from today (fromDay/toDay or days), are fixed and expanded into "curriculums" (one lesson each: classesTime
 * yyyy-MM-dd, beginClassesTime/endClassesTime HH:mm, class/course/teacher/room ids and names, status 1 = roll
 * taken, callTime); past lessons get "rollCalls" (curriculumDetailsId, studentId, stuName, type 1 到课 2 迟到
 * 3 请假 4 未到, lessonTime). "studentCourses" are enrolments (stuId, courseId, classId 0 = no class, surplusHour). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Schedules {
    static final String M = "castle-provider-manage/api/";
    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    static void register(Backend b) {
        Store s = b.store;
        s.seed(Schedules::seedLessons);
        b.on(M + "timeSlot/getAll", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : school(s, "timeSlots", r)) l.add(rec("period", text(t, "period"), "check", false));
            return Store.ok(l);
        });
        b.on(M + "curriculumRules/testingTimesConflict", r -> with(Store.ok(),
                "data", lessons(s, slot(r).and(c -> num(c, "classRoomId") == r.num("roomId"))).size()));
        b.on(M + "curriculumRules/saveNew", r -> {
            JsonObject cl = s.byId("classes", r.num("classId"));
            if (cl == null) return Store.fail(500, "班级不存在");
            JsonObject rule = put(rec("courseId", num(cl, "courseId"), "courseName", text(cl, "courseName"), "status", 0, "isDelete", 0), r,
                    "schoolId", "classId", "className", "stopType", "startTime", "endTime", "weeklyClasses", "timesStr", "beginClassesTime",
                    "endClassesTime", "teacherId", "teacherName", "classRoomId", "classRoomName", "isLive", "liveSummary", "content");
            byte[] f = r.files.get("portraitFile");
            rule.addProperty("liveImg", f == null ? "" : Home.file(b, f));
            if (expand(s, s.insert("curriculumRules", rule)) == 0) {
                s.remove("curriculumRules", num(rule, "id"));
                return Store.fail(500, "所选日期内没有可排的课");
            }
            return Store.reply(200, "排课成功");
        });
        b.on(M + "curriculumDetails/deleteById", r -> {
            if (!s.remove("curriculums", r.num("id"))) return Store.fail(500, "排课不存在");
            for (JsonObject c : s.all("rollCalls", c -> num(c, "curriculumDetailsId") == r.num("id"))) s.table("rollCalls").remove(c);
            return Store.reply(200, "删除成功");
        });
        b.on(M + "curriculumDetails/getDetailsByClassId", r -> Store.ok(lessons(s, c -> num(c, "classId") == r.num("classId"))));
        b.on(M + "curriculumDetails/getByClassId", r -> {
            List<String> days = new ArrayList<>();
            for (JsonObject c : lessons(s, c -> num(c, "classId") == r.num("classId")))
                if (!days.contains(text(c, "classesTime"))) days.add(text(c, "classesTime"));
            return Store.ok(rec("classDay", days, "detailList",
                    lessons(s, c -> num(c, "classId") == r.num("classId") && text(c, "classesTime").equals(r.str("time")))));
        });
        b.on(M + "rollCall/masterGetArrayByCurriculumDetailId", r -> {
            JsonObject c = s.byId("curriculums", r.num("curriculumDetailId"));
            if (c == null) return Store.fail(500, "课次不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rc : s.all("rollCalls", o -> num(o, "curriculumDetailsId") == num(c, "id"))) {
                JsonObject st = s.byId("students", num(rc, "studentId"));
                l.add(rec("stuName", text(rc, "stuName"), "head", st == null ? "" : text(st, "head"), "type", num(rc, "type"), "lessonTime", num(rc, "lessonTime")));
            }
            return Store.ok(rec("callTeacher", text(c, "teacherName"), "callTime", text(c, "callTime"), "callArray", l));
        });
        b.on(M + "curriculumDetails/getDetails", r -> {
            LocalDate mon = LocalDate.parse(r.str("time"));
            String f = new String[]{"", "teacherId", "classRoomId", "courseId"}[(int) Math.max(0, Math.min(3, r.num("filterType")))];
            Map<String, JsonObject> cells = new LinkedHashMap<>();
            for (JsonObject c : lessons(s, c -> num(c, "schoolId") == r.num("schoolId") && (f.isEmpty() || num(c, f) == r.num("filterId")))) {
                long week = LocalDate.parse(text(c, "classesTime")).toEpochDay() - mon.toEpochDay() + 1;
                if (week < 1 || week > 7) continue;
                String start = text(c, "beginClassesTime").substring(0, 2) + ":00";
                cells.computeIfAbsent(week + start, k -> rec("week", week, "startTime", start, "list", new JsonArray()))
                        .getAsJsonArray("list").add(c);
            }
            return Store.ok(new ArrayList<>(cells.values()));
        });
    }

    /** Fixes the seed rules' dates (days from today) and expands them; lessons before today get their roll taken. */
    private static void seedLessons(Store s) {
        LocalDate today = LocalDate.now();
        for (JsonObject rule : s.all("curriculumRules", o -> o.has("fromDay") || o.has("days"))) {
            JsonObject cl = s.byId("classes", num(rule, "classId"));
            with(rule, "className", text(cl, "className"), "courseId", num(cl, "courseId"), "courseName", text(cl, "courseName"), "liveImg", "");
            if (rule.has("days")) {
                List<String> l = new ArrayList<>();
                for (JsonElement d : rule.remove("days").getAsJsonArray()) l.add(today.plusDays(d.getAsLong()).toString());
                rule.addProperty("timesStr", l.toString());
            } else {
                with(rule, "startTime", today.plusDays(num(rule, "fromDay")).toString(), "endTime", today.plusDays(num(rule, "toDay")).toString());
                rule.remove("fromDay");
                rule.remove("toDay");
            }
            expand(s, rule);
        }
        for (JsonObject c : s.all("curriculums", c -> LocalDate.parse(text(c, "classesTime")).isBefore(today))) {
            c.addProperty("status", 1);
            c.addProperty("callTime", text(c, "classesTime") + " " + text(c, "endClassesTime"));
            for (JsonObject e : s.all("studentCourses", e -> num(e, "classId") == num(c, "classId"))) {
                JsonObject st = s.byId("students", num(e, "stuId"));
                s.insert("rollCalls", rec("curriculumDetailsId", num(c, "id"), "classId", num(c, "classId"), "className", text(c, "className"),
                        "courseId", num(c, "courseId"), "courseName", text(c, "courseName"), "classRoomId", num(c, "classRoomId"),
                        "classRoomName", text(c, "classRoomName"), "classesTime", text(c, "classesTime"), "teacherId", num(c, "teacherId"),
                        "teacherName", text(c, "teacherName"), "studentId", num(st, "id"), "stuName", text(st, "stuName"), "phone", text(st, "phone"),
                        "studentCourseClassId", num(e, "id"), "type", 1, "lessonTime", 1, "content", text(c, "content"), "remarks", "",
                        "reviewStatus", 0, "isDelete", 0, "addTime", text(c, "callTime") + ":00"));
            }
        }
    }

    /** The dates of a rule: weekly between startTime and endTime (stopType 1), or the listed timesStr. */
    static List<LocalDate> dates(JsonObject rule) {
        List<LocalDate> l = new ArrayList<>();
        if (num(rule, "stopType") == 1) {
            List<Long> days = Courses.ids(text(rule, "weeklyClasses"));
            if (text(rule, "startTime").isEmpty() || text(rule, "endTime").isEmpty()) return l;
            for (LocalDate d = LocalDate.parse(text(rule, "startTime")); !d.isAfter(LocalDate.parse(text(rule, "endTime"))); d = d.plusDays(1))
                if (days.contains((long) dow(d))) l.add(d);
        } else {
            Matcher m = DATE.matcher(text(rule, "timesStr"));
            while (m.find()) l.add(LocalDate.parse(m.group()));
        }
        return l;
    }

    /** Adds a lesson for each date of the rule; returns how many. */
    static int expand(Store s, JsonObject rule) {
        List<LocalDate> l = dates(rule);
        for (LocalDate d : l) {
            JsonObject c = Store.without(rule, "id", "startTime", "endTime", "timesStr", "weeklyClasses", "classesType");
            with(c, "rulesId", num(rule, "id"), "classesTime", d.toString(), "dayOfWeekStr", WEEK[dow(d) - 1], "weeklyClasses", dow(d),
                    "status", 0, "callTime", "", "liveStatus", num(rule, "isLive") == 1 ? 1 : 0, "roomId", "", "isTransferLesson", 0, "scene", "");
            s.insert("curriculums", c);
        }
        if (!l.isEmpty() && num(rule, "stopType") != 1)
            with(rule, "startTime", l.get(0).toString(), "endTime", l.get(l.size() - 1).toString());
        return l.size();
    }

    /** Day of week as the app numbers it: Sunday 1 … Saturday 7. */
    static int dow(LocalDate d) {
        return d.getDayOfWeek().getValue() % 7 + 1;
    }

    /** Lessons at the times a request names (type 1: weekdays between beginTime and endTime; type 2: classesTimes), other rules than id. */
    static Predicate<JsonObject> slot(Req r) {
        List<String> days = new ArrayList<>();
        Matcher m = DATE.matcher(r.str("classesTimes"));
        while (m.find()) days.add(m.group());
        List<Long> week = Courses.ids(r.str("weeklyClasses"));
        String from = r.str("beginTime"), to = r.has("endTime") ? r.str("endTime") : "9999";
        return c -> {
            String d = text(c, "classesTime");
            boolean day = r.num("type") == 2 ? days.contains(d) : d.compareTo(from) >= 0 && d.compareTo(to) <= 0 && week.contains(num(c, "weeklyClasses"));
            return day && num(c, "schoolId") == r.num("schoolId") && num(c, "rulesId") != r.num("id")
                    && text(c, "beginClassesTime").compareTo(r.str("endClassesTime")) < 0 && r.str("beginClassesTime").compareTo(text(c, "endClassesTime")) < 0;
        };
    }

    /** Lessons as the app reads them (with counts from the class and its roll calls), by date and time. */
    static List<JsonObject> lessons(Store s, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        String now = LocalDateTime.now().toString().replace('T', ' ');
        for (JsonObject c : s.all("curriculums", keep)) {
            long id = num(c, "id");
            JsonObject t = s.byId("teachers", num(c, "teacherId"));
            l.add(with(Store.without(c), "teacherName", t == null ? text(c, "teacherName") : text(t, "name"),
                    "studentNumber", s.all("studentCourses", e -> num(e, "classId") == num(c, "classId")).size(),
                    "reachedNumber", s.all("rollCalls", o -> num(o, "curriculumDetailsId") == id && num(o, "type") <= 2).size(),
                    "reviewNum", s.all("evaluationStus", o -> num(o, "classTimesId") == id).size(),
                    "classOver", (text(c, "classesTime") + " " + text(c, "endClassesTime")).compareTo(now) < 0 ? 1 : 0,
                    "currentMonth", text(c, "classesTime").substring(0, 7)));
        }
        l.sort(Comparator.comparing(c -> text(c, "classesTime") + text(c, "beginClassesTime")));
        return l;
    }

    static List<JsonObject> school(Store s, String table, Req r) {
        return s.all(table, o -> num(o, "schoolId") == r.num("schoolId"));
    }

    /** Copies the named request params that are present onto o (short numbers as numbers). */
    static JsonObject put(JsonObject o, Req r, String... fields) {
        for (String f : fields) {
            if (!r.params.containsKey(f)) continue;
            String v = r.str(f);
            if (v.matches("-?\\d{1,9}")) o.addProperty(f, Long.parseLong(v));
            else if (v.matches("-?\\d{1,9}\\.\\d+")) o.addProperty(f, Double.parseDouble(v));
            else o.addProperty(f, v);
        }
        return o;
    }

    /** One page (page/rows params; rows 0 = all) of l under data, with total. */
    static JsonObject paged(List<?> l, Req r) {
        long rows = r.num("rows"), from = rows <= 0 ? 0 : Math.max(0, r.num("page") - 1) * rows;
        List<?> p = l.subList((int) Math.min(from, l.size()), (int) (rows <= 0 ? l.size() : Math.min(l.size(), from + rows)));
        return with(Store.ok(new ArrayList<>(p)), "total", l.size());
    }
}
