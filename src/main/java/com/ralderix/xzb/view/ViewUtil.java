/*
 * Builds placeholder and result views by inflating fixed layouts with an Activity's inflater. Each
 * builder inflates against the parent of the passed ViewGroup without attaching, so the caller
 * gets a detached view to place itself. getTipView picks an icon and a message from one of the
 * string tags declared here, and getPayResultView picks one of two layouts from a numeric flag. A
 * private helper makes a button ask for the call-phone permission before it opens a service-phone
 * dialog.
 */
package com.ralderix.xzb.view;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

/**
 * Holds only static members, so it is used without an instance.
 */
public class ViewUtil {
    /**
     * Tags for getTipView, where each one selects an icon and message pair. The values matter only
     * as switch labels, and two tags with the same value would not compile as case labels.
     */
    public static final String MAIL = "mail";
    public static final String CART = "cart";
    public static final String COUPON = "coupon";
    public static final String SEARCH = "search";
    public static final String HISTORY = "history";
    public static final String SUGGESTION = "suggestion";
    public static final String COURSE = "course";
    public static final String RECHARGE = "recharge";
    public static final String COMMENT = "comment";
    public static final String SHUOKE = "shuoke";
    public static final String EMPTY = "empty";
    public static final String NOT_COURSE_ARRANG = "not_course_arrang";
    public static final String NOT_CALL_NAME = "not_call_name";
    public static final String NOT_STUDENT = "not_student";
    public static final String NOT_CLASS = "not_class";
    public static final String FILTER = "filter";
    public static final String NOT_LESSON = "not_lesson";


