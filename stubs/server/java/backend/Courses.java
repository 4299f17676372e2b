/* Part of the backend stand-in (see Backend): the course catalogue and details, comments, favourites,
 * bought courses and partners, recorded live rooms; and the small helpers the HttpClient files share. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static backend.Store.num;
import static backend.Store.text;

class Courses {
    static final String CUR = Accounts.CUR + "api/";
    static final long ANY = Long.MIN_VALUE;
    private static final String[] LISTS = {"classTimesList", "teacherList", "groupOfferList", "courseLabelList"};

    static void register(Backend b) {
        Store s = b.store;
        b.on(CUR + "course/getIndexCourse", r -> {
            JsonObject o = Store.ok();
            for (String k : new String[]{"subjectTrain", "famousTeacherCourse", "nightCurse", "liveCourse", "offlineCourse"}) o.add(k, new JsonArray());
            for (JsonObject c : s.all("trainCourses", c -> true)) {
                long way = num(c, "way"), label = num(c, "recordingLabel");
                String k = way == 1 ? "liveCourse" : way == 2 ? "offlineCourse" : label == 2 ? "famousTeacherCourse" : label == 3 ? "nightCurse" : "subjectTrain";
                o.getAsJsonArray(k).add(row(s, c, r.num("userId")));
            }
            return o;
        });
        b.on(CUR + "course/getById", r -> {
            long uid = r.num("userId"), id = r.num("courseId");
            JsonObject c = s.byId("trainCourses", id);
            if (c == null) return Store.fail(500, "课程不存在");
            JsonObject o = with(Store.ok(), "rows", row(s, c, uid), "commentNum", by(s, "comments", ANY, id).size(),
                    "isMyCollection", by(s, "collections", uid, id).isEmpty() ? 0 : 1);
            for (String k : LISTS) o.add(k, list(c, k));
            return o;
        });
        b.on(CUR + "course/getClassTimesAndIntroduction", r -> {
            JsonObject c = s.byId("trainCourses", r.num("courseId"));
            return c == null ? Store.fail(500, "课程不存在") : Store.ok(rec("classTimes", list(c, "classTimesList"), "introduction", text(c, "introduction")));
        });
        b.on(CUR + "course/getJsonRecord", r -> with(Store.ok(), "jsonRecord", room(s, r.str("roomId"))));
        b.on(CUR + "myComment/getCommentList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : by(s, "comments", ANY, r.num("courseId"))) {
                JsonObject u = cust(s, num(m, "userId"));
                l.add(0, rec("content", text(m, "content"), "phone", u == null ? "" : text(u, "phone"), "portraitUrl", u == null ? "" : text(u, "portraitUrl")));
            }
            return with(Store.ok(), "rows", l);
        });
        b.on(CUR + "myComment/save", r -> {
            if (cust(s, r.num("userId")) == null || s.byId("trainCourses", r.num("courseId")) == null) return Store.fail(500, "请先登录");
            if (r.str("content").trim().isEmpty()) return Store.fail(500, "请输入评论内容");
            s.insert("comments", rec("userId", r.num("userId"), "courseId", r.num("courseId"), "content", r.str("content"), "addTime", now()));
            return Store.reply(200, "评论成功");
        });
        b.on(CUR + "myComment/myComments", r -> with(Store.ok(), "rows", mapped(s, "comments", r.num("userId"), "content")));
        b.on(CUR + "collection/getByUserId", r -> with(Store.ok(), "rows", mapped(s, "collections", r.num("userId"), "id")));
        b.on(CUR + "collection/save", r -> {
            long uid = r.num("userId"), id = r.num("courseId");
            List<JsonObject> l = by(s, "collections", uid, id);
            if (!l.isEmpty()) {
                s.remove("collections", num(l.get(0), "id"));
                return with(Store.reply(200, "已取消收藏"), "data", 0);
            }
            if (cust(s, uid) == null || s.byId("trainCourses", id) == null) return Store.fail(500, "请先登录");
            s.insert("collections", rec("userId", uid, "courseId", id, "addTime", now()));
            return with(Store.reply(200, "收藏成功"), "data", 1);
        });
        b.on(CUR + "collection/saveList", r -> {
            long uid = r.num("userId");
            for (long id : ids(r.str("courseIds")))
                if (by(s, "collections", uid, id).isEmpty() && s.byId("trainCourses", id) != null)
                    s.insert("collections", rec("userId", uid, "courseId", id, "addTime", now()));
            return Store.reply(200, "已移入收藏夹");
        });
        b.on(CUR + "collection/delete", r -> {
            for (long id : ids(r.str("ids"))) s.remove("collections", id);
            return Store.reply(200, "删除成功");
        });
        b.on(CUR + "signUp/userCourse", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : by(s, "signUps", r.num("userId"), ANY)) l.add(row(s, s.byId("trainCourses", num(u, "courseId")), r.num("userId")));
            return Store.ok(l);
        });
        b.on(CUR + "signUp/getPartnerByUserIdAndCourseId", r -> {
            List<JsonObject> l = by(s, "partners", r.num("userId"), r.num("courseId"));
            return with(Store.reply(200, l.isEmpty() ? "该课程暂无团报同伴" : "成功"), "data", l);
        });
        b.on(CUR + "signUp/upDatePartner", r -> {
            for (JsonElement e : JsonParser.parseString(r.str("partners")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject(), old = s.byId("partners", num(p, "id"));
                if (old == null) return Store.fail(500, "团报同伴不存在");
                with(old, "partnerName", text(p, "partnerName"), "partnerPhone", text(p, "partnerPhone"));
            }
            return Store.reply(200, "修改成功");
        });
    }

    /** A course as the list beans read it (CourseBean.RowsBean), with the user's sign-up. */
    static JsonObject row(Store s, JsonObject c, long uid) {
        long id = num(c, "id");
        JsonObject o = Store.without(c, LISTS);
        List<JsonObject> su = by(s, "signUps", uid, id);
        with(o, "isSignUp", su.isEmpty() ? 0 : 1, "numReported", by(s, "signUps", ANY, id).size());
        if (!su.isEmpty()) o.addProperty("code", text(su.get(0), "code"));
        return o;
    }

    /** The user's records of a table, newest first, each with its fields and the course it is on. */
    private static List<JsonObject> mapped(Store s, String table, long uid, String... fields) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : by(s, table, uid, ANY)) {
            JsonObject o = rec("addTime", text(m, "addTime"), "course", row(s, s.byId("trainCourses", num(m, "courseId")), uid));
            for (String f : fields) o.add(f, m.get(f));
            l.add(0, o);
        }
        return l;
    }

    static List<JsonObject> by(Store s, String table, long uid, long courseId) {
        return s.all(table, o -> (uid == ANY || num(o, "userId") == uid) && (courseId == ANY || num(o, "courseId") == courseId));
    }

    static JsonObject room(Store s, String roomId) {
        return roomId.isEmpty() ? null : s.first("liveRooms", o -> text(o, "roomId").equals(roomId));
    }

    static JsonArray list(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }

    static JsonObject cust(Store s, long id) {
        return s.byId("customers", id);
    }

    static double dbl(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    static JsonObject rec(Object... kv) {
        return with(new JsonObject(), kv);
    }

    /** Sets the fields (name, value, name, value...) on o and returns it. */
    static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The ids of a list the app sends as "[3,7]" or "3,7". */
    static List<Long> ids(String s) {
        List<Long> l = new ArrayList<>();
        for (String p : s.replaceAll("[^0-9,]", "").split(",")) if (!p.isEmpty()) l.add(Long.parseLong(p));
        return l;
    }

    static <T> List<T> reversed(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
