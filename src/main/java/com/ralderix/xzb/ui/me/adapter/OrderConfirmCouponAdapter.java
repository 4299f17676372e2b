/*
 * Backs a coupon picker in which at most one coupon is checked. setCheck updates every row's check
 * flag and the remembered index together, and getCheck and getCheckPosition read that index back.
 * convert draws each checkbox from the row's own flag.
 */
package com.ralderix.xzb.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CouponUserBean;
import com.ralderix.xzb.utils.DoubleUtil;

import java.util.List;

public class OrderConfirmCouponAdapter extends BaseQuickAdapter<CouponUserBean.CouponUser, BaseViewHolder> {
    /**
     * Index of the checked coupon, or -1 when none is checked. It stays valid only while the list
     * keeps its order and size.
     */
    private int selPosition = -1;

    public OrderConfirmCouponAdapter(List<CouponUserBean.CouponUser> data) {
        super(R.layout.item_dialog_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUserBean.CouponUser item) {
        helper.setText(R.id.tvPrice, DoubleUtil.decimalPoint(item.getMoney()))
                .setText(R.id.tvTitle, item.getName())
                .setText(R.id.tvDate, item.getEndTime()).addOnClickListener(R.id.checkbox);
        // Status 1 shows the use label. Other statuses hide it and show a used stamp for status 2
        // or an expired stamp otherwise.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.tvUse, true);
            helper.setVisible(R.id.image, false);
        } else {
            helper.setVisible(R.id.tvUse, false);
            helper.setVisible(R.id.image, true);
            if (item.getStatus() == 2) {
                helper.setImageResource(R.id.image, R.drawable.ic_used);
            } else {
                helper.setImageResource(R.id.image, R.drawable.ic_expire);
            }
        }
        helper.setChecked(R.id.checkbox, item.isCheck());
    }

    /**
     * Checks or unchecks the row at position and clears every other row. For example, setCheck(2,
     * true) leaves only item 2 checked with selPosition 2, and setCheck(2, false) then clears all
     * rows and resets selPosition to -1. A position outside the list clears every row and leaves
     * selPosition unchanged.
     */
    public void setCheck(int position, boolean check) {
        for (int i = 0; i < getData().size(); i++) {
            CouponUserBean.CouponUser bean = getData().get(i);
            if (i == position) {
                bean.setCheck(check);
                if (check) {
                    selPosition = position;
                } else {
                    selPosition = -1;
                }
            } else {
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected.
     */
    public CouponUserBean.CouponUser getCheck() {
        if (selPosition > -1)
            return getData().get(selPosition);
        return null;
    }

    public int getCheckPosition() {
        return selPosition;
    }
}
