/*
 * Binds each tuition row from item_tuition; no field reads the item, so every row shows the same
 * class 语文, name 六三, amount 1280.0 formatted through DoubleUtil.decimalPoint and fm_rmb, type 新签
 * and date, and only the row count follows the list.
 */
package com.ralderix.xzb.ui.finance.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.utils.DoubleUtil;

import java.util.List;

public class TuitionAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    
    public TuitionAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_tuition, data);
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tvClassName,"语文")
                .setText(R.id.tvName,"六三")
                .setText(R.id.tvMoney, mContext.getResources().getString(R.string.fm_rmb, DoubleUtil.decimalPoint(1280.0)))
                .setText(R.id.tvType, "新签")
                .setText(R.id.tvDate, "06-25 15:21");

    }
}
