/* Part of the backend stand-in (see Backend): teachers' evaluations of students ("evaluationStus", written from a
 * taught lesson) and students' evaluations of teachers ("evaluationTeachers"), with their read status. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Evaluations {
    static void register(Backend b) {
        Store s = b.store;
        s.seed(t -> {
            Days.shift(t, "evaluationStus", "evaluationTeachers");
            for (JsonObject e : t.all("evaluationStus", e -> e.has("day"))) lesson(e, Days.lessonOf(t, e));
            for (JsonObject e : t.all("evaluationTeachers", e -> e.has("day"))) lesson(e, Days.lessonOf(t, e));
        });
        b.on(Days.M + "evaluationStu/list", r -> Days.data(rows(s, Days.school(s, "evaluationStus", r)), r));
        b.on(Days.M + "evaluationStu/getListByTeacherId", r -> Days.data(rows(s, s.all("evaluationStus", o -> num(o, "schoolId") == r.num("schoolId")
                && num(o, "teacherId") == r.num("teacherId") && num(o, "isDelete") == 0)), r));
        b.on(Days.M + "evaluationTeacher/list", r -> {
            JsonObject p = Days.data(rows(s, Days.school(s, "evaluationTeachers", r)), r);
            p.add("rows", p.remove("data"));
            return p;
        });
        b.on(Days.M + "evaluationStu/updateReadStatus", r -> read(s, "evaluationStus", r.num("id")));
        b.on(Days.M + "evaluationTeacher/updateReadStatus", r -> read(s, "evaluationTeachers", r.num("id")));
        b.on(Days.M + "evaluationStu/save", r -> {
            if (!r.has("content")) return Store.fail(500, "请输入评价内容！");
            if (s.byId("curriculums", r.num("classTimesId")) == null || s.byId("students", r.num("stuId")) == null) return Store.fail(500, "课次或学员不存在");
            JsonObject e = s.first("evaluationStus", o -> num(o, "classTimesId") == r.num("classTimesId") && num(o, "stuId") == r.num("stuId"));
            if (e == null) e = s.insert("evaluationStus", rec("isDelete", 0));
            Schedules.put(e, r, "schoolId", "teacherId", "teacherName", "classTimesId", "stuId", "stuName", "teachingTime", "className", "courseName", "content");
            with(e, "readStatus", 0, "scoreTime", Courses.now());
            return Store.reply(200, "评价成功");
        });
    }

    /** Newest first, each with the student's photo. */
    private static List<JsonObject> rows(Store s, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(0, with(o.deepCopy(), "head", text(Days.student(s, num(o, "stuId")), "head")));
        out.sort((x, y) -> text(y, "scoreTime").compareTo(text(x, "scoreTime")));
        return out;
    }

    /** Puts a seed evaluation on its lesson: lesson id, class, course, teacher and times. */
    private static void lesson(JsonObject e, JsonObject c) {
        if (c == null) return;
        with(e, "classTimesId", num(c, "id"), "className", text(c, "className"), "courseName", text(c, "courseName"), "teacherId", num(c, "teacherId"),
                "teacherName", text(c, "teacherName"), "teachingTime", text(c, "classesTime"), "beginClassesTime", text(c, "beginClassesTime"),
                "endClassesTime", text(c, "endClassesTime"));
    }

    private static Object read(Store s, String table, long id) {
        JsonObject o = s.byId(table, id);
        if (o == null) return Store.fail(500, "评价不存在");
        o.addProperty("readStatus", 1);
        return Store.ok();
    }
}
