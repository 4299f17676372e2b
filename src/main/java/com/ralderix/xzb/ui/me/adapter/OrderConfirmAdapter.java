/*
 * Lists cart items on the order confirmation page, each with goods name, added time, rounded cover
 * and pay price.
 */
package com.ralderix.xzb.ui.me.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<SpCartListBean.RowsBean, BaseViewHolder> {
    public OrderConfirmAdapter(List<SpCartListBean.RowsBean> data) {
        super(R.layout.item_confirm_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpCartListBean.RowsBean item) {
        // The price is passed as String.valueOf of the pay price into the fm_bonus format
        // resource.
        helper.setText(R.id.tvTitle, item.getGoodsName()).setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvPrice, mContext.getResources().getString(R.string.fm_bonus, String.valueOf(item.getPayPrice())));
        GlideUtil.displayRoundedCorners(item.getGoodsCover(), helper.getView(R.id.image), 5);
    }
}
