/*
 * Binds menu entries into item_me rows, each showing its icon resource and key text.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class MeMenuAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public MeMenuAdapter(List<ItemBean> data) {
        super(R.layout.item_me, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // getImageSrc must be a drawable resource id, because it is passed to setImageResource.
        helper.setImageResource(R.id.image, item.getImageSrc())
                .setText(R.id.tvDesc, item.getKey());
    }
}
