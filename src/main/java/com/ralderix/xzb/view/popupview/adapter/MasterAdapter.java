/*
 * Binds ItemBean rows to the popup_item_master layout, showing each item's key as the title and
 * its image resource in the image view. It keeps no selection state.
 */
package com.ralderix.xzb.view.popupview.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

/**
 * 下拉框布局
 */
public class MasterAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public MasterAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.popup_item_master, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // getImageSrc is passed to setImageResource, so it must be a drawable resource id.
        helper.setText(R.id.tvTitle, item.getKey())
                .setImageResource(R.id.image, item.getImageSrc());
    }
}
