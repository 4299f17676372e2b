/*
 * Binds purchased-course rows to the item_tuition layout; BaseQuickAdapter calls convert once for
 * each bound item with that row's bean.
 */
package com.ralderix.xzb.ui.education.manager.finance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolReceiptCourseBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<SchoolReceiptCourseBean.DataBean.ListBean, BaseViewHolder> {

    public CourseAdapter(List<SchoolReceiptCourseBean.DataBean.ListBean> data) {
        super(R.layout.item_tuition, data);
    }

    /**
     * Text fields pass through StringUtil.isNull, and the contract price passes through
     * DoubleUtil.decimalPoint into the fm_rmb format.
     */
    @Override
    protected void convert(BaseViewHolder helper, SchoolReceiptCourseBean.DataBean.ListBean item) {
        helper
                .setText(R.id.tvClassName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvMoney, mContext.getResources().getString(R.string.fm_rmb, DoubleUtil.decimalPoint(item.getContractPrice())))
                .setText(R.id.tvDate, StringUtil.isNull(item.getAddTime()));
        // Type codes 0 to 3 each get a label; any other code sets empty text, which also clears a
        // label left by a row previously bound to a reused holder.
        if (item.getType() == 0) {
            helper.setText(R.id.tvType, "新签");
        } else if (item.getType() == 1) {
            helper.setText(R.id.tvType, "续签");
        } else if (item.getType() == 2) {
            helper.setText(R.id.tvType, "扩科");
        } else if (item.getType() == 3) {
            helper.setText(R.id.tvType, "退课");
        } else {
            helper.setText(R.id.tvType, "");
        }
    }
}
