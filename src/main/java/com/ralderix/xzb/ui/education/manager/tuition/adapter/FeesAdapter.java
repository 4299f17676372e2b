/*
 * Lists school fee items on item_fees, showing each fee's name with a line of unit price and
 * remaining stock.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class FeesAdapter extends BaseQuickAdapter<SchoolFeesListBean.DataBean, BaseViewHolder> {

    public FeesAdapter(List<SchoolFeesListBean.DataBean> data) {
        super(R.layout.item_fees, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolFeesListBean.DataBean item) {
        // Builds text of the form price, "元/件 | 剩余", stock, "件". The unit price and stock are
        // joined in one string.
        String s = String.valueOf(item.getPrice()).concat("元/件 | 剩余")
                .concat(String.valueOf(item.getStock())).concat("件");
        helper.setText(R.id.tvClassName, StringUtil.isNull(item.getFeeName()))
                .setText(R.id.tvDesc, s);
    }
}
