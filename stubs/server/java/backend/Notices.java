/* Part of the backend stand-in (see Backend): school notices sent to all students or to chosen classes (with
 * photos), and each recipient's copy with its read status ("messageReads": customerType 3 student, 4 teacher). */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Notices {
    static void register(Backend b) {
        Store s = b.store;
        s.seed(t -> Days.shift(t, "messages"));
        b.on(Days.M + "systemMessage/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : Days.school(s, "messages", r)) if (text(m, "addTime").startsWith(r.str("time"))) l.add(0, view(s, m));
            return Days.data(l, r);
        });
        b.on(Days.M + "systemMessage/getById", r -> {
            JsonObject m = s.byId("messages", r.num("id"));
            return m == null ? Store.fail(500, "通知不存在") : Store.ok(view(s, m));
        });
        b.on(Days.M + "systemMessage/save", r -> {
            if (!r.has("title") || !r.has("content")) return Store.fail(500, "请输入标题和内容！");
            List<Long> classes = Courses.ids(r.str("dataIds"));
            if (r.num("customersType") == 2 && classes.isEmpty()) return Store.fail(500, "请选择班级！");
            Set<Long> students = new LinkedHashSet<>(), teachers = new LinkedHashSet<>();
            List<String> names = new ArrayList<>();
            for (JsonObject c : Days.school(s, "classes", r)) {
                if (r.num("customersType") == 2 && !classes.contains(num(c, "id"))) continue;
                names.add(text(c, "className"));
                teachers.add(num(c, "classTeacherId"));
                for (JsonObject e : s.all("studentCourses", e -> num(e, "classId") == num(c, "id"))) students.add(num(e, "stuId"));
            }
            if (r.num("customersType") != 2) for (JsonObject st : Days.school(s, "students", r)) students.add(num(st, "id"));
            List<String> photos = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) if (f.getKey().startsWith("files")) photos.add(Home.file(b, f.getValue()));
            JsonObject m = Schedules.put(rec("customersType", r.num("customersType") == 2 ? 2 : 1, "images", photos, "isDelete", 0, "status", 0,
                    "customers", r.num("customersType") == 2 ? String.join(",", names) : "全体学员", "addTime", Courses.now(), "editTime", Courses.now()),
                    r, "schoolId", "sendCustomerId", "sendCustomer", "dataIds", "title", "content");
            s.insert("messages", m);
            for (long id : students) s.insert("messageReads", rec("messageId", num(m, "id"), "customerId", id, "customerType", 3, "status", -1));
            for (long id : teachers) s.insert("messageReads", rec("messageId", num(m, "id"), "customerId", id, "customerType", 4, "status", -1));
            return with(Store.reply(200, "发送成功"), "save", with(view(s, m), "customerNumber", String.valueOf(students.size() + teachers.size())));
        });
        b.on(Days.M + "customerMessage/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.all("messageReads", o -> num(o, "customerId") == r.num("customerId") && num(o, "customerType") == r.num("customerType"))) {
                JsonObject m = s.byId("messages", num(c, "messageId"));
                if (m != null && num(m, "schoolId") == r.num("schoolId") && num(m, "isDelete") == 0)
                    l.add(0, with(view(s, m), "id", num(c, "id"), "messageId", num(m, "id"), "status", num(c, "status")));
            }
            return Days.data(l, r);
        });
        b.on(Days.M + "customerMessage/updateStatus", r -> {
            JsonObject c = s.byId("messageReads", r.num("id"));
            if (c == null) return Store.fail(500, "通知不存在");
            c.addProperty("status", 1);
            return Store.ok();
        });
    }

    /** A notice with its number of recipients and of those who read it. */
    private static JsonObject view(Store s, JsonObject m) {
        List<JsonObject> to = s.all("messageReads", o -> num(o, "messageId") == num(m, "id"));
        return with(m.deepCopy(), "customerNumber", to.size(), "readNumber", to.stream().filter(o -> num(o, "status") == 1).count());
    }
}
