/*
 * Lists each KvBean's dictionary text and picks the row background by position: a lone row or the
 * last row gets the bottom-edge drawable, every other row the plain touch background.
 */
package com.ralderix.xzb.view.dialog.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.KvBean;

import java.util.List;

public class KvAdapter extends BaseQuickAdapter<KvBean, BaseViewHolder> {
    public KvAdapter(List<KvBean> data) {
        super(R.layout.item_kv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KvBean item) {
        helper.setText(R.id.item, item.getDictText());
        LinearLayout layout = helper.getView(R.id.content);
        // With three items, positions 0 and 1 get touch_bg and position 2 the bottom drawable;
        // every branch sets a background, so recycled rows never keep a stale one.
        if (getData().size() == 1) {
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
