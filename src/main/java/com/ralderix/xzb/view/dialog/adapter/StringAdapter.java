/*
 * Lists CharSequence items, so styled text keeps its spans, and gives each row a background by
 * position so the last or only row gets the bottom-edge drawable.
 */
package com.ralderix.xzb.view.dialog.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {
    public StringAdapter(List<CharSequence> data) {
        super(R.layout.dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CharSequence item) {
        helper.setText(R.id.item, item);
        LinearLayout layout = helper.getView(R.id.content);
        // Testing size 1 first gives a single row the bottom drawable instead of the first-row
        // one; with two items, position 0 gets touch_bg and position 1 the bottom drawable.
        if (1 == getData().size()) {
            layout.setBackgroundResource(R.drawable.dialog_item_bg_buttom);
        } else if (helper.getLayoutPosition() == 0) {
            layout.setBackgroundResource(R.drawable.touch_bg);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            layout.setBackgroundResource(R.drawable.dialog_item_bg_buttom);
        } else {
            layout.setBackgroundResource(R.drawable.touch_bg);
        }
    }
}
