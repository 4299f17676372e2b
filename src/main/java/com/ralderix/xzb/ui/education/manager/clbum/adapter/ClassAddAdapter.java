/*
 * Renders the key/value rows of the new-class form from ItemBean entries.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

/**
 * 新增班级
 */
public class ClassAddAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public ClassAddAdapter(List<ItemBean> data) {
        super(R.layout.item_text_r, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey())
                .setText(R.id.value, item.getValue());
        TextView textView = helper.getView(R.id.value);
        // idStr becomes the hint of the value view, so it shows only while the value text is
        // empty.
        textView.setHint(item.getIdStr());
    }
}
