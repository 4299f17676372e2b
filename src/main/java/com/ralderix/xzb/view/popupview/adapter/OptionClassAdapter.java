/*
 * Shows the class name of each SchoolClassBean.DataBean in a text list and colors one chosen row
 * yellow, the rest black. setCheck stores the chosen position and refreshes the whole list. The
 * starting value -1 matches no layout position, so no row is highlighted until a choice is made.
 */
package com.ralderix.xzb.view.popupview.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;

import java.util.List;

public class OptionClassAdapter extends BaseQuickAdapter<SchoolClassBean.DataBean, BaseViewHolder> {

    private int position = -1;

    public OptionClassAdapter(@Nullable List<SchoolClassBean.DataBean> data) {
        super(R.layout.dialog_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean.DataBean item) {
        helper.setText(R.id.item, item.getClassName());
        if (position == helper.getLayoutPosition())
            helper.setTextColor(R.id.item, mContext.getResources().getColor(R.color.textYellow));
        else
            helper.setTextColor(R.id.item, mContext.getResources().getColor(R.color.textBlack));
    }

    public void setCheck(int position) {
        this.position = position;
        // Refreshes all rows so the previously highlighted row returns to black.
        notifyDataSetChanged();
    }


}
