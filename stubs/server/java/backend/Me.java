/* Part of the backend stand-in (see Backend): the "me" pages: passwords, profile and avatar, mail boxes,
 * the organisation's users (contracts: a principal and the accounts they manage), balances, rewards, feedback. */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static backend.Courses.cust;
import static backend.Courses.dbl;
import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Me {
    static final String M = Accounts.MECH + "api/";

    static void register(Backend b) {
        Store s = b.store;
        b.on(M + "customer/changePassword", r -> change(s, r, "password"));
        b.on(M + "customer/changePaymentPassword", r -> change(s, r, "paymentPassword"));
        b.on(M + "customer/setPassword", r -> set(s, r, "password"));
        b.on(M + "customer/setPaymentPassword", r -> set(s, r, "paymentPassword"));
        b.on(M + "customer/validatePaymentPassword", r -> {
            JsonObject c = cust(s, r.num("customerId"));
            if (c == null) return Store.fail(500, "用户不存在");
            if (text(c, "paymentPassword").isEmpty()) return Store.fail(500, "请先设置支付密码");
            return text(c, "paymentPassword").equals(r.str("paymentPassword")) ? Store.ok() : Store.fail(500, "支付密码错误");
        });
        b.on(M + "customer/updatePortrait", r -> {
            JsonObject c = cust(s, r.num("customerId"));
            byte[] f = r.files.get("portraitFile");
            if (c == null || f == null) return Store.fail(500, "上传失败");
            c.addProperty("portraitUrl", Home.file(b, f));
            return with(Store.reply(200, "上传成功"), "portraitUrl", text(c, "portraitUrl"));
        });
        b.on(M + "my/getCustomerInfo", r -> {
            JsonObject c = cust(s, r.num("customerId"));
            return c == null ? Store.fail(500, "用户不存在") : with(Store.ok(), "customer", rec("userName", text(c, "userName"), "portraitUrl", text(c, "portraitUrl")),
                    "mail", defaultMail(s, num(c, "id")), "mechanismName", text(c, "mechanismName"), "phone", text(c, "phone"), "role", role(c));
        });
        b.on(M + "mail/getByCustomerId", r -> with(Store.ok(), "mailList", mails(s, r.num("customerId"))));
        b.on(M + "mail/getDefault", r -> Store.ok(defaultMail(s, r.num("userId"))));
        b.on(M + "mail/delete", r -> s.remove("mails", r.num("id")) ? Store.reply(200, "删除成功") : Store.fail(500, "邮箱不存在"));
        b.on(M + "mail/save", r -> {
            long uid = r.num("customerId");
            if (cust(s, uid) == null) return Store.fail(500, "用户不存在");
            JsonObject m = s.byId("mails", r.num("mailId"));
            if (m == null) m = s.insert("mails", rec("customerId", uid));
            if (r.num("status") == 1) for (JsonObject o : mails(s, uid)) o.addProperty("status", -1);
            with(m, "mailAddress", r.str("mailAddress"), "status", r.num("status") == 1 ? 1 : -1);
            return Store.reply(200, "保存成功");
        });
        b.on(M + "customer/contractList", r -> {
            List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject k : s.all("contracts", o -> num(o, "customerId") == r.num("customerId"))) l.add(member(s, cust(s, num(k, "memberId"))));
            return Store.ok(l);
        });
        b.on(M + "customer/getCustomerByCustomerId", r -> {
            JsonObject c = cust(s, r.num("customerId"));
            return c == null ? Store.fail(500, "用户不存在") : with(Store.ok(), "rows", member(s, c));
        });
        b.on(M + "customer/updateCustomer", r -> {
            JsonObject c = cust(s, r.num("userId")), other = Accounts.customer(s, r.str("phone"));
            if (c == null) return Store.fail(500, "用户不存在");
            if (other != null && other != c) return Store.fail(500, "该登录账号已存在");
            with(c, "phone", r.str("phone"), "userPhone", r.str("userPhone"), "userName", r.str("userName"), "status", r.num("status"));
            return Store.reply(200, "保存成功");
        });
        b.on(M + "my/getCouponAndPriceByUserId", r -> {
            JsonObject c = cust(s, r.num("userId"));
            if (c == null) return Store.fail(500, "用户不存在");
            double give = given(s, c), paid = dbl(c, "rechargePrice");
            return with(Store.ok(), "price", paid + give, "rechargePrice", paid, "givePrice", give, "coupon", Orders.coupons(s, num(c, "id"), 1).size());
        });
        b.on(M + "customer/givePrice", r -> {
            double v;
            try {
                v = Double.parseDouble(rc4(r.str("giveNum")));
            } catch (RuntimeException e) {
                return Store.fail(500, "参数错误");
            }
            if (cust(s, r.num("userId")) == null) return Store.fail(500, "用户不存在");
            s.insert("rewards", rec("userId", r.num("userId"), "type", r.num("type"), "imgId", r.num("imgId"), "giveNum", v, "addTime", Courses.now()));
            return Store.reply(200, "分享成功，获得" + v + "象贝");
        });
        b.on(Accounts.TOOL + "api/suggestion/save", r -> {
            if (r.str("suggestionStr").trim().isEmpty()) return Store.fail(500, "请输入反馈意见");
            s.insert("suggestions", rec("customerId", r.num("customerId"), "suggestionStr", r.str("suggestionStr"), "addTime", Courses.now()));
            return Store.reply(200, "提交成功");
        });
    }

    /** The 象贝 given to the account: its gift and share rewards (its balance is these and rechargePrice). */
    static double given(Store s, JsonObject c) {
        double give = dbl(c, "activityPrice");
        for (JsonObject o : s.all("rewards", o -> num(o, "userId") == num(c, "id"))) give += dbl(o, "giveNum");
        return give;
    }

    private static Object change(Store s, Req r, String field) {
        JsonObject c = cust(s, r.num("customerId"));
        if (c == null) return Store.fail(500, "用户不存在");
        if (!text(c, field).equals(r.str("oldPassword"))) return Store.fail(500, "原密码错误");
        c.addProperty(field, r.str("newPassword"));
        return Store.reply(200, "修改成功");
    }

    private static Object set(Store s, Req r, String field) {
        JsonObject c = cust(s, r.num("customerId"));
        if (c == null || r.str("password").isEmpty()) return Store.fail(500, "设置失败");
        c.addProperty(field, r.str("password"));
        return Store.reply(200, "设置成功");
    }

    private static List<JsonObject> mails(Store s, long uid) {
        return s.all("mails", o -> num(o, "customerId") == uid);
    }

    private static JsonObject defaultMail(Store s, long uid) {
        return s.first("mails", o -> num(o, "customerId") == uid && num(o, "status") == 1);
    }

    /** An account as CustomerBean.RowsBean, with its contract's project and term. */
    private static JsonObject member(Store s, JsonObject c) {
        JsonObject k = s.first("contracts", o -> num(o, "memberId") == num(c, "id"));
        return rec("id", num(c, "id"), "userName", text(c, "userName"), "userPhone", text(c, "userPhone"), "phone", text(c, "phone"),
                "isCooperation", num(c, "isCooperation"), "isTeacher", num(c, "isTeacher"), "status", c.has("status") ? num(c, "status") : 1,
                "projectName", k == null ? "" : text(k, "projectName"), "addTime", k == null ? "" : text(k, "addTime"), "validTime", k == null ? "" : text(k, "validTime"));
    }

    private static String role(JsonObject c) {
        if (num(c, "isCooperation") == 1) return "合作用户";
        int i = Arrays.asList(1L, 2L, 3L, 4L, -1L).indexOf(num(c, "isTeacher"));
        return i < 0 ? "" : new String[]{"合作教师", "管理员", "VIP教师", "通用教师", "试用用户"}[i];
    }

    /** Reads a value the app sent RC4-encrypted (utils/RC4Util: shared key, lower-case hex). */
    static String rc4(String hex) {
        byte[] k = "xzb_give_price".getBytes(StandardCharsets.UTF_8), d = new byte[hex.length() / 2];
        for (int i = 0; i < d.length; i++) d[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        int[] t = new int[256];
        for (int i = 0; i < 256; i++) t[i] = i;
        for (int i = 0, j = 0, x; i < 256; i++) {
            j = (j + t[i] + (k[i % k.length] & 255)) & 255;
            x = t[i]; t[i] = t[j]; t[j] = x;
        }
        for (int n = 0, i = 0, j = 0, x; n < d.length; n++) {
            i = (i + 1) & 255;
            j = (j + t[i]) & 255;
            x = t[i]; t[i] = t[j]; t[j] = x;
            d[n] ^= t[(t[i] + t[j]) & 255];
        }
        return new String(d, StandardCharsets.UTF_8);
    }
}
