/* Part of the backend stand-in (see Backend): a school's priced courses (add, edit, delete; parent projects),
 * sundry fees / goods bound to courses, and packages of courses and fees. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Fees {
    static void register(Backend b) {
        Store s = b.store;
        s.seed(t -> Days.shift(t, "packages"));
        b.on(Days.M + "course/getProjectList", r -> Store.ok(s.all("projects", o -> true)));
        b.on(Days.M + "course/save", r -> {
            JsonObject c = r.has("id") ? s.byId("courses", r.num("id")) : rec("arriveDeductType", 1, "arriveNum", 1, "colour", "#90A4AE",
                    "status", 0, "isDelete", 0, "addTime", Courses.now());
            if (c == null) return Store.fail(500, "课程不存在");
            if (!r.has("courseName") || !r.has("price") || r.num("classHour") <= 0) return Store.fail(500, "请填写完整课程信息");
            Schedules.put(c, r, "schoolId", "projectId", "courseName", "chargeType", "classHour", "isLeaveUseHour", "leaveDeductType", "leaveNum", "isArriveUseHour", "remark");
            with(c, "price", Math.round(Double.parseDouble(r.str("price"))), "remark", r.str("remark"), "editTime", Courses.now());
            if (!r.has("id")) s.insert("courses", c);
            return Store.reply(200, "保存成功");
        });
        b.on(Days.M + "course/deleteCourse", r -> s.remove("courses", r.num("id")) ? Store.reply(200, "删除成功") : Store.fail(500, "课程不存在"));
        b.on(Days.M + "fees/list", r -> Days.data(Days.school(s, "fees", r), r));
        b.on(Days.M + "fees/getById", r -> {
            JsonObject f = s.byId("fees", r.num("id"));
            if (f == null) return Store.fail(500, "学杂费不存在");
            List<JsonObject> l = new ArrayList<>();
            for (long id : Courses.ids(text(f, "courseIds"))) if (s.byId("courses", id) != null) l.add(s.byId("courses", id));
            return Store.ok(with(f.deepCopy(), "courseList", l));
        });
        b.on(Days.M + "fees/save", r -> {
            JsonObject f = r.has("id") ? s.byId("fees", r.num("id")) : rec("type", 0, "status", 0, "isDelete", 0, "addTime", Courses.now());
            if (f == null) return Store.fail(500, "学杂费不存在");
            if (!r.has("feeName") || !r.has("price") || !r.has("stock") || !r.has("warnNumber") || !r.has("courseIds")) return Store.fail(500, "请填写完整学杂费信息");
            with(f, "schoolId", r.num("schoolId"), "feeName", r.str("feeName"), "price", Double.parseDouble(r.str("price")), "stock", r.num("stock"),
                    "warnNumber", r.num("warnNumber"), "courseIds", r.str("courseIds").replace(" ", ""), "courseNames", r.str("courseNames"), "editTime", Courses.now());
            if (!r.has("id")) s.insert("fees", f);
            return Store.reply(200, "保存成功");
        });
        b.on(Days.M + "fees/delete", r -> s.remove("fees", r.num("id")) ? Store.reply(200, "删除成功") : Store.fail(500, "学杂费不存在"));
        b.on(Days.M + "package/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : Days.school(s, "packages", r))
                l.add(with(Store.without(p, "packageCourses", "packageFees"), "courseNum", Courses.list(p, "packageCourses").size(), "feesNum", Courses.list(p, "packageFees").size()));
            return Days.data(l, r);
        });
        b.on(Days.M + "package/getById", r -> {
            JsonObject p = s.byId("packages", r.num("id"));
            return p == null ? Store.fail(500, "套餐不存在")
                    : Store.ok(with(p.deepCopy(), "courseNum", Courses.list(p, "packageCourses").size(), "feesNum", Courses.list(p, "packageFees").size()));
        });
        b.on(Days.M + "package/save", r -> save(s, rec("schoolId", r.num("schoolId"), "status", 0, "isDelete", 0, "addTime", Courses.now()), r));
        b.on(Days.M + "package/edit", r -> {
            JsonObject p = s.byId("packages", r.num("id"));
            return p == null ? Store.fail(500, "套餐不存在") : save(s, p, r);
        });
        b.on(Days.M + "package/deleteBasePackage", r -> s.remove("packages", r.num("id")) ? Store.reply(200, "删除成功") : Store.fail(500, "套餐不存在"));
    }

    /** Stores name, prices and the course and fee lines the app sends (its full current lists; new lines get ids). */
    private static Object save(Store s, JsonObject p, Req r) {
        if (!r.has("name")) return Store.fail(500, "请输入套餐名称！");
        JsonArray cs = lines(r.str("courseArr")), fs = lines(r.str("feesArr"));
        if (cs.size() + fs.size() == 0) return Store.fail(500, "请添加课程或学杂费！");
        long next = 0;
        for (JsonObject o : s.all("packages", o -> true))
            for (String k : new String[]{"packageCourses", "packageFees"}) for (JsonElement e : Courses.list(o, k)) next = Math.max(next, num(e.getAsJsonObject(), "id"));
        with(p, "name", r.str("name"), "price", Double.parseDouble(r.has("price") ? r.str("price") : "0"),
                "packagePrice", Double.parseDouble(r.has("packagePrice") ? r.str("packagePrice") : "0"), "editTime", Courses.now());
        if (!p.has("id")) s.insert("packages", p);
        for (JsonArray a : new JsonArray[]{cs, fs})
            for (JsonElement e : a) {
                JsonObject x = e.getAsJsonObject();
                if (num(x, "id") <= 0) with(x, "id", ++next, "addTime", Courses.now());
                with(x, "packageId", num(p, "id"), "isDelete", 0, "editTime", Courses.now());
            }
        p.add("packageCourses", cs);
        p.add("packageFees", fs);
        return Store.reply(200, "保存成功");
    }

    private static JsonArray lines(String json) {
        return json.trim().startsWith("[") ? JsonParser.parseString(json).getAsJsonArray() : new JsonArray();
    }
}
