/*
 * Renders one card per order: the add time with the order code, the paid amount, and one inflated
 * row per shopping-cart entry inside a LinearLayout container. Pending orders (status 1) use the
 * pay layout, which shows seat counts. Completed and cancelled orders use the closed layout, which
 * shows the address and time only when completed. The viewer's userId decides whether a pending
 * order shows a clickable pay button or a greyed proxy-payment label.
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

public class OrderFormHeadAdapter extends BaseQuickAdapter<OrderFormBean.DataBean, BaseViewHolder> {
    /**
     * This is the id of the user viewing the list; it is compared with the order's owner and with
     * its proxy payer.
     */
    private long userId;
    private Disposable mDisposable;

    public OrderFormHeadAdapter(long userId, List<OrderFormBean.DataBean> data, Disposable mDisposable) {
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
        // The amount is formatted into the fm_bonus string resource with String.valueOf of the pay
        // price.
        helper.setText(R.id.tvDate, addTime + "  订单号：" + code)
                .setText(R.id.tvMoney, mContext.getString(R.string.fm_bonus, price));
        LinearLayout container = helper.getView(R.id.container);
        // View holders are recycled, so rows from the order previously bound here must be removed
        // before adding this order's rows.
        if (container != null) {
            container.removeAllViews();
        }
        if (item.getStatus() == 1) {
            // 待支付
            addBuyView(shoppingCarts, container);
            // The pay button shows for the owner when no proxy payer is set (id 0), or for the
            // proxy payer. For example, with order user 5 and proxy 7, viewer 7 sees the button
            // and viewer 5 sees "已发起代付".
            if ((userId == item.getUserId() && item.getPayAnotherUserId() == 0) ||
                    userId == item.getPayAnotherUserId()) {
                // addOnClickListener routes taps on tvStatus to the adapter's child-click
                // listener, which the hosting screen sets.
                helper.setText(R.id.tvStatus, "立即支付")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.shape_action_status)
                        .addOnClickListener(R.id.tvStatus);
            } else {
                // Background 0 clears the button drawable that a recycled holder may still carry
                // from a payable order.
                helper.setText(R.id.tvStatus, "已发起代付")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                        .setBackgroundRes(R.id.tvStatus, 0);
            }
        } else if (item.getStatus() == 2) {
            // 订单完成
            addView(item.getStatus(), shoppingCarts, container);
            helper.setText(R.id.tvStatus, "支付成功")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                    .setBackgroundRes(R.id.tvStatus, 0);
        } else {
            // 订单取消
            addView(item.getStatus(), shoppingCarts, container);
            helper.setText(R.id.tvStatus, "订单已取消")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                    .setBackgroundRes(R.id.tvStatus, 0);
        }
    }

    private void addBuyView(List<SpCartListBean.RowsBean> shoppingCarts, LinearLayout container) {
        for (SpCartListBean.RowsBean bean : shoppingCarts) {
            // 加载布局
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_pay, container, false);
            CourseBean.RowsBean course = bean.getCourse();
            String name = course.getCourseName();
            String startTime = course.getStartTime();
            // Remaining seats are the limit minus the number reported, for example 30 - 12 gives
            // "18".
            String num = String.valueOf(course.getNumLimit() - course.getNumReported());
            ImageView imageView = view.findViewById(R.id.image);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvType = view.findViewById(R.id.tvType);
            TextView tvSurplus = view.findViewById(R.id.tvSurplus);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTitle.setText(name);
            // When the limit is not positive, the row shows the reported count instead of
            // remaining seats.
            if (course.getNumLimit() > 0) {
                tvSurplus.setText("剩余名额：" + num + "人");
            } else {
                tvSurplus.setText("已报名额：" + course.getNumReported() + "人");
            }
            tvTime.setText("开课时间：" + startTime);
            // 设置type
            tvType.setText(XzbUtils.getCourseType(course.getWay(), course.getRecordingLabel()));
            GlideUtil.displayRoundedCorners(bean.getGoodsCover(), imageView, 5);
            // The row is inflated with attachToRoot false so it takes the container's layout
            // params, and is then added explicitly.
            container.addView(view);
        }
    }

    /**
     * @param status 1:待支付；2：已完成；其他：已取消
     * @param container 容器
     */
    private void addView(int status, List<SpCartListBean.RowsBean> shoppingCarts, LinearLayout container) {
        for (SpCartListBean.RowsBean bean : shoppingCarts) {
            // 加载布局
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_close, container, false);
            CourseBean.RowsBean course = bean.getCourse();
            String name = course.getCourseName();
            String startTime = course.getStartTime();
            ImageView imageView = view.findViewById(R.id.image);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvType = view.findViewById(R.id.tvType);
            TextView tvAddress = view.findViewById(R.id.tvAddress);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTitle.setText(name);
            // Only completed orders show the address and start time. For any other status both
            // fields are set to empty strings, so the inflated layout's default text does not
            // show.
            if (status == 2) {
                tvAddress.setText("开课地点：".concat(course.getAddress()));
                tvTime.setText("开课时间：" + startTime);
            } else {
                tvAddress.setText("");
                tvTime.setText("");
            }
            // 设置type
            tvType.setText(XzbUtils.getCourseType(course.getWay(), course.getRecordingLabel()));
            GlideUtil.displayRoundedCorners(bean.getGoodsCover(), imageView, 5);
            container.addView(view);
        }
    }
}
