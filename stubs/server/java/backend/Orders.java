/* Part of the backend stand-in (see Backend): shopping cart, orders, payments, coupons and recharges.
 * 象贝 are the backend's own balance: paying with them takes the order's price off it, uses up its coupon and signs the user up.
 * There is no payment provider here: Alipay is refused, WeChat gets an unsigned provider order that nothing can
 * settle, and such an order or recharge stays unpaid. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.Courses.cust;
import static backend.Courses.dbl;
import static backend.Courses.rec;
import static backend.Courses.with;
import static backend.Store.num;
import static backend.Store.text;

class Orders {
    static final String ORD = "castle-provider-order/api/", PAY = "castle-provider-pay/api/";

    static void register(Backend b) {
        Store s = b.store;
        b.on(ORD + "spCart/list", r -> Store.page(cart(s, r.num("userId")), r.num("page"), r.num("rows")));
        b.on(ORD + "spCart/getShoppingCartNumByUserId", r -> Store.ok(cart(s, r.num("userId")).size()));
        Backend.Handler add = r -> {
            long uid = r.num("userId"), gid = r.num("goodsId"), co = r.num("cooperateId"), bn = r.num("buyNow");
            if (cust(s, uid) == null) return Store.fail(500, "请先登录");
            if (s.byId("trainCourses", gid) == null) return Store.fail(500, "课程不存在");
            JsonObject k = s.first("spCarts", o -> num(o, "userId") == uid && num(o, "goodsId") == gid && num(o, "cooperateId") == co && num(o, "buyNow") == bn);
            if (k == null) k = s.insert("spCarts", rec("userId", uid, "goodsId", gid, "cooperateId", co, "buyNow", bn, "addTime", Courses.now()));
            k.addProperty("joinGroupArr", r.has("partners") ? r.str("partners") : "[]");
            return with(Store.reply(200, bn == 2 ? "已加入购物车" : "成功"), "data", rec("size", cart(s, uid).size(), "shoppingCart", rec("id", num(k, "id"))));
        };
        b.on(ORD + "spCart/saveCourse", add);
        b.on(ORD + "spCart/saveCourseAndPartners", add);
        b.on(ORD + "spCart/delete", r -> {
            for (long id : Courses.ids(r.str("ids"))) s.remove("spCarts", id);
            return Store.reply(200, "删除成功");
        });
        b.on(ORD + "spCart/getCheckPrice", r -> with(Store.ok(), "price", total(picked(s, r))));
        b.on(ORD + "spCart/confirmOrder", r -> {
            List<JsonObject> l = picked(s, r);
            return l.isEmpty() ? Store.fail(500, "请选择商品")
                    : Store.ok(rec("price", total(l), "shoppingCartList", l, "couponUserList", coupons(s, r.num("userId"), 1)));
        });
        b.on(ORD + "orderForm/saveOrderForm", r -> {
            long uid = r.num("userId");
            List<JsonObject> l = picked(s, r);
            if (l.isEmpty()) return Store.fail(500, "请选择商品");
            JsonObject cp = s.byId("coupons", r.num("couponUserId"));
            if (cp != null && (num(cp, "userId") != uid || num(cp, "status") != 1)) return Store.fail(500, "优惠券不可用");
            double price = total(l), off = cp == null ? 0 : dbl(cp, "money");
            JsonObject boss = principal(s, uid);
            List<JsonObject> carts = new ArrayList<>();
            for (JsonObject k : l) carts.add(s.byId("spCarts", num(k, "id")));
            JsonObject o = s.insert("orderForms", rec("userId", uid, "type", 2, "status", 1, "price", price, "couponId", cp == null ? 0 : num(cp, "id"),
                    "couponName", cp == null ? "" : text(cp, "name"), "couponPrice", off, "payPrice", Math.max(0, price - off),
                    "addTime", Courses.now(), "payAnother", 0, "payAnotherUserId", 0, "orgPhone", boss == null ? "" : text(boss, "phone"), "carts", carts));
            o.addProperty("code", "XZB" + (100000 + num(o, "id")));
            for (JsonObject k : carts) s.remove("spCarts", num(k, "id"));
            return Store.ok(order(s, o));
        });
        b.on(ORD + "orderForm/list", r -> {
            long uid = r.num("userId"), st = r.num("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.all("orderForms", o -> (num(o, "userId") == uid || num(o, "payAnotherUserId") == uid) && (st == 0 || num(o, "status") == st)))
                l.add(0, order(s, o));
            return Store.page(l, r.num("page"), r.num("rows"));
        });
        b.on(ORD + "orderForm/anotherPay", r -> {
            JsonObject o = unpaid(s, r.str("code")), boss = o == null ? null : principal(s, num(o, "userId"));
            if (o == null) return Store.fail(500, "订单不存在或已支付");
            if (boss == null) return Store.fail(500, "暂无可代付的校长");
            with(o, "payAnother", 1, "payAnotherUserId", num(boss, "id"), "payAnotherPhone", text(boss, "phone"));
            return Store.reply(200, "申请代付成功");
        });
        b.on(PAY + "aliPay/goodsPay", r -> {
            JsonObject o = unpaid(s, r.str("code"));
            return o == null ? Store.fail(500, "订单不存在或已支付") : Store.fail(500, "支付宝支付暂不可用，订单未支付");
        });
        b.on(PAY + "wxPay/goodsPay", r -> {
            JsonObject o = unpaid(s, r.str("code"));
            return o == null ? Store.fail(500, "订单不存在或已支付") : Store.ok(rec("appId", "WX_APP_ID", "partnerId", "0", "prepayId", "wx" + text(o, "code"),
                    "nonceStr", text(o, "code"), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay", "sign", ""));
        });
        b.on(PAY + "bonus/buy", r -> {
            JsonObject o = unpaid(s, r.str("code")), c = cust(s, r.num("userId"));
            if (o == null) return Store.fail(500, "订单不存在或已支付");
            double price = dbl(o, "payPrice"), paid = c == null ? 0 : dbl(c, "rechargePrice");
            if (c == null || paid + Me.given(s, c) < price) return Store.fail(500, "象贝余额不足");
            // recharged 象贝 are spent first, then given ones
            with(c, "rechargePrice", Math.max(0, paid - price), "activityPrice", dbl(c, "activityPrice") - Math.max(0, price - paid));
            o.addProperty("status", 2);
            JsonObject cp = s.byId("coupons", num(o, "couponId"));
            if (cp != null) with(cp, "status", 2, "editTime", Courses.now());
            long uid = num(o, "userId");
            for (JsonElement e : Courses.list(o, "carts")) {
                JsonObject k = e.getAsJsonObject();
                if (Courses.by(s, "signUps", uid, num(k, "goodsId")).isEmpty()) s.insert("signUps", rec("userId", uid, "courseId", num(k, "goodsId"), "code", text(o, "code")));
                if (!text(k, "joinGroupArr").isEmpty()) for (JsonElement p : JsonParser.parseString(text(k, "joinGroupArr")).getAsJsonArray())
                    s.insert("partners", with(p.getAsJsonObject(), "userId", uid, "courseId", num(k, "goodsId")));
            }
            return Store.reply(200, "支付成功");
        });
        b.on(Courses.CUR + "coupon/getCouponByUserId", r -> with(Store.ok(), "coupon", coupons(s, r.num("userId"), 0)));
        b.on(ORD + "rechargeForm/list", r -> Store.page(Courses.reversed(s.all("rechargeForms", o -> num(o, "userId") == r.num("userId") && num(o, "status") != 1)), 1, 0));
        b.on(ORD + "rechargeForm/saveRechargeForm", r -> {
            double money = Double.parseDouble(r.has("money") ? r.str("money") : "0");
            if (cust(s, r.num("userId")) == null) return Store.fail(500, "请先登录");
            if (money <= 0) return Store.fail(500, "请输入充值金额");
            JsonObject o = s.insert("rechargeForms", rec("userId", r.num("userId"), "money", money, "status", 1, "addTime", Courses.now()));
            o.addProperty("code", "CZ" + (100000 + num(o, "id")));
            return Store.ok(rec("code", text(o, "code"), "money", money, "addTime", text(o, "addTime")));
        });
        b.on(PAY + "aliPay/rechargePay", r -> s.first("rechargeForms", o -> text(o, "code").equals(r.str("code")) && num(o, "status") == 1) == null
                ? Store.fail(500, "充值单不存在或已支付") : Store.fail(500, "支付宝支付暂不可用，充值未到账"));
    }

    /** The user's cart (rows put in with "add to cart", not "buy now"). */
    static List<JsonObject> cart(Store s, long uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : s.all("spCarts", o -> num(o, "userId") == uid && num(o, "buyNow") == 2)) l.add(cartRow(s, k));
        return l;
    }

    /** The user's cart rows named by spCartIds. */
    private static List<JsonObject> picked(Store s, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : Courses.ids(r.str("spCartIds"))) {
            JsonObject k = s.byId("spCarts", id);
            if (k != null && num(k, "userId") == r.num("userId")) l.add(cartRow(s, k));
        }
        return l;
    }

    /** A cart record as SpCartListBean.RowsBean: the course at the price for the user's role, per person of a group offer. */
    static JsonObject cartRow(Store s, JsonObject k) {
        JsonObject c = s.byId("trainCourses", num(k, "goodsId")), u = cust(s, num(k, "userId")), src = c;
        String p = u != null && (num(u, "isTeacher") > 0 || num(u, "isCooperation") == 1) ? "teacher" : "trialUser", f = p + "Price", name = "";
        long n = 1;
        for (JsonElement e : Courses.list(c, "groupOfferList")) {
            if (num(e.getAsJsonObject(), "id") == num(k, "cooperateId")) {
                src = e.getAsJsonObject();
                f = p + "OfferPrice";
                n = num(src, "peopleNum");
                name = n + "人团";
            }
        }
        double price = num(c, "cost") == 1 ? dbl(src, f) : 0;
        return with(Store.without(k), "type", 2, "goodsType", 1, "buyNum", n, "price", price, "unitPrice", price, "payPrice", price * n,
                "goodsName", text(c, "courseName"), "goodsCover", text(c, "img2"), "cooperateName", name,
                "phone", u == null ? "" : text(u, "phone"), "userName", u == null ? "" : text(u, "userName"), "course", Courses.row(s, c, num(k, "userId")));
    }

    private static double total(List<JsonObject> l) {
        double t = 0;
        for (JsonObject k : l) t += dbl(k, "payPrice");
        return t;
    }

    /** An order as OrderFormBean.DataBean, its cart rows expanded. */
    private static JsonObject order(Store s, JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement k : Courses.list(o, "carts")) l.add(cartRow(s, k.getAsJsonObject()));
        return with(Store.without(o, "carts"), "shoppingCarts", l);
    }

    private static JsonObject unpaid(Store s, String code) {
        return s.first("orderForms", o -> text(o, "code").equals(code) && num(o, "status") == 1);
    }

    /** The principal whose organisation the user belongs to (see Me: contracts), or null. */
    static JsonObject principal(Store s, long uid) {
        JsonObject k = s.first("contracts", o -> num(o, "memberId") == uid);
        return k == null ? null : cust(s, num(k, "customerId"));
    }

    /** The user's coupons; status 1 usable, 2 used, 3 expired; 0 = all. */
    static List<JsonObject> coupons(Store s, long uid, long status) {
        return s.all("coupons", o -> num(o, "userId") == uid && (status == 0 || num(o, "status") == status));
    }
}
