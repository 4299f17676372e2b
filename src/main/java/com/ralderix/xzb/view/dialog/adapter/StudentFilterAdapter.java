/*
 * Renders FilterBean rows in three layouts keyed by item type. Type 1 binds the key, the check
 * state and checkbox clicks; type 2 binds key and value; type 3 binds the key and checkbox clicks
 * but leaves the check state unset. Other types bind nothing.
 */
package com.ralderix.xzb.view.dialog.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;

import java.util.List;

public class StudentFilterAdapter extends BaseMultiItemQuickAdapter<FilterBean, BaseViewHolder> {

    public StudentFilterAdapter(List<FilterBean> data) {
        super(data);
        // Type numbers must match FilterBean's item types and the case labels below.
        addItemType(1, R.layout.item_filter1);
        addItemType(2, R.layout.item_filter2);
        addItemType(3, R.layout.item_filter3);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.key, item.getKey())
                        .setChecked(R.id.checkbox, item.isCheck())
                        .addOnClickListener(R.id.checkbox);
                break;
            case 2:
                helper.setText(R.id.key, item.getKey())
                        .setText(R.id.value, item.getValue());
                break;
            case 3:
                // The checkbox click is still registered, so the host gets child-click events for
                // type 3 rows.
                helper.setText(R.id.key, item.getKey())
                        .addOnClickListener(R.id.checkbox);
                break;
        }
    }
}
