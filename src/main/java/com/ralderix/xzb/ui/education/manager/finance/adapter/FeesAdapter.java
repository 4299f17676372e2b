/*
 * Binds purchased-fee rows to item_tuition_miscellaneous, one convert call per bound item,
 * mirroring CourseAdapter's fields.
 */
package com.ralderix.xzb.ui.education.manager.finance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolReceiptFeesBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class FeesAdapter extends BaseQuickAdapter<SchoolReceiptFeesBean.DataBean.ListBean, BaseViewHolder> {

    public FeesAdapter(List<SchoolReceiptFeesBean.DataBean.ListBean> data) {
        super(R.layout.item_tuition_miscellaneous, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolReceiptFeesBean.DataBean.ListBean item) {
        // The tvType slot holds the purchase count behind a fixed prefix, where CourseAdapter puts
        // the contract type.
        helper
                .setText(R.id.tvClassName, StringUtil.isNull(item.getFeesName()))
                .setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvMoney, mContext.getResources().getString(R.string.fm_rmb, DoubleUtil.decimalPoint(item.getContractPrice())))
                .setText(R.id.tvType, "购买x" + item.getBuyNum())
                .setText(R.id.tvDate, StringUtil.isNull(item.getAddTime()));
    }
}
