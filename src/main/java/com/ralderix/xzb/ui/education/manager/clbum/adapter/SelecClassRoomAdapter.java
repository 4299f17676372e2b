/*
 * Single-choice list of classrooms. setCheck marks one room, the check image shows only on that
 * row, and getCheckData returns it.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassRoomListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 选择教室
 */
public class SelecClassRoomAdapter extends BaseQuickAdapter<SchoolClassRoomListBean.DataBean, BaseViewHolder> {
    public SelecClassRoomAdapter(List<SchoolClassRoomListBean.DataBean> data) {
        super(R.layout.item_text_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassRoomListBean.DataBean item) {
        // The check image's clicks go to the item-child click listener, so a tap can be passed on
        // to setCheck.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getClassRoomName()))
                .setVisible(R.id.image, item.isCheck())
                .addOnClickListener(R.id.image);
    }

    /**
     * Leaves exactly the item at position checked. For example, position 2 of 4 sets item 2 true
     * and the others false. A position outside the list clears them all. All rows are then
     * redrawn.
     */
    public void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            SchoolClassRoomListBean.DataBean bean = getData().get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked room, or null when none is checked.
     */
    public SchoolClassRoomListBean.DataBean getCheckData() {
        for (SchoolClassRoomListBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }
}
