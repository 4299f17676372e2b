/*
 * Renders each ItemBean as a grouped card. The bean's key fills the card title, and each nested
 * ListBean is inflated as a sub-row into the card's LinearLayout. Every sub-row shows the entry
 * key and has a button that pops a short toast.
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
import com.ralderix.xzb.utils.ToastUtils;

import java.util.List;

public class CourseOrderAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public CourseOrderAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_course_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey());

        LinearLayout container = helper.getView(R.id.container);
        if (container != null) {
            // Holders are recycled, so the container may still hold the previous item's sub-rows.
            // Without clearing it first, rows would pile up each time the holder is bound again.
            container.removeAllViews();
        }
        addView(item.getListBeans(), container);
    }

    private void addView(List<ItemBean.ListBean> list, LinearLayout container) {
        for (ItemBean.ListBean bean : list) {
            // Inflating with attachToRoot false applies the container's layout params without
            // adding the view. Adding it here as well as at the addView call would throw, because
            // the child would already have a parent.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_order_lv2, container, false);
            String name = bean.getKey();

            TextView tvTitle = view.findViewById(R.id.tvClassName);
            TextView tvInfo = view.findViewById(R.id.tvInfo);
            TextView tvOrder = view.findViewById(R.id.tvOrder);
            tvTitle.setText(name);
            tvInfo.setText("2323");
            // Each sub-row gets its own listener, and a tap only shows the toast.
            tvOrder.setOnClickListener(v -> {
                ToastUtils.showShort("预约");
            });
            container.addView(view);
        }
    }

}
