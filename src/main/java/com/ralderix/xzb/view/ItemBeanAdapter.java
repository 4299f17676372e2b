package com.ralderix.xzb.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

/**
 * Key/value rows; rows of item type 1 show an arrow (they open something), other types are read-only.
 */
public class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public ItemBeanAdapter(List<ItemBean> data) {
        super(R.layout.item_student_info_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey())
                .setText(R.id.value, item.getValue())
                .setVisible(R.id.image, item.getItemType() == 1);
    }
}
