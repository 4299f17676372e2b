/* Part of the backend stand-in (see Backend): renewal warnings (enrolments whose remaining lessons are at or
 * below the school's warning value) and the reminders sent for them. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Renew {
    static void register(Backend b) {
        Store s = b.store;
        s.seed(t -> Days.shift(t, "renewNotices"));
        b.on(Days.M + "studentCourseClass/getWarnValue", r -> with(Store.ok(), "data", warn(s, r.num("schoolId"))));
        b.on(Days.M + "studentCourseClass/noticeList", r -> {
            long w = warn(s, r.num("schoolId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : s.all("studentCourses", e -> num(e, "schoolId") == r.num("schoolId") && num(e, "isFinish") == 0 && num(e, "surplusHour") <= w)) {
                JsonObject n = s.first("renewNotices", o -> num(o, "studentCourseId") == num(e, "id"));
                if ((n == null ? 0 : 1) != r.num("noticeStatus")) continue;
                JsonObject st = Days.student(s, num(e, "stuId")), c = s.byId("courses", num(e, "courseId")), cl = s.byId("classes", num(e, "classId"));
                l.add(with(Days.withStudent(s, e), "sex", num(st, "sex"), "courseName", c == null ? "" : text(c, "courseName"),
                        "className", cl == null ? "" : text(cl, "className"), "classStatus", cl == null ? 0 : num(cl, "isClosing"),
                        "parentId", num(st, "parentId"), "noticeStatus", n == null ? 0 : 1, "noticeTime", n == null ? "" : text(n, "noticeTime")));
            }
            return Days.data(l, r);
        });
        b.on(Days.M + "studentCourseClass/saveNotice", r -> {
            List<Long> ids = Courses.ids(r.str("ids"));
            if (ids.isEmpty()) return Store.fail(500, "请先选择！");
            for (long id : ids) {
                if (s.byId("studentCourses", id) == null) return Store.fail(500, "学员课程不存在");
                if (s.first("renewNotices", o -> num(o, "studentCourseId") == id) == null)
                    s.insert("renewNotices", rec("studentCourseId", id, "sendCustomerId", r.num("sendCustomerId"), "sendCustomer", r.str("sendCustomer"), "noticeTime", Courses.now()));
            }
            return Store.reply(200, "提醒已发送");
        });
    }

    static long warn(Store s, long schoolId) {
        JsonObject o = s.first("renewWarn", w -> num(w, "schoolId") == schoolId);
        return o == null ? 0 : num(o, "warnValue");
    }
}
