/*
 * Binds each purchased course of a receipt to item_receipt_course with its price breakdown;
 * ReceiptInfoActivity gives it to the nested list in its course section.
 */
package com.ralderix.xzb.ui.education.manager.finance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolReceiptCourseBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class ReceiptCourseAdapter extends BaseQuickAdapter<SchoolReceiptCourseBean.DataBean.ListBean, BaseViewHolder> {

    public ReceiptCourseAdapter(List<SchoolReceiptCourseBean.DataBean.ListBean> data) {
        super(R.layout.item_receipt_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolReceiptCourseBean.DataBean.ListBean item) {
        // Both tvCoursePrice and tvPayable come from getCoursePrice, tax comes from
        // getTacRatePrice, and the paid amount is the contract price; all use the fm_rmb_blank
        // format. tvDate receives only a fixed label and no date value.
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvCoursePrice, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getCoursePrice())))
                .setText(R.id.tvDate, "有效期至")
                .setText(R.id.tvPayable, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getCoursePrice())))
                .setText(R.id.tvTax, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getTacRatePrice())))
                .setText(R.id.tvPay, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getContractPrice())));
    }
}
