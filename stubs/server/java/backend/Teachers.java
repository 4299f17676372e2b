/* Part of the backend stand-in (see Backend): a school's teachers (with lesson counts), their classes and students,
 * teachers free at a lesson time, editing a teacher; the school's subjects. */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Schedules.M;
import static backend.Schedules.school;
import static backend.Store.num;
import static backend.Store.text;

class Teachers {
    static void register(Backend b) {
        Store s = b.store;
        b.on(M + "teacher/list", r -> Schedules.paged(views(s, school(s, "teachers", r), t -> true), r));
        b.on(M + "teacher/search", r -> Store.ok(views(s, school(s, "teachers", r),
                t -> text(t, "name").contains(r.str("keyWord")) || text(t, "phone").contains(r.str("keyWord")))));
        b.on(M + "teacher/getByCourseId", r -> {
            JsonObject c = s.byId("courses", r.num("courseId")), p = c == null ? null : s.byId("projects", num(c, "projectId"));
            Predicate<JsonObject> on = t -> num(t, "status") == 0 && text(t, "name").contains(r.str("keyWord"));
            List<JsonObject> l = views(s, school(s, "teachers", r), on.and(t -> p != null && text(t, "subjectNames").contains(text(p, "projectName"))));
            return Store.ok(l.isEmpty() ? views(s, school(s, "teachers", r), on) : l);
        });
        b.on(M + "teacher/getTeacherList", r -> {
            Predicate<JsonObject> slot = Schedules.slot(r);
            List<JsonObject> l = views(s, school(s, "teachers", r), t -> num(t, "status") == 0 && text(t, "name").contains(r.str("teacherName")));
            for (JsonObject t : l) t.addProperty("status", s.first("curriculums", slot.and(c -> num(c, "teacherId") == num(t, "id"))) == null ? 0 : 1);
            return Store.ok(l);
        });
        b.on(M + "class/getClassByTeacherId", r -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (JsonObject c : Classes.views(s, s.all("classes", c -> num(c, "classTeacherId") == r.num("id"))))
                m.computeIfAbsent(text(c, "courseName"), k -> rec("courseName", k, "classList", new ArrayList<>()))
                        .getAsJsonArray("classList").add(c);
            return Store.ok(new ArrayList<>(m.values()));
        });
        b.on(M + "teacher/getStudentByTeacherId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : Classes.views(s, s.all("classes", c -> num(c, "classTeacherId") == r.num("id")))) {
                List<JsonObject> st = new ArrayList<>();
                for (JsonObject e : s.all("studentCourses", e -> num(e, "classId") == num(c, "id"))) st.add(s.byId("students", num(e, "stuId")));
                l.add(rec("classBean", c, "studentList", st));
            }
            return Store.ok(l);
        });
        b.on(M + "teacher/edit", r -> {
            JsonObject t = s.byId("teachers", r.num("id"));
            if (t == null) return Store.fail(500, "教师不存在");
            Schedules.put(t, r, "name", "phone", "sex", "status", "subjectIds", "subjectNames");
            if (r.has("name")) t.addProperty("nickName", r.str("name"));
            if (r.has("subjectNames")) t.addProperty("projectName", r.str("subjectNames"));
            byte[] f = r.files.get("portraitFile");
            if (f != null) t.addProperty("head", Home.file(b, f));
            t.addProperty("editTime", Courses.now());
            return Store.reply(200, "修改成功");
        });
        b.on(M + "subject/getBySchoolId", r -> Store.ok(school(s, "subjects", r)));
    }

    /** Teachers as the lists read them, with their lessons: taken/all, this and last month's taken. */
    static List<JsonObject> views(Store s, List<JsonObject> l, Predicate<JsonObject> keep) {
        String month = LocalDate.now().toString().substring(0, 7), last = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : l) {
            if (!keep.test(t)) continue;
            List<JsonObject> ls = s.all("curriculums", c -> num(c, "teacherId") == num(t, "id"));
            long done = ls.stream().filter(c -> num(c, "status") == 1).count();
            long thisM = ls.stream().filter(c -> num(c, "status") == 1 && text(c, "classesTime").startsWith(month)).count();
            long lastM = ls.stream().filter(c -> num(c, "status") == 1 && text(c, "classesTime").startsWith(last)).count();
            out.add(with(Store.without(t), "overClassHour", done, "totalClassHour", ls.size(), "thisClassHour", thisM, "lastClassHour", lastM,
                    "lastRate", lastM == 0 ? "" : Math.round(100.0 * (thisM - lastM) / lastM) + "%"));
        }
        return out;
    }
}
