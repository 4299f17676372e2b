/* Part of the backend stand-in (see Backend): trial lessons (auditions: booked into a lesson of a class,
 * cancelled, re-booked; roll call marks them taken) and the student files (prospects / studying / history,
 * told apart by their enrolments). */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Recruit {
    private static final String[] LESSON = {"curriculumDetailsId", "courseId", "courseName", "classId", "className", "teacherId", "teacherName", "classesTime", "beginClassesTime", "endClassesTime"};

    static void register(Backend b) {
        Store s = b.store;
        Days.shift(s, "auditions");
        resolve(s);
        b.on(Days.M + "auditionRecord/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : auditions(s, r.num("schoolId"))) {
                long st = status(s, a);
                if (r.has("auditionStatus") && st != r.num("auditionStatus") || r.num("courseId") > 0 && num(a, "courseId") != r.num("courseId")
                        || r.num("classId") > 0 && num(a, "classId") != r.num("classId") || r.num("teacherId") > 0 && num(a, "teacherId") != r.num("teacherId")
                        || !text(a, "followPerson").contains(r.str("followPerson"))) continue;
                JsonObject p = Days.student(s, num(a, "stuId"));
                l.add(rec("id", num(a, "id"), "stuId", num(a, "stuId"), "stuName", text(p, "stuName"), "phone", text(p, "phone"), "className", text(a, "className"),
                        "teacherName", text(a, "teacherName"), "auditionDate", text(a, "classesTime") + " " + text(a, "beginClassesTime") + "-" + text(a, "endClassesTime"),
                        "auditionStatus", st, "classHour", text(a, "classHour"), "followPersonId", num(a, "followPersonId"), "followPerson", text(a, "followPerson")));
            }
            return Days.data(l, r);
        });
        b.on(Days.M + "auditionRecord/getById", r -> {
            JsonObject a = s.byId("auditions", r.num("id"));
            if (a == null) return Store.fail(500, "试听记录不存在");
            JsonObject rec = with(Days.withStudent(s, a), "auditionStatus", status(s, a), "auditionDate", text(a, "classesTime"),
                    "startTime", text(a, "beginClassesTime"), "endTime", text(a, "endClassesTime"));
            return Store.ok(rec("student", Days.student(s, num(a, "stuId")), "record", rec));
        });
        b.on(Days.M + "auditionRecord/cancel", r -> {
            JsonObject a = s.byId("auditions", r.num("id"));
            if (a == null) return Store.fail(500, "试听记录不存在");
            if (status(s, a) != 0) return Store.fail(500, "该预约不能取消");
            with(a, "auditionStatus", 2, "editTime", Courses.now());
            return Store.reply(200, "已取消预约");
        });
        b.on(Days.M + "auditionRecord/heavy", r -> {
            JsonObject a = s.byId("auditions", r.num("id"));
            if (a == null || status(s, a) != 0 && status(s, a) != 2) return Store.fail(500, "该预约不能修改");
            return book(s, a, r);
        });
        b.on(Days.M + "auditionRecord/save", r -> {
            if (s.byId("students", r.num("stuId")) == null) return Store.fail(500, "学员不存在");
            return book(s, rec("schoolId", r.num("schoolId"), "stuId", r.num("stuId"), "isDelete", 0, "addTime", Courses.now()), r);
        });
        b.on(Days.M + "curriculumDetails/getAvailableAuditionList", r -> {
            LocalDate from = Days.ok(r.str("startTime")) ? LocalDate.parse(r.str("startTime")) : LocalDate.now().plusDays(1);
            from = from.plusDays(r.num("type") == 1 ? 7 : r.num("type") == 2 ? -7 : 0);
            String a = from.toString(), z = from.plusDays(6).toString();
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject c : Schedules.lessons(s, c -> num(c, "schoolId") == r.num("schoolId") && text(c, "classesTime").compareTo(a) >= 0 && text(c, "classesTime").compareTo(z) <= 0)) {
                if (num(c, "classOver") == 1) continue;
                JsonObject cl = s.byId("classes", num(c, "classId"));
                if (cl == null) continue;
                JsonObject k = with(cl.deepCopy(), "useClassNum", s.all("studentCourses", e -> num(e, "classId") == num(cl, "id")).size());
                days.computeIfAbsent(text(c, "classesTime"), d -> rec("classTime", d, "dayOfWeekStr", text(c, "dayOfWeekStr"), "array", new com.google.gson.JsonArray()))
                        .getAsJsonArray("array").add(rec("detail", c, "classBean", k));
            }
            return Store.ok(rec("startTime", a, "endTime", z, "list", new ArrayList<>(days.values())));
        });
        b.on(Days.M + "student/fileList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : Days.school(s, "students", r)) {
                List<JsonObject> es = s.all("studentCourses", e -> num(e, "stuId") == num(st, "id") && num(e, "isDelete") == 0);
                long type = es.isEmpty() ? 0 : es.stream().anyMatch(e -> num(e, "isFinish") == 0) ? 1 : 2;
                if (type != r.num("type")) continue;
                String end = "", signUp = text(st, "sighUpTime");
                for (JsonObject e : es) {
                    if (num(e, "isFinish") == 1 && text(e, "editTime").compareTo(end) > 0) end = text(e, "editTime");
                    if (text(e, "addTime").compareTo(signUp) > 0) signUp = text(e, "addTime");
                }
                JsonObject last = null;
                for (JsonObject a : auditions(s, r.num("schoolId")))
                    if (num(a, "stuId") == num(st, "id") && (last == null || time(a).compareTo(time(last)) >= 0)) last = a;
                l.add(with(st.deepCopy(), "type", type, "graduationTime", end, "sighUpTime", signUp, "auditionStatus", last == null ? -1 : status(s, last),
                        "buyHour", es.stream().mapToLong(e -> num(e, "courseHour")).sum(), "useHour", es.stream().mapToLong(e -> num(e, "useHour")).sum()));
            }
            String key = r.num("order") == 2 ? "lastFollowTime" : "addTime";
            l.sort(Comparator.comparing((JsonObject o) -> text(o, key)).reversed());
            return Days.data(l, r);
        });
    }

    /** The school's trial bookings, oldest first. */
    static List<JsonObject> auditions(Store s, long schoolId) {
        return s.all("auditions", a -> num(a, "schoolId") == schoolId && num(a, "isDelete") == 0);
    }

    /** The day and start of the booked lesson. */
    private static String time(JsonObject a) {
        return text(a, "classesTime") + " " + text(a, "beginClassesTime");
    }

    /** 0 booked, 1 taken, 2 cancelled, 3 expired (booked lesson over), 4 signed up (enrolled in the course). */
    static long status(Store s, JsonObject a) {
        long st = num(a, "auditionStatus");
        if (st == 2) return 2;
        if (!s.all("studentCourses", e -> num(e, "stuId") == num(a, "stuId") && num(e, "courseId") == num(a, "courseId")).isEmpty()) return 4;
        return st == 0 && (text(a, "classesTime") + " " + text(a, "endClassesTime")).compareTo(Courses.now()) < 0 ? 3 : st;
    }

    /** Puts the booking on the lesson the request names; the lesson's class, course, teacher and times are copied. */
    private static Object book(Store s, JsonObject a, Req r) {
        List<JsonObject> l = Schedules.lessons(s, c -> num(c, "id") == r.num("curriculumDetailsId"));
        if (l.isEmpty() || num(l.get(0), "classOver") == 1) return Store.fail(500, "该课次不可预约");
        JsonObject c = l.get(0);
        if (!s.all("auditions", o -> o != a && num(o, "stuId") == num(a, "stuId") && num(o, "curriculumDetailsId") == num(c, "id") && num(o, "auditionStatus") == 0).isEmpty())
            return Store.fail(500, "该学员已预约此课次");
        for (String f : LESSON) a.add(f, c.get(f.equals("curriculumDetailsId") ? "id" : f));
        with(a, "classHour", r.has("classHour") ? r.num("classHour") : 1, "followPersonId", r.num("followPersonId"), "followPerson", r.str("followPerson"),
                "auditionStatus", 0, "editTime", Courses.now());
        if (!a.has("id")) s.insert("auditions", a);
        return Store.reply(200, "预约成功");
    }

    /** Seed bookings name a class and a day; they are put on that class's first lesson from that day on. */
    private static void resolve(Store s) {
        for (JsonObject a : s.all("auditions", a -> a.has("day"))) {
            JsonObject c = Days.lessonOf(s, a);
            if (c != null) for (String f : LESSON) a.add(f, c.get(f.equals("curriculumDetailsId") ? "id" : f));
        }
    }
}
