/* Part of the backend stand-in (see Backend): classes, class rooms, a class's students and putting students into classes. */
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

class Classes {
    private static final String[] FILTERS = {"isClosing", "courseId", "classTeacherId:teacherId", "classRoomId"};

    static void register(Backend b) {
        Store s = b.store;
        b.on(M + "class/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : school(s, "classes", r)) {
                JsonObject v = cls(s, c);
                boolean keep = !r.has("isClassScheduling") || num(v, "isClassScheduling") == r.num("isClassScheduling");
                for (String f : FILTERS) {
                    String[] k = f.split(":");
                    if (r.has(k[k.length - 1]) && num(v, k[0]) != r.num(k[k.length - 1])) keep = false;
                }
                if (keep) l.add(v);
            }
            JsonObject p = Schedules.paged(l, r);
            List<JsonObject> on = new ArrayList<>(), off = new ArrayList<>();
            p.getAsJsonArray("data").forEach(e -> (num(e.getAsJsonObject(), "isClassScheduling") == 1 ? on : off).add(e.getAsJsonObject()));
            return Store.ok(rec("total", l.size(), "selected", on, "unSelect", off));
        });
        b.on(M + "class/getBySchoolId", r -> Store.ok(views(s, school(s, "classes", r))));
        b.on(M + "class/getClassByCourseId", r -> Store.ok(views(s, s.all("classes", c -> num(c, "courseId") == r.num("id") && num(c, "isClosing") == 0))));
        b.on(M + "class/save", r -> {
            JsonObject c = r.has("id") ? s.byId("classes", r.num("id")) : rec("classNum", 0, "classHour", "1", "classTypeId", 0, "classTypeName", "",
                    "isClosing", 0, "closingTime", "", "remark", "", "isDelete", 0, "addTime", Courses.now());
            if (c == null) return Store.fail(500, "班级不存在");
            Schedules.put(c, r, "schoolId", "courseId", "courseName", "className", "classNum", "classRoomId", "classRoomName", "classTeacherId", "classTeacher", "remark");
            JsonObject course = s.byId("courses", num(c, "courseId"));
            with(c, "projectId", course == null ? -1 : num(course, "projectId"), "editTime", Courses.now());
            if (!r.has("id")) s.insert("classes", c);
            return Store.reply(200, "保存成功");
        });
        b.on(M + "classRoom/getAll", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : school(s, "classRooms", r)) l.add(rec("id", num(o, "id"), "classRoomName", text(o, "classRoomName"), "check", false));
            return Store.ok(l);
        });
        b.on(M + "studentCourseClass/getByClassId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : s.all("studentCourses", e -> num(e, "classId") == r.num("classId"))) {
                JsonObject v = Students.enrol(s, e);
                l.add(rec("id", num(v, "id"), "stuName", text(v, "stuName"), "head", text(v, "head"), "courseName", text(v, "courseName"), "surplusHour", num(v, "surplusHour")));
            }
            return Store.ok(l);
        });
        b.on(M + "studentCourseClass/getByCourseId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : s.all("studentCourses", e -> num(e, "courseId") == r.num("courseId") && num(e, "classId") == 0)) l.add(Students.enrol(s, e));
            return Store.ok(l);
        });
        b.on(M + "studentCourseClass/addStu", r -> {
            JsonObject c = s.byId("classes", r.num("classId"));
            if (c == null) return Store.fail(500, "班级不存在");
            for (long id : Courses.ids(r.str("ids"))) {
                JsonObject e = s.byId("studentCourses", id);
                if (e != null) with(e, "classId", num(c, "id"), "isChooseClass", 1, "editTime", Courses.now());
            }
            return Store.reply(200, "分班成功");
        });
    }

    static List<JsonObject> views(Store s, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : l) out.add(cls(s, c));
        return out;
    }

    /** A class as the app reads it: students, lessons (scheduled, taken), teacher and its latest rule. */
    static JsonObject cls(Store s, JsonObject c) {
        long id = num(c, "id");
        List<JsonObject> ls = s.all("curriculums", o -> num(o, "classId") == id), rules = s.all("curriculumRules", o -> num(o, "classId") == id);
        JsonObject t = s.byId("teachers", num(c, "classTeacherId"));
        return with(Store.without(c), "reportedNum", s.all("studentCourses", e -> num(e, "classId") == id).size(),
                "isClassScheduling", ls.isEmpty() ? 0 : 1, "classSchedulingNum", ls.size(),
                "useClassNum", ls.stream().filter(o -> num(o, "status") == 1).count(),
                "classTeacher", t == null ? text(c, "classTeacher") : text(t, "name"), "classTeacherHead", t == null ? "" : text(t, "head"),
                "rule", rules.isEmpty() ? null : rules.get(rules.size() - 1));
    }
}
