/*
 * Displays a user's bookmarked courses, each with date, price, title and rounded cover, plus an
 * optional checkbox for bulk selection. setCheckVisiable shows or hides the checkbox on every row,
 * and setCheck sets every row's checked flag. Both change adapter or row state and then call
 * notifyDataSetChanged, so convert rebinds each visible row from that state. Checkbox taps go to
 * the adapter's child-click listener.
 */
package com.ralderix.xzb.ui.me.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CollectBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.List;

/**
 * Binds bookmarked course rows. Checkbox visibility comes from an adapter-wide flag, the checked
 * state from each row.
 */
public class CollectAdapter extends BaseQuickAdapter<CollectBean.RowsBean, BaseViewHolder> {
    private LoginBean loginBean;
    /**
     * Adapter-wide flag. setGone shows the checkbox when this is true and removes it from the
     * layout when it is false.
     */
    private boolean checkVisiable = false;
    private boolean isCheck = false;

    public CollectAdapter(List<CollectBean.RowsBean> data) {
        super(R.layout.item_bookmark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.RowsBean item) {
        // The login is read from preferences once, on the first bind, and reused for every later
        // row.
        if (loginBean == null)
            loginBean = UserSpUtils.getLoginBean();
        helper.setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean, item.getCourse()))
                .setGone(R.id.checkbox, checkVisiable).addOnClickListener(R.id.checkbox);
        // Title and cover are skipped when the row has no course, but the price is still computed
        // from that possibly null course.
        if (item.getCourse() != null) {
            helper.setText(R.id.tvTitle, item.getCourse().getCourseName());
            GlideUtil.displayRoundedCorners(item.getCourse().getImg2(), helper.getView(R.id.image), 5);
        }
        if (checkVisiable)
            helper.setGone(R.id.checkbox, true);
        else
            helper.setGone(R.id.checkbox, false);
        // Each row shows its own checked state, taken from the row's check field.
        if (item.isCheck())
            helper.setChecked(R.id.checkbox, true);
        else
            helper.setChecked(R.id.checkbox, false);
    }

    public void setCheckVisiable(boolean visiable) {
        this.checkVisiable = visiable;
        notifyDataSetChanged();
    }

    /**
     * Writes the same flag into every row and then rebinds, so that, for example, true selects
     * every bookmark at once.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        for (CollectBean.RowsBean item : getData()) {
            item.setCheck(isCheck);
        }
        notifyDataSetChanged();
    }
}
