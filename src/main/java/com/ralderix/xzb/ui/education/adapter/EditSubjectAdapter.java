/*
 * Lists ItemBeans as checkboxes labelled with their key, each mirroring the bean's check flag, and
 * can collect the checked beans. Checkbox clicks go to the adapter's child-click listener, and the
 * adapter never changes the flag itself, so the owner must update it.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class EditSubjectAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public EditSubjectAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_edit_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.checkbox, item.getKey())
                .addOnClickListener(R.id.checkbox);
        // The state is set in both branches because a recycled holder keeps the previous item's
        // checked state.
        if (item.isCheck()) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);
        }

    }

    /**
     * Returns a new list of the checked beans in adapter order, or an empty list when none are
     * checked.
     */
    public List<ItemBean> getCheckData() {
        List<ItemBean> list = new ArrayList<>();
        List<ItemBean> data = getData();
        for (ItemBean datum : data) {
            if (datum.isCheck()) {
                list.add(datum);
            }
        }
        return list;
    }
}
