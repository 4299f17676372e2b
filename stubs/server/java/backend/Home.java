/* Part of the backend stand-in (see Backend): the home feed (banners, weekly action checklist, good courses,
 * daily pictures, recommended resources), advert pictures, school branding for daily pictures, the resource
 * library and mailing a resource; uploaded files, served back under files/<n>. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Home {
    static final String TOOL = Accounts.TOOL + "api/", CUR = Courses.CUR + "dataCenter/";

    static void register(Backend b) {
        Store s = b.store;
        b.on(TOOL + "home/getData", r -> {
            long uid = r.num("userId");
            JsonObject weeks = new JsonObject();
            for (JsonObject a : s.all("recordActions", a -> true)) {
                String k = "week" + num(a, "week");
                if (!weeks.has(k)) weeks.add(k, new JsonArray());
                weeks.getAsJsonArray(k).add(with(Store.without(a, "doneBy"), "userId", uid, "status", done(a, uid) ? 2 : 1));
            }
            List<JsonObject> good = new ArrayList<>();
            for (JsonObject c : s.all("trainCourses", c -> num(c, "isGood") == 1)) good.add(Courses.row(s, c, uid));
            return with(Store.ok(), "banner", s.all("banners", o -> true), "loginPromptImg", s.first("pictures", o -> num(o, "type") == 3),
                    "recordAction", weeks, "course", good, "dailyImg", s.all("dailyImgs", o -> true), "recommendData", recommended(s, 1, 3));
        });
        b.on(TOOL + "home/recommendData", r -> Store.ok(recommended(s, r.num("page"), r.num("rows"))));
        b.on(TOOL + "home/recordActionStatusNew", r -> {
            JsonObject a = s.byId("recordActions", r.num("id"));
            if (a == null || Courses.cust(s, r.num("userId")) == null) return Store.fail(500, "请先登录");
            if (!done(a, r.num("userId"))) a.getAsJsonArray("doneBy").add(r.num("userId"));
            return with(Store.reply(200, "已完成"), "data", 2);
        });
        b.on(TOOL + "picture/getImgByType", r -> with(Store.ok(), "pictureList", s.all("pictures", o -> num(o, "type") == r.num("type"))));
        b.on(TOOL + "dailyImgShare/getByCustomerId", r -> Store.ok(brand(s, r.num("customerId"), false)));
        b.on(TOOL + "dailyImgShare/saveNoFile", r -> saveBrand(s, r, null));
        b.on(TOOL + "dailyImgShare/save", r -> r.files.get("file") == null ? Store.fail(500, "请选择图片") : saveBrand(s, r, file(b, r.files.get("file"))));
        b.on(CUR + "getEntry", r -> {
            List<JsonObject> types = s.all("dataTypes", o -> true);
            types.add(0, rec("id", 0, "text", "全部"));
            return Store.ok(rec("dataType", types, "dataList", s.all("resources", o -> true)));
        });
        b.on(CUR + "getByTypeId", r -> Store.ok(s.all("resources", o -> num(o, "dataClassificationId") == r.num("typeId"))));
        b.on(CUR + "getByDataName", r -> Store.ok(Store.page(s.all("resources", o -> text(o, "dataName").contains(r.str("dataName"))), r.num("page"), r.num("rows")).get("rows")));
        b.on(CUR + "getById", r -> {
            JsonObject d = s.byId("resources", r.num("id"));
            return d == null ? Store.fail(500, "资料不存在") : Store.ok(d);
        });
        b.on(Courses.CUR + "mail/sendData", r -> {
            JsonObject d = s.byId("resources", r.num("dataId"));
            if (d == null) return Store.fail(500, "资料不存在");
            s.insert("sentMails", rec("dataId", num(d, "id"), "toAddress", r.str("toAddress"), "addTime", Courses.now()));
            d.addProperty("downloadTimes", num(d, "downloadTimes") + 1);
            return Store.reply(200, "资料已发送至 " + r.str("toAddress"));
        });
    }

    /** Keeps an uploaded file in memory and serves it under files/<n>; returns its URL. */
    static String file(Backend b, byte[] data) {
        String path = "files/" + num(b.store.insert("uploads", rec("size", data.length)), "id");
        b.on(path, r -> data);
        return b.url() + "/" + path;
    }

    private static boolean done(JsonObject a, long uid) {
        return a.getAsJsonArray("doneBy").contains(new JsonPrimitive(uid));
    }

    private static Object recommended(Store s, long page, long rows) {
        return Store.page(s.all("resources", o -> num(o, "isRecommend") == 1), page, rows).get("rows");
    }

    private static JsonObject brand(Store s, long uid, boolean make) {
        JsonObject o = s.first("dailyImgShares", x -> num(x, "customerId") == uid), none = rec("customerId", uid, "name", "", "url", "");
        return o != null ? o : make ? s.insert("dailyImgShares", none) : none;
    }

    private static Object saveBrand(Store s, Req r, String url) {
        if (Courses.cust(s, r.num("customerId")) == null) return Store.fail(500, "用户不存在");
        JsonObject o = with(brand(s, r.num("customerId"), true), "name", r.str("name"));
        if (url != null) o.addProperty("url", url);
        return with(Store.reply(200, "保存成功"), "data", o);
    }
}
