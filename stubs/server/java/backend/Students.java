/* Part of the backend stand-in (see Backend): students and their enrolments (studentCourses), courses and grades to filter by. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Schedules.M;
import static backend.Schedules.school;
import static backend.Store.num;
import static backend.Store.text;

class Students {
    private static final String[] FILTERS = {"courseId", "classId", "gradeId"};

    static void register(Backend b) {
        Store s = b.store;
        b.on(M + "studentCourseClass/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : school(s, "studentCourses", r)) {
                JsonObject v = enrol(s, e);
                boolean keep = text(v, "stuName").contains(r.str("studentName"))
                        && (r.num("isChooseClass") != 1 || num(v, "isChooseClass") == 0)
                        && (r.num("remainStatus") == 0 || (num(v, "surplusHour") > 0) == (r.num("remainStatus") > 0));
                for (String f : FILTERS) if (r.has(f) && num(v, f) != r.num(f)) keep = false;
                if (keep) l.add(v);
            }
            List<JsonObject> on = new ArrayList<>(), off = new ArrayList<>();
            Schedules.paged(l, r).getAsJsonArray("data").forEach(e -> (num(e.getAsJsonObject(), "isChooseClass") == 1 ? on : off).add(e.getAsJsonObject()));
            return with(Store.ok(rec("selected", on, "unSelect", off)), "total", l.size());
        });
        b.on(M + "course/getAll", r -> with(Store.ok(school(s, "courses", r)), "total", school(s, "courses", r).size()));
        b.on(M + "course/list", r -> Schedules.paged(school(s, "courses", r), r));
        b.on(M + "grade/getBySchoolId", r -> Store.ok(school(s, "grades", r)));
        b.on(M + "student/getDetailByStudentId", r -> {
            JsonObject st = s.byId("students", r.num("studentId"));
            if (st == null) return Store.fail(500, "学员不存在");
            List<JsonObject> l = new ArrayList<>();
            long used = 0, left = 0;
            for (JsonObject e : s.all("studentCourses", e -> num(e, "stuId") == num(st, "id"))) {
                JsonObject c = s.byId("classes", num(e, "classId"));
                l.add(with(enrol(s, e), "id", num(e, "id"), "class", c == null ? null : Classes.cls(s, c)));
                used += num(e, "useHour");
                left += num(e, "surplusHour");
            }
            return Store.ok(rec("student", with(Store.without(st), "useHour", used), "useHour", used, "remainHour", left, "courseClass", l,
                    "followUpRecord", s.all("followRecords", o -> num(o, "stuId") == num(st, "id"))));
        });
        b.on(M + "student/edit", r -> {
            JsonObject st = s.byId("students", r.num("id"));
            if (st == null) return Store.fail(500, "学员不存在");
            Schedules.put(st, r, "stuName", "phone", "relation", "sex", "birth", "gradeId", "gradeName", "spareRelation", "sparePhone", "address", "source", "remarks");
            byte[] f = r.files.get("portraitFile");
            if (f != null) st.addProperty("head", Home.file(b, f));
            st.addProperty("editTime", Courses.now());
            return with(Store.reply(200, "保存成功"), "data", st);
        });
    }

    /** An enrolment as the student lists read it: id is the student's, recordId the enrolment's. */
    static JsonObject enrol(Store s, JsonObject e) {
        JsonObject st = s.byId("students", num(e, "stuId")), c = s.byId("classes", num(e, "classId")), co = s.byId("courses", num(e, "courseId"));
        return with(Store.without(e), "id", num(st, "id"), "recordId", num(e, "id"), "stuName", text(st, "stuName"), "phone", text(st, "phone"),
                "sex", num(st, "sex"), "head", text(st, "head"), "gradeId", num(st, "gradeId"), "parentId", num(st, "parentId"),
                "courseName", co == null ? "" : text(co, "courseName"), "className", c == null ? "" : text(c, "className"),
                "classStatus", c == null ? 0 : num(c, "isClosing"));
    }
}
