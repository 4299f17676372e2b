/* Part of the backend stand-in (see Backend): helpers of the school-desk files (Leave, Renew, Recruit, Finance,
 * Fees, Evaluations, Notices, Coach): seed dates relative to today, "data" pages, students, seed lessons. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static backend.Store.num;
import static backend.Store.text;

class Days {
    static final String M = "castle-provider-manage/api/";

    /** The date n days from today, yyyy-MM-dd. */
    static String day(int n) {
        return LocalDate.now().plusDays(n).toString();
    }

    /** Seeds keep dates as "D-3 10:00:00" (3 days ago); this writes the real dates into the tables once. */
    static void shift(Store s, String... tables) {
        for (String t : tables) for (JsonElement e : s.table(t)) shift(e);
    }

    private static void shift(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) shift(x);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("D[-+]?\\d+.*")) {
                String x = v.getAsString().substring(1);
                int sp = x.indexOf(' ');
                f.setValue(new JsonPrimitive(day(Integer.parseInt(sp < 0 ? x : x.substring(0, sp))) + (sp < 0 ? "" : x.substring(sp))));
            } else shift(v);
        }
    }

    /** A page of rows under "data", with total. */
    static JsonObject data(List<JsonObject> l, Req r) {
        JsonObject o = Store.page(l, r.num("page") < 1 ? 1 : r.num("page"), r.num("rows"));
        o.add("data", o.remove("rows"));
        return o;
    }

    static List<JsonObject> school(Store s, String table, Req r) {
        return s.all(table, o -> num(o, "schoolId") == r.num("schoolId") && num(o, "isDelete") == 0);
    }

    static JsonObject student(Store s, long id) {
        JsonObject o = s.byId("students", id);
        return o == null ? new JsonObject() : o;
    }

    /** A copy of a record that holds stuId, with the student's name, phone and photo. */
    static JsonObject withStudent(Store s, JsonObject o) {
        JsonObject st = student(s, num(o, "stuId"));
        return Courses.with(o.deepCopy(), "stuName", text(st, "stuName"), "phone", text(st, "phone"), "head", text(st, "head"));
    }

    /** Seed records name a lesson by classId and day: the class's first lesson from that day on (its "day" is dropped). */
    static JsonObject lessonOf(Store s, JsonObject o) {
        String d = o.remove("day").getAsString();
        List<JsonObject> l = Schedules.lessons(s, c -> num(c, "classId") == num(o, "classId") && text(c, "classesTime").compareTo(d) >= 0);
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean ok(String v) {
        return v != null && !v.isEmpty();
    }
}
