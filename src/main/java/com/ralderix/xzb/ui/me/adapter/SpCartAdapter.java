/*
 * Shows shopping cart items with cover, price, quantity and a checkbox. Checkbox, add and subtract
 * taps go to the child-click listener, and setCheck selects or clears every row at once.
 */
package com.ralderix.xzb.ui.me.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class SpCartAdapter extends BaseQuickAdapter<SpCartListBean.RowsBean, BaseViewHolder> {
    public SpCartAdapter(List<SpCartListBean.RowsBean> data) {
        super(R.layout.item_spcart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpCartListBean.RowsBean item) {
        // The quantity is turned into a string because setText(int, int) would treat a bare int as
        // a string resource id.
        helper.setText(R.id.tvTitle, item.getGoodsName()).setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvPrice, DoubleUtil.decimalPoint(item.getPrice()))
                .setText(R.id.tvGoodsNum, ""+ item.getBuyNum()).setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox).addOnClickListener(R.id.ivAdd).addOnClickListener(R.id.ivSub);
        GlideUtil.displayRoundedCorners(item.getGoodsCover(), helper.getView(R.id.image), 5);
    }

    /**
     * Sets the flag on every item and rebinds, so all checkboxes match.
     */
    public void setCheck(boolean isCheck){
        for (SpCartListBean.RowsBean itemBean:getData()) {
            itemBean.setCheck(isCheck);
        }
        notifyDataSetChanged();
    }

}
