/*
 * Single-choice fee-item picker on item_sel_fees. Each row shows the fee name, unit price and
 * remaining stock, and each bean's check flag is the selection state. setCheck keeps at most one
 * flag set and getCheckData returns that bean; checkbox taps are reported through the item-child
 * click listener.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class DiscountSelectFeesAdapter extends BaseQuickAdapter<SchoolFeesListBean.DataBean, BaseViewHolder> {

    public DiscountSelectFeesAdapter(List<SchoolFeesListBean.DataBean> data) {
        super(R.layout.item_sel_fees, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolFeesListBean.DataBean item) {
        helper.setText(R.id.tvName, StringUtil.isNull(item.getFeeName()))
                .setText(R.id.tvDesc, String.valueOf(item.getPrice())
                        .concat("元/件 \t剩余库存:").concat(String.valueOf(item.getStock())))
                .addOnClickListener(R.id.checkbox);
        // Both branches set the checkbox explicitly, so a reused row picks up this item's state
        // instead of the one it showed before.
        if (item.isCheck()) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);

        }
    }

    /**
     * Checks only the item at position and clears all the others, then rebinds every row. A
     * position outside the list clears every selection.
     */
    public void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            SchoolFeesListBean.DataBean bean = getData().get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gives back the first checked fee bean, or null when none is checked.
     */
    public SchoolFeesListBean.DataBean getCheckData() {
        for (SchoolFeesListBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }
}
