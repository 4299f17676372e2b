/*
 * Binds each ItemBean to a share tile, using its key as the label and its imageSrc as the drawable
 * resource shown in the image view.
 */
package com.ralderix.xzb.view.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public ShareAdapter(List<ItemBean> data) {
        super(R.layout.item_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ItemBean item) {
        helper.setText(R.id.item, item.getKey())
                .setImageResource(R.id.image, item.getImageSrc());
    }
}
