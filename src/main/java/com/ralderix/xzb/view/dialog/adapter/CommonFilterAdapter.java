/*
 * Renders FilterBean rows in three layouts chosen by each bean's item type. Types 1 and 3 show a
 * key with a checkbox whose clicks are reported as child clicks, and type 2 shows a key beside its
 * value. A type outside 1 to 3 has no registered layout, and convert binds nothing for it.
 */
package com.ralderix.xzb.view.dialog.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;

import java.util.List;

public class CommonFilterAdapter extends BaseMultiItemQuickAdapter<FilterBean, BaseViewHolder> {

    public CommonFilterAdapter(List<FilterBean> data) {
        super(data);
        // These type keys must match the numbers FilterBean reports and the case labels in
        // convert.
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
                helper.setText(R.id.key, item.getKey())
                        .setChecked(R.id.checkbox, item.isCheck())
                        .addOnClickListener(R.id.checkbox);
                break;
        }
    }
}
