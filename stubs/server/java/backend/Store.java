/* Part of the backend stand-in (see Backend): the in-memory records, seeded from seed.json, and reply shapes. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private JsonObject tables, seeded;

    /** Loads seed.json afresh, its lessons relative to today; the endpoints' setup then completes the seed (Backend.seed). */
    synchronized void reseed() {
        seeded = null;
        reset();
    }

    /** Drops every change: the records are the seed's again (as the endpoints set them up at start). */
    public synchronized void reset() {
        if (seeded != null) {
            tables = seeded.deepCopy();
            return;
        }
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            tables = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        Schedules.seedLessons(this);
    }

    /** Keeps the records as they stand now as the seed that reset() brings back. */
    synchronized void keepAsSeed() {
        seeded = tables.deepCopy();
    }

    /** The records of a table (created empty when the seed has none). */
    public JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    public List<JsonObject> all(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject first(String table, Predicate<JsonObject> keep) {
        List<JsonObject> l = all(table, keep);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject byId(String table, long id) {
        return first(table, o -> o.has("id") && o.get("id").getAsLong() == id);
    }

    /** Adds the record with the next free id and returns it. */
    public JsonObject insert(String table, JsonObject rec) {
        long max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        rec.addProperty("id", max + 1);
        table(table).add(rec);
        return rec;
    }

    public boolean remove(String table, long id) {
        JsonObject o = byId(table, id);
        return o != null && table(table).remove(o);
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static long num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsLong() : 0;
    }

    static JsonObject reply(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok() {
        return reply(200, "成功");
    }

    static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", Backend.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(int status, String message) {
        return reply(status, message);
    }

    /** A page of rows as the list beans read it: rows and total. */
    static JsonObject page(List<JsonObject> list, long page, long rows) {
        JsonObject o = ok();
        int from = (int) Math.min(list.size(), Math.max(0, (page - 1) * rows));
        int to = rows <= 0 ? list.size() : (int) Math.min(list.size(), from + rows);
        JsonArray a = new JsonArray();
        list.subList(from, to).forEach(a::add);
        o.add("rows", a);
        o.addProperty("total", list.size());
        return o;
    }

    /** A copy of the record without the named fields. */
    static JsonObject without(JsonObject o, String... fields) {
        JsonObject c = o.deepCopy();
        for (String f : fields) c.remove(f);
        return c;
    }

    static JsonObject of(Map<String, ?> m) {
        return Backend.GSON.toJsonTree(m).getAsJsonObject();
    }

    static String join(List<JsonObject> l, String field) {
        return l.stream().map(o -> text(o, field)).collect(Collectors.joining(","));
    }
}
