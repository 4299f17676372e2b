/*
 * Renders each ItemBean as a grouped card titled with its key. Each nested ListBean is inflated as
 * a sub-row into the card's LinearLayout and shows only that entry's key. The container is emptied
 * before rows are added, so a recycled holder shows only the current item's entries.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class TeacherClassAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public TeacherClassAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_teacher_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey());

        LinearLayout container = helper.getView(R.id.container);
        // Without this clearing, sub-rows from the item this holder showed before would stay and
        // mix with the new ones.
        if (container != null) {
            container.removeAllViews();
        }
        addView(item.getListBeans(), container);
    }

    private void addView(List<ItemBean.ListBean> list, LinearLayout container) {
        for (ItemBean.ListBean bean : list) {
            // Inflating with attachToRoot false uses the container's layout params and leaves the
            // adding to the explicit addView. Attaching here as well would throw, because the view
            // would already have a parent.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_class_lv2, container, false);
            String name = bean.getKey();

            TextView tvTitle = view.findViewById(R.id.key);
            tvTitle.setText(name);
            container.addView(view);
        }
    }

}
