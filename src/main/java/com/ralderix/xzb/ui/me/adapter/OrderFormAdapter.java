/*
 * Lists the user's orders, one head row per order, showing date, order number, total and a status
 * action. Each order's cart items are inflated by hand into a LinearLayout inside the row. convert
 * clears that container and fills it with the pay layout for status 1 or the close layout
 * otherwise. The status text, and whether it is clickable, depends on the order status and on the
 * viewer's userId compared with the order's ids.
 */
package com.ralderix.xzb.ui.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.XzbUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderFormAdapter extends BaseQuickAdapter<OrderFormBean.DataBean, BaseViewHolder> {
    private Disposable mDisposable;
    /**
     * Id of the viewing user, compared with the order's owner and other-payer ids to decide who is
     * offered payment.
     */
    private long userId;

    public OrderFormAdapter(long userId, List<OrderFormBean.DataBean> data, Disposable mDisposable) {
        super(R.layout.item_order_form_head, data);
        this.userId = userId;
        this.mDisposable = mDisposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFormBean.DataBean item) {
        List<SpCartListBean.RowsBean> shoppingCarts = item.getShoppingCarts();
        String addTime = item.getAddTime();
        String code = item.getCode();
        String price = String.valueOf(item.getPayPrice());

        // The header reads the add time, then "  订单号：" and the code. Both must be non-null because
        // concat is used on them.
        helper.setText(R.id.tvDate, addTime.concat("  订单号：").concat(code))
                .setText(R.id.tvMoney, mContext.getString(R.string.fm_bonus, price));

        // Rows are recycled, so views added while binding a previous order are removed first;
        // without this, item views would pile up across binds.
        LinearLayout container = helper.getView(R.id.container);
        if (container != null)
            container.removeAllViews();
        if (item.getStatus() == 1) {
            addBuyView(shoppingCarts, container);
            // Payment is offered to the owner when no other payer is set (payAnotherUserId 0), or
            // to the named other payer. Example: viewer 7, owner 7, other 0 gets the pay button.
            // With owner 7 and other 9, viewer 7 sees the request-sent text and viewer 9 gets the
            // pay button.
            if ((userId == item.getUserId() && item.getPayAnotherUserId() == 0) ||
                    userId == item.getPayAnotherUserId()) {
                helper.setText(R.id.tvStatus, "立即支付")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.shape_action_status)
                        .addOnClickListener(R.id.tvStatus);
            } else {
                helper.setText(R.id.tvStatus, "已发起代付")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                        .setBackgroundRes(R.id.tvStatus, 0);
            }
        } else if (item.getStatus() == 5) {
            // Status 5 shows cancelled and every remaining status shows payment succeeded. In
            // addView, only status 2 fills in the venue and time.
            addView(item.getStatus(), shoppingCarts, container);
            helper.setText(R.id.tvStatus, "订单已取消")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                    .setBackgroundRes(R.id.tvStatus, 0);
        } else {
            addView(item.getStatus(), shoppingCarts, container);
            helper.setText(R.id.tvStatus, "支付成功")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                    .setBackgroundRes(R.id.tvStatus, 0);
        }
    }

    /**
     * Inflates one pay-layout view per cart item and appends it to the container. Each item must
     * carry a course, and its start time must be non-null for concat.
     */
    private void addBuyView(List<SpCartListBean.RowsBean> shoppingCarts, LinearLayout container) {
        for (SpCartListBean.RowsBean bean : shoppingCarts) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_pay, container, false);
            ImageView imageView = view.findViewById(R.id.image);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvType = view.findViewById(R.id.tvType);
            TextView tvSurplus = view.findViewById(R.id.tvSurplus);
            TextView tvTime = view.findViewById(R.id.tvTime);
            CourseBean.RowsBean course = bean.getCourse();

            String name = course.getCourseName();
            String startTime = course.getStartTime();
            tvTitle.setText(name);
            tvTime.setText("开课时间：".concat(startTime));
            // With a positive limit the remaining places are shown; for example, limit 30 with 12
            // reported shows 18. A limit of 0 or less shows the reported count instead.
            if (course.getNumLimit() > 0) {
                int num = course.getNumLimit() - course.getNumReported();
                tvSurplus.setText("剩余名额：".concat(String.valueOf(num)).concat("人"));
            } else {
                tvSurplus.setText("已报名额：".concat(String.valueOf(course.getNumReported())).concat("人"));
            }
            tvType.setText(XzbUtils.getCourseType(course.getWay(), course.getRecordingLabel()));

            GlideUtil.displayRoundedCorners(bean.getGoodsCover(), imageView, 5);
            container.addView(view);
        }
    }

    /**
     * Performs the same per-item inflation with the close layout. The passed status decides
     * whether venue and start time are shown.
     */
    private void addView(int status, List<SpCartListBean.RowsBean> shoppingCarts, LinearLayout container) {
        for (SpCartListBean.RowsBean bean : shoppingCarts) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_close, container, false);
            CourseBean.RowsBean course = bean.getCourse();
            String name = course.getCourseName();
            String startTime = course.getStartTime();

            ImageView imageView = view.findViewById(R.id.image);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvType = view.findViewById(R.id.tvType);
            TextView tvAddress = view.findViewById(R.id.tvAddress);
            TextView tvTime = view.findViewById(R.id.tvTime);

            tvTitle.setText(name);
            // For any status other than 2, both texts are set empty, so a recycled view shows no
            // venue or time.
            if(status == 2){
                tvAddress.setText("开课地点：".concat(bean.getCourse().getAddress()));
                tvTime.setText("开课时间：".concat(startTime));
            }else{
                tvAddress.setText("");
                tvTime.setText("");
            }
            tvType.setText(XzbUtils.getCourseType(course.getWay(), course.getRecordingLabel()));

            GlideUtil.displayRoundedCorners(bean.getGoodsCover(), imageView, 5);
            container.addView(view);
        }
    }
}
