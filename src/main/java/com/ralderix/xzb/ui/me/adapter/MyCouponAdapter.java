/*
 * Renders the user's coupons with amount, name, a date line and a stamp image, all chosen by
 * coupon status.
 */
package com.ralderix.xzb.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CouponUserBean;
import com.ralderix.xzb.utils.DoubleUtil;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<CouponUserBean.CouponUser, BaseViewHolder> {
    public MyCouponAdapter(List<CouponUserBean.CouponUser> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUserBean.CouponUser item) {
        // The amount is formatted by DoubleUtil.decimalPoint, and checkbox taps reach the
        // adapter's child-click listener.
        helper.setText(R.id.tvPrice, DoubleUtil.decimalPoint(item.getMoney()))
                .setText(R.id.tvTitle, item.getName()).addOnClickListener(R.id.checkbox);
        // Status 1 shows the status text with no stamp and a date of 有效期 plus the end time. Status
        // 2 shows the used stamp with the edit time as the date. Any other status shows the
        // expired stamp with the end time.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.tvStatus, true).setVisible(R.id.image, false)
                    .setText(R.id.tvDate, "有效期" + item.getEndTime());
        } else {
            if (item.getStatus() == 2) {
                helper.setVisible(R.id.tvStatus, false).setVisible(R.id.image, true)
                        .setText(R.id.tvDate, item.getEditTime())
                        .setImageResource(R.id.image, R.drawable.ic_used);
            } else {
                helper.setVisible(R.id.tvStatus, false).setVisible(R.id.image, true)
                        .setText(R.id.tvDate, "有效期" + item.getEndTime())
                        .setImageResource(R.id.image, R.drawable.ic_expire);
            }
        }
    }
}
