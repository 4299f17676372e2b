/*
 * Lists recharge records, each with its time and its amount as a plus-prefixed figure formatted by
 * DoubleUtil.decimalPoint.
 */
package com.ralderix.xzb.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.RechargeBean;
import com.ralderix.xzb.utils.DoubleUtil;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeBean.DataBean, BaseViewHolder> {
    public RechargeRecordAdapter(List<RechargeBean.DataBean> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.DataBean item) {
        // Amounts always carry a leading plus sign, so a money value of 50 shows as + followed by
        // the formatted 50.
        helper.setText(R.id.tvDate, item.getAddTime()).setText(R.id.tvMoney, "+" + DoubleUtil.decimalPoint(item.getMoney()));
    }
}
