/* Part of the backend stand-in (see Backend): the teacher's side: dashboard and today's lessons, taking the roll
 * (marks stored in "rollCalls", lesson hours deducted from the enrolments by the course's leave/absence rules,
 * trial students marked as taken), a lesson's attendance, my classes, rules, students, lessons by month. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Coach {
    private static final String[] ITEMS = {"上课课次", "已点名课次", "到课人次", "请假人次", "评价学员"};

    static void register(Backend b) {
        Store s = b.store;
        b.on(Days.M + "home/getTeacherHome", r -> {
            long t = r.num("teacherId");
            String today = LocalDate.now().toString();
            return Store.ok(rec("headObj", head(s, t, 3), "details", Schedules.lessons(s, c -> num(c, "teacherId") == t && text(c, "classesTime").equals(today)),
                    "myApplicationArray", s.all("teacherApps", o -> true)));
        });
        b.on(Days.M + "home/getTeacherInfo", r -> {
            JsonObject h = head(s, r.num("teacherId"), r.num("range"));
            return Store.ok(rec("time", text(h, "time"), "dataArray", h.get("headArray")));
        });
        b.on(Days.M + "curriculumDetails/getStudent", r -> {
            JsonObject c = lesson(s, r.num("id"));
            if (c == null) return Store.fail(500, "课次不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : s.all("studentCourses", e -> num(e, "classId") == num(c, "classId"))) {
                JsonObject st = Days.student(s, num(e, "stuId"));
                l.add(rec("studentId", num(st, "id"), "studentName", text(st, "stuName"), "phone", text(st, "phone"), "surplusHour", num(e, "surplusHour"),
                        "studentCourseClassId", num(e, "id"), "auditionId", 0, "status", 0, "type", mark(s, c, num(st, "id"))));
            }
            for (JsonObject a : s.all("auditions", a -> num(a, "curriculumDetailsId") == num(c, "id") && num(a, "auditionStatus") != 2)) {
                JsonObject st = Days.student(s, num(a, "stuId"));
                l.add(rec("studentId", num(st, "id"), "studentName", text(st, "stuName"), "phone", text(st, "phone"), "surplusHour", num(a, "classHour"),
                        "studentCourseClassId", 0, "auditionId", num(a, "id"), "status", 1, "type", mark(s, c, num(st, "id"))));
            }
            return with(Store.ok(l), "curriculumDetails", c);
        });
        b.on(Days.M + "rollCall/saveAll", r -> {
            JsonObject c = s.byId("curriculums", r.num("curriculumDetailId"));
            if (c == null) return Store.fail(500, "课次不存在");
            List<Long> ids = Courses.ids(r.str("studentIds")), types = Courses.ids(r.str("types")), trial = Courses.ids(r.str("auditionIds"));
            if (ids.isEmpty() || ids.size() != types.size() || types.contains(0L)) return Store.fail(500, "请对学员进行点名！");
            for (JsonObject old : s.all("rollCalls", o -> num(o, "curriculumDetailsId") == num(c, "id"))) {
                JsonObject e = s.byId("studentCourses", num(old, "studentCourseClassId"));
                if (e != null) hours(e, -num(old, "lessonTime"));
                s.table("rollCalls").remove(old);
            }
            JsonObject course = s.byId("courses", num(c, "courseId"));
            String now = Courses.now();
            for (int i = 0; i < ids.size(); i++) {
                long id = ids.get(i), type = types.get(i), aid = i < trial.size() ? trial.get(i) : 0;
                JsonObject st = s.byId("students", id), e = aid > 0 ? null : s.first("studentCourses", o -> num(o, "stuId") == id && num(o, "classId") == num(c, "classId"));
                if (st == null) continue;
                long h = e == null ? 0 : type <= 2 || type == 3 && num(course, "isLeaveUseHour") == 1 || type == 4 && num(course, "isArriveUseHour") == 1 ? 1 : 0;
                if (e != null) hours(e, h);
                JsonObject a = s.byId("auditions", aid);
                if (a != null && type <= 2) with(a, "auditionStatus", 1, "editTime", now);
                JsonObject rc = rec("studentId", id, "stuName", text(st, "stuName"), "phone", text(st, "phone"), "studentCourseClassId", e == null ? 0 : num(e, "id"),
                        "auditionId", aid, "type", type, "lessonTime", h, "remarks", "", "reviewStatus", 0, "isDelete", 0, "addTime", now, "curriculumDetailsId", num(c, "id"));
                for (String f : Arrays.asList("classId", "className", "courseId", "courseName", "classRoomId", "classRoomName", "classesTime", "teacherId", "teacherName", "content"))
                    rc.add(f, c.get(f));
                s.insert("rollCalls", rc);
            }
            with(c, "status", 1, "callTime", now.substring(0, 16));
            return Store.reply(200, "点名成功");
        });
        b.on(Days.M + "rollCall/getByCurriculumDetailId", r -> {
            JsonObject c = lesson(s, r.num("curriculumDetailId"));
            if (c == null) return Store.fail(500, "课次不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.all("rollCalls", o -> num(o, "curriculumDetailsId") == num(c, "id"))) l.add(o.deepCopy());
            if (l.isEmpty()) for (JsonObject e : s.all("studentCourses", e -> num(e, "classId") == num(c, "classId"))) {
                JsonObject st = Days.student(s, num(e, "stuId"));
                l.add(rec("studentId", num(st, "id"), "stuName", text(st, "stuName"), "phone", text(st, "phone"), "type", 0, "addTime", "", "curriculumDetailsId", num(c, "id"),
                        "classId", num(c, "classId"), "className", text(c, "className"), "courseName", text(c, "courseName"), "classesTime", text(c, "classesTime"),
                        "teacherId", num(c, "teacherId"), "teacherName", text(c, "teacherName")));
            }
            for (JsonObject o : l)
                o.addProperty("isDelete", s.first("evaluationStus", v -> num(v, "classTimesId") == num(c, "id") && num(v, "stuId") == num(o, "studentId")) == null ? 0 : 1);
            return Store.ok(rec("should", l.size(), "real", l.stream().filter(o -> num(o, "type") == 1 || num(o, "type") == 2).count(), "details", c, "rollCall", l));
        });
        b.on(Days.M + "class/getListByTeacherId", r -> Days.data(Classes.views(s, classes(s, r.num("schoolId"), r.num("teacherId"))), r));
        b.on(Days.M + "class/getById", r -> {
            JsonObject c = s.byId("classes", r.num("id"));
            return c == null ? Store.fail(500, "班级不存在") : Store.ok(Classes.cls(s, c));
        });
        b.on(Days.M + "curriculumRules/getByClassId", r -> {
            List<JsonObject> l = s.all("curriculumRules", o -> num(o, "classId") == r.num("classId") && num(o, "isDelete") == 0);
            return Store.ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        b.on(Days.M + "student/getById", r -> {
            JsonObject st = s.byId("students", r.num("id"));
            return st == null ? Store.fail(500, "学员不存在") : Store.ok(st);
        });
        b.on(Days.M + "curriculumDetails/teacherGetRollCallRecord", r -> {
            List<JsonObject> l = Schedules.lessons(s, c -> num(c, "classId") == r.num("classId") && num(c, "status") == 1);
            java.util.Collections.reverse(l);
            return Store.ok(l);
        });
        b.on(Days.M + "curriculumDetails/getByClassIdAndTeacherId", r -> {
            Predicate<JsonObject> mine = c -> num(c, "classId") == r.num("classId") && num(c, "teacherId") == r.num("teacherId");
            List<String> days = new ArrayList<>();
            for (JsonObject c : s.all("curriculums", mine)) if (!days.contains(text(c, "classesTime"))) days.add(text(c, "classesTime"));
            return Store.ok(rec("classDay", days, "detailList", Schedules.lessons(s, mine.and(c -> text(c, "classesTime").equals(r.str("time"))))));
        });
        b.on(Days.M + "curriculumDetails/getMonthDetails", r -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            long done = 0, left = 0;
            for (JsonObject c : Schedules.lessons(s, c -> num(c, "schoolId") == r.num("schoolId") && num(c, "teacherId") == r.num("teacherId")
                    && text(c, "classesTime").startsWith(r.str("time")))) {
                if (num(c, "classOver") == 1) done++;
                else left++;
                days.computeIfAbsent(text(c, "classesTime"), d -> rec("date", d + " " + text(c, "dayOfWeekStr"), "list", new JsonArray())).getAsJsonArray("list").add(c);
            }
            return Store.ok(rec("complete", done, "remain", left, "detailList", new ArrayList<>(days.values())));
        });
    }

    /** The teacher's figures over today (1), this week (2) or this month (3). */
    private static JsonObject head(Store s, long t, long range) {
        LocalDate d = LocalDate.now(), from = range == 1 ? d : range == 2 ? d.minusDays(d.getDayOfWeek().getValue() - 1) : d.withDayOfMonth(1);
        LocalDate to = range == 1 ? d : range == 2 ? from.plusDays(6) : from.plusMonths(1).minusDays(1);
        String a = from.toString(), z = to.toString();
        List<JsonObject> l = s.all("curriculums", c -> num(c, "teacherId") == t && text(c, "classesTime").compareTo(a) >= 0 && text(c, "classesTime").compareTo(z) <= 0);
        long[] v = new long[5];
        v[0] = l.size();
        for (JsonObject c : l) {
            if (num(c, "status") == 1) v[1]++;
            for (JsonObject o : s.all("rollCalls", o -> num(o, "curriculumDetailsId") == num(c, "id") && num(o, "type") <= 3)) v[num(o, "type") <= 2 ? 2 : 3]++;
        }
        v[4] = s.all("evaluationStus", o -> num(o, "teacherId") == t && text(o, "scoreTime").compareTo(a) >= 0 && text(o, "scoreTime").compareTo(z + "~") < 0).size();
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < ITEMS.length; i++) items.add(rec("name", ITEMS[i], "value", String.valueOf(v[i])));
        return rec("time", range == 1 ? a : range == 2 ? a.substring(5) + "~" + z.substring(5) : a.substring(0, 7), "headArray", items);
    }

    private static JsonObject lesson(Store s, long id) {
        List<JsonObject> l = Schedules.lessons(s, c -> num(c, "id") == id);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The student's mark in the lesson's roll call, 0 if not called yet. */
    private static long mark(Store s, JsonObject c, long stuId) {
        JsonObject o = s.first("rollCalls", x -> num(x, "curriculumDetailsId") == num(c, "id") && num(x, "studentId") == stuId);
        return o == null ? 0 : num(o, "type");
    }

    /** Moves h lesson hours of an enrolment from remaining to used. */
    private static void hours(JsonObject e, long h) {
        with(e, "surplusHour", num(e, "surplusHour") - h, "useHour", num(e, "useHour") + h);
    }

    /** The school's classes the teacher leads or teaches a lesson of. */
    private static List<JsonObject> classes(Store s, long schoolId, long t) {
        return s.all("classes", c -> num(c, "schoolId") == schoolId && num(c, "isDelete") == 0 && (num(c, "classTeacherId") == t
                || s.first("curriculums", o -> num(o, "classId") == num(c, "id") && num(o, "teacherId") == t) != null));
    }
}
