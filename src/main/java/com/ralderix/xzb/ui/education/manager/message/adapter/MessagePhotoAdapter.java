/*
 * Shows a grid of photo slots for a message. A non-empty string is an image to load with Glide and
 * gets a visible delete icon. An empty string is the add-photo slot, which shows the ic_add_photo
 * drawable and hides the delete icon.
 */
package com.ralderix.xzb.ui.education.manager.message.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;

public class MessagePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessagePhotoAdapter() {
        super(R.layout.item_message_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The delete click is registered on every row, hidden or not, so the screen's child-click
        // handler decides what a tap on it means.
        helper.addOnClickListener(R.id.ivDel);
        // The empty string marks the add slot; a null item would throw here, so callers must pass
        // "" rather than null.
        if (!item.equals("")) {
            helper.setVisible(R.id.ivDel, true);
            Glide.with(mContext).load(item)
                    .into((ImageView) helper.getView(R.id.imageView));
        } else {
            helper.setVisible(R.id.ivDel, false);
            helper.setImageDrawable(R.id.imageView, mContext.getResources().getDrawable(R.drawable.ic_add_photo));
        }
    }

}
