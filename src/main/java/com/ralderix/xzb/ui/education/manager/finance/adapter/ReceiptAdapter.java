/*
 * Binds receipt summary rows to item_receipt: student name, formatted contract price, payment time
 * and a type label, filled by convert for each bound item.
 */
package com.ralderix.xzb.ui.education.manager.finance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolReceiptListBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class ReceiptAdapter extends BaseQuickAdapter<SchoolReceiptListBean.DataBean.ListBean, BaseViewHolder> {

    public ReceiptAdapter(List<SchoolReceiptListBean.DataBean.ListBean> data) {
        super(R.layout.item_receipt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolReceiptListBean.DataBean.ListBean item) {
        helper
                .setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvMoney, mContext.getResources().getString(R.string.fm_rmb,
                        DoubleUtil.decimalPoint(item.getContractPrice())))
                .setText(R.id.tvDate, StringUtil.isNull(item.getPaymentTime()));
        // Codes 0, 1 and 2 get labels; any other code sets empty text so a reused holder never
        // keeps a stale label.
        if (item.getType() == 0) {
            helper.setText(R.id.tvType, "新签");
        } else if (item.getType() == 1) {
            helper.setText(R.id.tvType, "续签");
        } else if (item.getType() == 2) {
            helper.setText(R.id.tvType, "已废除");
        } else {
            helper.setText(R.id.tvType, "");
        }
    }
}
