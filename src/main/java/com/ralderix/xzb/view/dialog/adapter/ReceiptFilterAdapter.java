/*
 * Shows each FilterBean's key as one line of text in the dialog_item_text layout; value, check
 * state and item type are not displayed.
 */
package com.ralderix.xzb.view.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;

import java.util.List;

public class ReceiptFilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public ReceiptFilterAdapter(List<FilterBean> data) {
        super(R.layout.dialog_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterBean item) {
        helper.setText(R.id.item, item.getKey());
    }
}
