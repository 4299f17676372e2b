/*
 * Lists ItemBean options by key, showing the check image only on checked items and forwarding
 * image clicks through the child-click listener. Check state is kept on the items themselves.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class SelectSourceAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SelectSourceAdapter(List<ItemBean> data) {
        super(R.layout.item_text_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tvName, item.getKey())
                .setVisible(R.id.image, item.isCheck())
                .addOnClickListener(R.id.image);
    }
}
