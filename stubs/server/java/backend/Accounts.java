/* Part of the backend stand-in (see Backend): version check, login, codes and passwords, trial applications. */
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

class Accounts {
    static final String MECH = "castle-provider-mechanism/";
    static final String TOOL = "castle-provider-tools/";
    static final String CUR = "castle-provider-currency/";
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        Store s = b.store;
        b.on(TOOL + "api/home/checkNewVersion", r -> {
            JsonObject app = s.first("app", o -> true);
            boolean newer = app != null && compare(Store.text(app, "versionNum"), r.str("versionNum")) > 0;
            return newer ? Store.ok(Courses.rec("versionNumber", Store.text(app, "versionNum"), "updateContent", Store.text(app, "content"), "jumpUrl", Store.text(app, "jumpUrl")))
                    : Store.ok(null);
        });
        b.on(MECH + "api/customer/loginCoexist", r -> {
            JsonObject c = customer(s, r.str("phone"));
            if (c == null || !Store.text(c, "password").equals(r.str("password"))) {
                return Store.fail(500, "账号或密码错误");
            }
            if (c.has("status") && Store.num(c, "status") == 0) return Store.fail(500, "该账号已停用");
            JsonObject login = Store.ok();
            for (String f : new String[]{"managerUserInfo", "student", "mechanism", "vipInfo", "isStudent", "isManageStudent"}) {
                if (c.has(f)) login.add(f, c.get(f));
            }
            if (!c.has("noData")) {
                JsonObject k = s.first("contracts", o -> Store.num(o, "memberId") == Store.num(c, "id"));
                login.add("data", Courses.with(Store.without(c, "managerUserInfo", "student", "mechanism", "vipInfo", "isStudent", "isManageStudent", "noData", "password"),
                        "customerId", k == null ? 0 : Store.num(k, "customerId")));
            }
            String token = Long.toHexString(RANDOM.nextLong());
            c.addProperty("token", token);
            s.insert("tokens", Courses.rec("token", token, "customerId", Store.num(c, "id")));
            login.addProperty("token", token);
            return login;
        });
        b.on(MECH + "api/customer/sendCode", r -> {
            if (r.str("phone").isEmpty()) return Store.fail(500, "请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.table("codes").add(Store.of(java.util.Collections.singletonMap(r.str("phone"), code)));
            System.out.println("backend: verification code for " + r.str("phone") + " is " + code);
            return Store.ok();
        });
        b.on(MECH + "api/customer/validateVerifyCode", r ->
                codeMatches(s, r.str("phone"), r.str("code")) ? Store.ok() : Store.fail(500, "验证码错误"));
        b.on(MECH + "api/customer/retrievePassword", r -> {
            JsonObject c = customer(s, r.str("phone"));
            if (c == null) return Store.fail(500, "该手机号未注册");
            if (!codeMatches(s, r.str("phone"), r.str("code"))) return Store.fail(500, "验证码错误");
            c.addProperty("password", r.str("password"));
            return Store.ok();
        });
        b.on(CUR + "api/project/consultationProject", r -> {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"userName", "userPhone", "content", "address", "source"}) a.addProperty(f, r.str(f));
            s.insert("consultations", a);
            return Store.ok();
        });
    }

    /** True for a request with a token issued to an account that has signed in again since (and so holds another
     * token); the version check concerns no account and is always answered. */
    static boolean replaced(Store s, String path, String token) {
        if (token == null || path.equals(TOOL + "api/home/checkNewVersion")) return false;
        JsonObject t = s.first("tokens", o -> Store.text(o, "token").equals(token));
        JsonObject c = t == null ? null : Courses.cust(s, Store.num(t, "customerId"));
        return c != null && !Store.text(c, "token").equals(token);
    }

    static JsonObject customer(Store s, String phone) {
        return s.first("customers", o -> Store.text(o, "phone").equals(phone));
    }

    /** The last code sent to the phone. */
    static boolean codeMatches(Store s, String phone, String code) {
        String last = null;
        for (JsonObject o : s.all("codes", o -> o.has(phone))) last = Store.text(o, phone);
        return last != null && last.equals(code);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }
}
