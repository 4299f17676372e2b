/* Part of the backend stand-in (see Backend): students' leave requests and their review (manager). */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Leave {
    private static final String[] GROUPS = {"wait", "porcessed", "expire"};

    static void register(Backend b) {
        Store s = b.store;
        s.seed(t -> Days.shift(t, "leaves"));
        b.on(Days.M + "leaveRequest/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : Days.school(s, "leaves", r)) l.add(with(Days.withStudent(s, o), "processStatus", status(o)));
            l.sort(Comparator.comparingInt((JsonObject o) -> group(num(o, "processStatus"))).thenComparing(o -> text(o, "addTime"), Comparator.reverseOrder()));
            JsonObject page = Store.page(l, Math.max(1, r.num("page")), r.num("rows")), d = new JsonObject();
            for (String g : GROUPS) d.add(g, new com.google.gson.JsonArray());
            page.remove("rows").getAsJsonArray().forEach(e -> d.getAsJsonArray(GROUPS[group(num(e.getAsJsonObject(), "processStatus"))]).add(e));
            return with(page, "data", d);
        });
        b.on(Days.M + "leaveRequest/review", r -> {
            JsonObject o = s.byId("leaves", r.num("id"));
            if (o == null) return Store.fail(500, "请假申请不存在");
            if (status(o) != 0) return Store.fail(500, "该请假申请已处理");
            if (r.num("processStatus") != 1 && r.num("processStatus") != 2) return Store.fail(500, "参数错误");
            with(o, "processStatus", r.num("processStatus"), "managerId", r.num("managerId"), "managerName", r.str("managerName"),
                    "processingTime", Courses.now(), "editTime", Courses.now());
            return Store.reply(200, r.num("processStatus") == 1 ? "已通过" : "已拒绝");
        });
    }

    /** 0 waiting, 1 approved, 2 refused, 3 expired (still waiting when its leave has ended). */
    static long status(JsonObject o) {
        long p = num(o, "processStatus");
        return p == 0 && text(o, "endTime").compareTo(Courses.now()) < 0 ? 3 : p;
    }

    private static int group(long status) {
        return status == 0 ? 0 : status == 3 ? 2 : 1;
    }
}
