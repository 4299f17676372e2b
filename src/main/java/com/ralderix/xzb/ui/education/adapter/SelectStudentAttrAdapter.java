/*
 * Shows attribute ItemBeans, each with a title and a checkbox bound to the bean's check flag. It
 * also offers bulk select or deselect and a way to collect the checked items. Checkbox clicks
 * reach the child-click listener, where the caller flips the bean's flag and then calls
 * setItemCheck to redraw that row.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class SelectStudentAttrAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SelectStudentAttrAdapter(List<ItemBean> data) {
        super(R.layout.item_select_student_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tvTitle, item.getKey())
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * Every bean's flag is set, so every row may change and a full refresh is needed.
     */
    public void setCheck(boolean check) {
        for (ItemBean itemBean : getData()) {
            itemBean.setCheck(check);
        }
        notifyDataSetChanged();
    }

    /**
     * Only redraws the row and leaves the flag as it is, so the caller must update the bean before
     * calling this.
     */
    public void setItemCheck(int position) {
        notifyItemChanged(position);
    }

    /**
     * Collects checked beans in adapter order into a new list, which is empty when none are
     * checked.
     */
    public List<ItemBean> getCheck() {
        List<ItemBean> list = new ArrayList<>();
        for (ItemBean itemBean : getData()) {
            if (itemBean.isCheck()) {
                list.add(itemBean);
            }
        }
        return list;
    }
}
