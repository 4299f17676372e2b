/*
 * Shows the pay-method choices in the order dialog and marks exactly one of them, the row at
 * selPosition, as selected.
 */
package com.ralderix.xzb.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class OrderConfirmPayAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first method is preselected, and getCheck needs at least one item.
     */
    private int selPosition = 0;

    public OrderConfirmPayAdapter(List<ItemBean> data) {
        super(R.layout.item_confirm_order_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey()).setImageResource(R.id.image, item.getImageSrc());
        // The title appears only above the first row.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tvTitle, true);
        } else {
            helper.setVisible(R.id.tvTitle, false);
        }
        if (selPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.ivSelect, true);
        } else {
            helper.setVisible(R.id.ivSelect, false);
        }
    }

    /**
     * Positions outside 0 to size-1 are ignored with no rebind. A valid position becomes the
     * selection, and all rows then redraw their marks.
     */
    public void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                selPosition = position;
                notifyDataSetChanged();
                return;
            }
        }
    }

    public ItemBean getCheck() {
        return getData().get(selPosition);
    }

    public int getCheckPosition() {
        return selPosition;
    }
}
