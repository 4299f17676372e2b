/*
 * Draws ItemBean rows as text taken from getKey, coloring one chosen row yellow and the rest
 * black. setCheck stores the chosen position and redraws the rows. The initial -1 matches no row,
 * so nothing is highlighted until setCheck is called.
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
public class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    private int position = -1;

    public ItemBeanAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.dialog_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.item, item.getKey());
        // Compares with the holder's layout position, so the highlight follows a place in the
        // list, not a particular item.
        if (position == helper.getLayoutPosition())
            helper.setTextColor(R.id.item, mContext.getResources().getColor(R.color.textYellow));
        else
            helper.setTextColor(R.id.item, mContext.getResources().getColor(R.color.textBlack));
    }

    public void setCheck(int position) {
        this.position = position;
        // Refreshes every row because both the old and the new highlighted rows change color.
        notifyDataSetChanged();
    }


}