    /**
     * Inflates layout_tip_view and fills its image and content views for the tag. A tag that
     * matches no case returns the view with the layout's own image and text. A null tag throws
     * NullPointerException, because a switch on a String does that. For example, SEARCH gives the
     * search icon with its no-results message.
     */
    public static View getTipView(Activity activity, ViewGroup viewGroup, String tag) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // The parent is used only so the inflater can build layout params, since attachToRoot is
        // false. A parent of another ViewParent type throws ClassCastException. A missing parent
        // gives null, and the inflater then drops the layout root's params.
        ViewGroup parent = (ViewGroup) viewGroup.getParent();
        View view = layoutInflater.inflate(R.layout.layout_tip_view, parent, false);
        ImageView imageView = view.findViewById(R.id.image);
        TextView textView = view.findViewById(R.id.content);
        switch (tag) {
            case MAIL:
                imageView.setImageResource(R.drawable.ic_tip_mail);
                textView.setText("您还未添加新邮箱哦！");
                break;
            case CART:
                imageView.setImageResource(R.drawable.ic_tip_cart);
                textView.setText("您的购物车是空的呦！");
                break;
            case COUPON:
                imageView.setImageResource(R.drawable.ic_tip_coupon);
                textView.setText("没有优惠券不用担心哦！\n\n优惠券在等着你呢！");
                break;
            case SEARCH:
                imageView.setImageResource(R.drawable.ic_tip_search);
                textView.setText("暂无您要的搜索结果哦！");
                break;
            case HISTORY:
                imageView.setImageResource(R.drawable.ic_tip_history);
                textView.setText("暂无您的历史备课记录哦！");
                break;
            case SUGGESTION:
                imageView.setImageResource(R.drawable.ic_tip_suggestion);
                textView.setText("提交成功！感谢您的宝贵意见！");
                break;
            case COURSE:
                imageView.setImageResource(R.drawable.ic_tip_course);
                textView.setText("您暂无课程，快去购买添加哦！");
                break;
            case RECHARGE:
                imageView.setImageResource(R.drawable.ic_tip_recharge);
                textView.setText("还没有您的充值记录哦！");
                break;
            case COMMENT:
                // COMMENT reuses the recharge icon, so only its text differs from RECHARGE.
                imageView.setImageResource(R.drawable.ic_tip_recharge);
                textView.setText("暂无您的评论记录哦！");
                break;
            case SHUOKE:
                // INVISIBLE rather than GONE keeps the image's space in the layout, so the text
                // stays where it sits for the other tags.
                imageView.setVisibility(View.INVISIBLE);
                textView.setText("暂无说课视频！");
                break;
            case EMPTY:
                imageView.setImageResource(R.drawable.ic_tip_empty);
                textView.setText("这里空空如也");
                break;
            case NOT_COURSE_ARRANG:
                // The four class-related tags share this icon and differ only in their text.
                imageView.setImageResource(R.drawable.ic_tip_class_course);
                textView.setText("暂无排课信息");
                break;
            case NOT_CALL_NAME:
                imageView.setImageResource(R.drawable.ic_tip_class_course);
                textView.setText("暂无点名记录");
                break;
            case NOT_STUDENT:
                imageView.setImageResource(R.drawable.ic_tip_class_course);
                textView.setText("暂无学员记录");
                break;
            case NOT_CLASS:
                imageView.setImageResource(R.drawable.ic_tip_class_course);
                textView.setText("暂无班级");
                break;
            case FILTER:
                // FILTER reuses the search icon with a filter-specific message.
                imageView.setImageResource(R.drawable.ic_tip_search);
                textView.setText("暂无您要的筛选结果哦！");
                break;
            case NOT_LESSON:
                imageView.setImageResource(R.drawable.ic_tip_empty_lesson);
                textView.setText("更多优质课程即将上线，敬请期待！");
                break;
        }
        return view;
    }

    /**
     * Uses the same detached inflation as getTipView but fills nothing, so the caller gets
     * layout_book_mark exactly as laid out.
     */
    public static View getBookMarkView(Activity activity, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup parent = (ViewGroup) viewGroup.getParent();
        return layoutInflater.inflate(R.layout.layout_book_mark, parent, false);
    }

    /**
     * Returns the detached layout_spcart_del view for the caller to attach.
     */
    public static View getSpCartDelView(Activity activity, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup parent = (ViewGroup) viewGroup.getParent();
        return layoutInflater.inflate(R.layout.layout_spcart_del, parent, false);
    }

    /**
     * Returns the detached layout_spcart view for the caller to attach.
     */
    public static View getSpCartBillView(Activity activity, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup parent = (ViewGroup) viewGroup.getParent();
        return layoutInflater.inflate(R.layout.layout_spcart, parent, false);
    }

    /**
     * Flags 1, 2 and 3 give layout_pay_success, and flags 4, 5 and 6 give layout_pay_result. Any
     * other flag, such as 0 or 7, leaves view null, so the method returns null and the caller has
     * to check it.
     */
    public static View getPayResultView(Activity activity, ViewGroup viewGroup, int flag) {
        View view = null;
        switch (flag) {
            case 1:
            case 2:
            case 3:
                view = activity.getLayoutInflater().inflate(R.layout.layout_pay_success, (ViewGroup) viewGroup.getParent(), false);
                break;
            case 4:
            case 5:
            case 6:
                view = activity.getLayoutInflater().inflate(R.layout.layout_pay_result, (ViewGroup) viewGroup.getParent(), false);
                break;
        }
        return view;
    }

    /**
     * The host must be a FragmentActivity, or the cast throws ClassCastException. throttleFirst
     * lets only the first click in each one-second window through, so taps at 0 ms and 400 ms make
     * one request. ensure asks for CALL_PHONE when needed and emits true only if it is granted.
     * True opens the service phone dialog, and false shows a toast.
     */
    private static void showPhoneDialog(Activity activity, TextView button) {
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) activity);
        RxView.clicks(button).throttleFirst(1, TimeUnit.SECONDS).compose(rxPermission.ensure(Manifest.permission.CALL_PHONE)).subscribe(granted -> {
            if (granted) {
                DialogUtils.showServiceTelPhoneDialog(activity);
            } else {
                ToastUtils.showShort("未授权权限，无法拨打电话");
            }
        });
    }


}
