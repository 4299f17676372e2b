/*
 * Binds each receipt row from item_receipt: the name comes from the item's getKey(), while the
 * amount (1280.0 passed through DoubleUtil.decimalPoint into the fm_rmb string), the type 新签 and
 * the date are the same fixed text for every row.
 */
package com.ralderix.xzb.ui.finance.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.utils.DoubleUtil;

import java.util.List;

public class ReceiptAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    
    public ReceiptAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_receipt, data);
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tvName,item.getKey())
                .setText(R.id.tvMoney, mContext.getResources().getString(R.string.fm_rmb, DoubleUtil.decimalPoint(1280.0)))
                .setText(R.id.tvType, "新签")
                .setText(R.id.tvDate, "昨天  15:24");

    }
}
