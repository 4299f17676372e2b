/* Part of the backend stand-in (see Backend): receipts (each with the courses and sundry fees it sold) and the
 * income by lessons and by fees over a day, week, month, quarter or year. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Courses.dbl;
import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Finance {
    static void register(Backend b) {
        Store s = b.store;
        Days.shift(s, "receipts");
        b.on(Days.M + "receiptList/list", r -> {
            List<JsonObject> l = receipts(s, r.num("schoolId"), o -> text(o, "paymentTime").startsWith(r.str("time")) && (r.num("type") == 3 || num(o, "type") == r.num("type")));
            long should = 0, real = 0;
            for (JsonObject o : l) {
                if (num(o, "type") == 2) continue; // voided: listed, not summed
                should += num(o, "contractPrice");
                real += num(o, "paidAmount");
            }
            JsonObject p = Days.data(l, r);
            return with(p, "data", rec("should", should, "real", real, "list", p.remove("data")));
        });
        b.on(Days.M + "receiptList/getById", r -> {
            JsonObject o = s.byId("receipts", r.num("id"));
            if (o == null) return Store.fail(500, "收据不存在");
            return Store.ok(rec("receiptList", row(s, o), "courseList", lines(s, o, "courses"), "feesList", lines(s, o, "fees")));
        });
        b.on(Days.M + "receiptList/receiptCourseList", r -> income(s, r, "courses"));
        b.on(Days.M + "receiptList/receiptFeesList", r -> income(s, r, "fees"));
    }

    private static List<JsonObject> receipts(Store s, long schoolId, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : s.all("receipts", o -> num(o, "schoolId") == schoolId && num(o, "isDelete") == 0 && keep.test(o))) l.add(row(s, o));
        l.sort(Comparator.comparing((JsonObject o) -> text(o, "paymentTime")).reversed());
        return l;
    }

    /** A receipt without its lines, with its student's name and phone. */
    private static JsonObject row(Store s, JsonObject o) {
        return Days.withStudent(s, Store.without(o, "courses", "fees"));
    }

    /** A receipt's course or fee lines, each with the receipt's student, type and time. */
    private static List<JsonObject> lines(Store s, JsonObject o, String kind) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject head = row(s, o);
        for (JsonElement e : Courses.list(o, kind)) {
            JsonObject x = rec("receiptId", num(o, "id"), "schoolId", num(o, "schoolId"), "stuId", num(o, "stuId"), "stuName", text(head, "stuName"),
                    "phone", text(head, "phone"), "type", num(o, "type"), "addTime", text(o, "paymentTime"), "isDelete", 0);
            e.getAsJsonObject().entrySet().forEach(f -> x.add(f.getKey(), f.getValue()));
            l.add(x);
        }
        return l;
    }

    /** Lines of the receipts not voided paid in the day/week/month/quarter/year (range 1-5) around time, with their total. */
    private static Object income(Store s, Req r, String kind) {
        LocalDate d = Days.ok(r.str("time")) ? LocalDate.parse(r.str("time").substring(0, 10)) : LocalDate.now();
        long range = r.num("range") < 1 ? 1 : r.num("range");
        LocalDate from = range == 2 ? d.minusDays(d.getDayOfWeek().getValue() - 1) : range == 3 ? d.withDayOfMonth(1)
                : range == 4 ? d.withMonth((d.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1) : range == 5 ? d.withDayOfYear(1) : d;
        LocalDate to = (range == 2 ? from.plusWeeks(1) : range == 3 ? from.plusMonths(1) : range == 4 ? from.plusMonths(3) : range == 5 ? from.plusYears(1) : from.plusDays(1)).minusDays(1);
        List<JsonObject> l = new ArrayList<>();
        double real = 0;
        for (JsonObject o : receipts(s, r.num("schoolId"), o -> o.has(kind) && num(o, "type") != 2)) {
            LocalDate p = LocalDate.parse(text(o, "paymentTime").substring(0, 10));
            boolean in = !p.isBefore(from) && !p.isAfter(to);
            if (in) for (JsonObject x : lines(s, s.byId("receipts", num(o, "id")), kind)) {
                l.add(x);
                real += dbl(x, "contractPrice");
            }
        }
        JsonObject p = Days.data(l, r);
        return with(p, "data", rec("real", kind.equals("fees") ? (Object) Math.round(real) : real, "list", p.remove("data")));
    }
}
