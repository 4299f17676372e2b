/*
 * Draws plain text rows, coloring the row at the stored position yellow and the others black.
 * position starts at 0, so the first row is highlighted before any setCheck call, unlike
 * StringAdapter, which starts at -1. setCheck moves the highlight and refreshes all rows.
 */
package com.ralderix.xzb.view.popupview.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;

import java.util.List;

/**
 * 弹窗布局
 */
public class LatentAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {

    private int position = 0;

    public LatentAdapter(@Nullable List<CharSequence> data) {
        super(R.layout.dialog_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharSequence item) {
        helper.setText(R.id.item, item);
        if (position == helper.getLayoutPosition())
            helper.setTextColor(R.id.item, mContext.getResources().getColor(R.color.textYellow));
        else
            helper.setTextColor(R.id.item, mContext.getResources().getColor(R.color.textBlack));
    }

    public void setCheck(int position) {
        this.position = position;
        // A full refresh recolors both the old and the new row. A position outside the list, such
        // as -1, removes the highlight.
        notifyDataSetChanged();
    }
}
