/*
 * Shows each ItemBean as one card whose container LinearLayout holds one item_vacate_data row per
 * nested ListBean. convert clears the container first. addView then inflates and fills the rows,
 * and sets every row's status label from the card's adapter position rather than from any bean
 * field.
 */
package com.ralderix.xzb.ui.education.manager.vacate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class VacateAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public VacateAdapter(List<ItemBean> data) {
        super(R.layout.item_container, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // Recycled holders still hold the rows from the card they last showed, so clearing them
        // stops rows from piling up on each rebind.
        LinearLayout container = helper.getView(R.id.container);
        if (container != null) {
            container.removeAllViews();
        }
        // The layout position is passed in as the status, so all rows in a card share one label.
        // Position 0 gives 待处理, 1 gives 已处理, 2 gives 拒绝, and position 3 or higher gives 已过期.
        addView(helper.getLayoutPosition(), item.getListBeans(), container);
    }

    /**
     * 添加数据
     */
    private void addView(int status, List<ItemBean.ListBean> list, LinearLayout container) {
        for (ItemBean.ListBean bean : list) {
            // Inflating with attachToRoot false keeps the container's layout params for the row,
            // and the later container.addView does the attaching.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vacate_data, container, false);
            ImageView image = view.findViewById(R.id.image);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvDate = view.findViewById(R.id.tvDate);
            TextView tvStartTime = view.findViewById(R.id.tvStartTime);
            TextView tvEndTime = view.findViewById(R.id.tvEndTime);
            TextView tvStatus = view.findViewById(R.id.tvStatus);
            // The name and dates are fixed text, so nothing from the ListBean is written into the
            // row.
            tvName.setText("张三");
            tvStartTime.setText("开始时间:2019-05-05");
            tvEndTime.setText("结束时间:2019-05-07");
            tvDate.setText("2019-05-05");

            if (status == 0) {
                tvStatus.setText("待处理");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textYellow));
            } else if (status == 1) {
                tvStatus.setText("已处理");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textGreen));
            } else if (status == 2) {
                tvStatus.setText("拒绝");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textRed));
            } else {
                tvStatus.setText("已过期");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textGray));
            }
            container.addView(view);
        }

    }

}
