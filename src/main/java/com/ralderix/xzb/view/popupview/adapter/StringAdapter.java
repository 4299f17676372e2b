/*
 * Draws plain text rows, coloring the row at the stored position yellow and the others black.
 * setCheck stores the chosen position and redraws every row. position starts at -1, so unlike
 * LatentAdapter no row is highlighted until setCheck is called.
 */
package com.ralderix.xzb.view.popupview.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;

import java.util.List;

/**
 * 下拉框布局
 */
public class StringAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {

    private int position = -1;

    public StringAdapter(@Nullable List<CharSequence> data) {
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
        // A full refresh recolors both the old and the new row. A position outside the list clears
        // the highlight.
        notifyDataSetChanged();
    }


}
