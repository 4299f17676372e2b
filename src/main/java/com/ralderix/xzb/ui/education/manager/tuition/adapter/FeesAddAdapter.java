/*
 * Shows a list of key–value pairs from ItemBean on item_fees_add, putting each key and value into
 * the key and value views as they are.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class FeesAddAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public FeesAddAdapter(List<ItemBean> data) {
        super(R.layout.item_fees_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // Unlike the other adapters here, the values are not passed through StringUtil.isNull
        // first.
        helper.setText(R.id.key, item.getKey())
                .setText(R.id.value, item.getValue());
    }
}
