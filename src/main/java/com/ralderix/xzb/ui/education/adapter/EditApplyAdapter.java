/*
 * Drives a draggable edit grid of applications in which each cell's ivEdit icon reflects the
 * item's status: status 1 shows apply_mul and any other value shows apply_add. Clicks on ivEdit
 * reach the adapter's child click listener. setStatus and setItemData change status in the backing
 * list and then redraw the whole grid.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.AppDataBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class EditApplyAdapter extends BaseItemDraggableAdapter<AppDataBean.DataBean.AppData, BaseViewHolder> {

    public EditApplyAdapter(List<AppDataBean.DataBean.AppData> datas) {
        super(R.layout.item_apply_edit, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppDataBean.DataBean.AppData item) {
        GlideUtil.showUrlImg(item.getImage(), helper.getView(R.id.image));
        helper.setText(R.id.tvDesc, item.getName()).addOnClickListener(R.id.ivEdit);
        if (item.getStatus() == 1) {
            helper.setImageResource(R.id.ivEdit, R.drawable.apply_mul);
        } else {
            helper.setImageResource(R.id.ivEdit, R.drawable.apply_add);
        }
    }

    /**
     * Sets status to 0 on the first item whose id matches and then stops. An id with no match
     * changes nothing and triggers no redraw.
     */
    public void setStatus(long id) {
        for (int i = 0; i < getData().size(); i++) {
            AppDataBean.DataBean.AppData appData = getItem(i);
            if (appData.getId() == id) {
                appData.setStatus(0);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Toggles the item's status. A status of 1 becomes 0, and any other value, such as 0 or 2,
     * becomes 1.
     */
    public void setItemData(int position) {
        AppDataBean.DataBean.AppData appData = getItem(position);
        appData.setStatus(appData.getStatus()==1?0:1);
        notifyDataSetChanged();
    }

}
