/* Part of the backend stand-in (see Backend): a school's live classes: its own live courses (for the students
 * enrolled by phone) and rain-live courses (listed for the school, open to the students signed up), lessons and rooms;
 * the live lessons of the classes a student (by phone) is placed in. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;

class Live {
    static final String CUR = Courses.CUR;

    static void register(Backend b) {
        Store s = b.store;
        b.on(CUR + "rainLiveCourse/list", r -> {
            String phone = r.str("studentPhone");
            List<JsonObject> mine = new ArrayList<>(), rain = new ArrayList<>();
            for (JsonObject c : s.all("schoolLiveCourses", c -> num(c, "mechanismId") == r.num("mechanismId"))) if (signed(c, phone)) mine.add(view(c, phone));
            for (JsonObject c : s.all("rainLiveCourses", c -> num(c, "mechanismId") == r.num("mechanismId"))) rain.add(view(c, phone));
            return with(Store.ok(), "liveCourse", Store.page(mine, r.num("page"), r.num("rows")), "rainLiveCourse", Store.page(rain, r.num("page"), r.num("rows")));
        });
        b.on(CUR + "liveCourse/getClassTimesByCourseId", r -> info(s.byId("schoolLiveCourses", r.num("courseId")), ""));
        b.on(CUR + "rainLiveCourse/getClassTimesByCourseId", r -> info(s.byId("rainLiveCourses", r.num("courseId")), r.str("studentPhone")));
        b.on(CUR + "liveCourse/getJsonRecord", r -> Store.ok(Courses.room(s, r.str("roomId"))));
        b.on(CUR + "rainLiveCourse/getJsonRecord", r -> with(Store.ok(), "jsonRecord", Courses.room(s, r.str("roomId"))));
        b.on(Schedules.M + "curriculumDetails/getLiveClassListByPhone", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : s.all("students", o -> Store.text(o, "phone").equals(r.str("phone"))))
                for (JsonObject e : s.all("studentCourses", e -> num(e, "stuId") == num(st, "id") && num(e, "classId") > 0)) {
                    List<JsonObject> d = Schedules.lessons(s, c -> num(c, "classId") == num(e, "classId") && num(c, "isLive") == 1);
                    for (JsonObject c : d) if (!c.has("jsonExt")) c.add("jsonExt", rec("number", "gc" + num(c, "id"), "studentClientToken", "sc" + num(c, "id")));
                    if (!d.isEmpty()) l.add(with(Classes.cls(s, s.byId("classes", num(e, "classId"))), "detailsList", d, "liveImg", Store.text(d.get(0), "liveImg")));
                }
            return Store.ok(l);
        });
    }

    private static boolean signed(JsonObject c, String phone) {
        return Courses.list(c, "studentPhones").toString().contains("\"" + phone + "\"");
    }

    private static JsonObject view(JsonObject c, String phone) {
        return with(Store.without(c, "studentPhones", "LiveClassTimes"), "signUp", signed(c, phone));
    }

    private static Object info(JsonObject c, String phone) {
        return c == null ? Store.fail(500, "课程不存在") : Store.ok(rec("liveCourse", view(c, phone), "LiveClassTimes", Courses.list(c, "LiveClassTimes")));
    }
}
