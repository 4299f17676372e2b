/* Part of the backend stand-in (see Backend): lesson preparation: subjects (year and term levels), their
 * lessons with courseware and videos; a lesson is open to a user with a power for its project, or when it is a free one. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.with;
import static backend.Store.num;

class Lessons {
    static final String TEACH = "castle-provider-teaching/api/data/";

    static void register(Backend b) {
        Store s = b.store;
        b.on(TEACH + "dataSubject/list", r -> {
            long uid = r.num("customerId"), p = r.num("projectId");
            return with(Store.ok(), "isBuy", s.first("lessonPowers", o -> num(o, "customerId") == uid) == null ? 0 : 1,
                    "rows", s.all("dataSubjects", o -> p < 0 || num(o, "projectId") == p));
        });
        b.on(TEACH + "dataLesson/lessonListNew", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.all("dataLessons", o -> num(o, "subjectId") == r.num("subjectId")))
                l.add(with(Store.without(o), "userPower", num(o, "isDrainageClass") == 1
                        || s.first("lessonPowers", p -> num(p, "customerId") == r.num("userId") && num(p, "projectId") == num(o, "projectId")) != null));
            return Store.ok(l);
        });
        b.on(TEACH + "dataLesson/getDataLessonById", r -> {
            JsonObject o = s.byId("dataLessons", r.num("id"));
            return o == null ? Store.fail(500, "课件不存在") : with(Store.ok(), "rows", o);
        });
    }
}
