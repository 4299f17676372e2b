/*
 * Binds menu entries into item_me_num rows, showing each entry's icon and key plus an optional
 * count badge taken from its value.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class MeMenuNumAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public MeMenuNumAdapter(List<ItemBean> data) {
        super(R.layout.item_me_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setImageResource(R.id.image, item.getImageSrc())
                .setText(R.id.tvDesc, item.getKey());
        // Visibility is set in both branches so that a recycled row never shows a stale number; a
        // null or empty value hides the badge.
        if (TextUtils.isEmpty(item.getValue())) {
            helper.setVisible(R.id.tvNum, false);
        } else {
            helper.setText(R.id.tvNum, item.getValue()).setVisible(R.id.tvNum, true);
        }
    }
}
