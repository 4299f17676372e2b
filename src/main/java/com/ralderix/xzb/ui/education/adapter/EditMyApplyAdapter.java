/*
 * Holds the user's chosen applications in a draggable grid in which every cell shows the apply_mul
 * icon and a clickable ivEdit. delete removes an entry by id. getCheckData collects the ids whose
 * status is 1, which is independent of the icon shown.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.AppDataBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class EditMyApplyAdapter extends BaseItemDraggableAdapter<AppDataBean.DataBean.AppData, BaseViewHolder> {

    public EditMyApplyAdapter(List<AppDataBean.DataBean.AppData> datas) {
        super(R.layout.item_apply_edit, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppDataBean.DataBean.AppData item) {
        GlideUtil.showUrlImg(item.getImage(), helper.getView(R.id.image));
        helper.setText(R.id.tvDesc, item.getName())
                .setImageResource(R.id.ivEdit, R.drawable.apply_mul)
                .addOnClickListener(R.id.ivEdit);
    }

    /**
     * The scan does not stop early, so when ids are duplicated the last match is removed. Nothing
     * is removed when no id matches, because isHaveId stays false even though position defaults to
     * 0.
     */
    public void delete(long id) {
        boolean isHaveId = false;
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            AppDataBean.DataBean.AppData appData = getItem(i);
            if (appData.getId() == id) {
                isHaveId = true;
                position = i;
            }
        }
        if (isHaveId) {
            remove(position);
        }
    }

    /**
     * Returns matching ids in the current list order; an empty list means no item has status 1.
     */
    public List<Long> getCheckData() {
        List<Long> checkData = new ArrayList<>();
        for (AppDataBean.DataBean.AppData appData : getData()) {
            if (appData.getStatus() == 1) {
                checkData.add(appData.getId());
            }
        }
        return checkData;
    }

}
