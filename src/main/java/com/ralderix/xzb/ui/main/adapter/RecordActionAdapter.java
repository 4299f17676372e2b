/*
 * Binds weekly record-action items into numbered item_record_action rows. Each row's status label
 * reports completion and reaches the adapter's child-click listener.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.HomeDataBean;

import java.util.List;

public class RecordActionAdapter extends BaseQuickAdapter<HomeDataBean.RecordActionBean.WeekBean, BaseViewHolder> {
    public RecordActionAdapter(List<HomeDataBean.RecordActionBean.WeekBean> data) {
        super(R.layout.item_record_action, data);
    }

    /**
     * Position 0 shows 01, 8 shows 09 and 9 shows 10; from position 99 the number grows to three
     * digits, as in 100.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.RecordActionBean.WeekBean item) {
        // Two-digit, zero-padded item number
        helper.setText(R.id.tvPos, helper.getLayoutPosition() < 9 ? ("0" + (helper.getLayoutPosition() + 1)) : (String.valueOf(helper.getLayoutPosition() + 1)))
                .setText(R.id.tvContent, item.getTitle())
                .setText(R.id.tvStatus,item.getStatus()==2?"已完成":"未完成")
                .addOnClickListener(R.id.tvStatus);
        // Only status 1 enables the label. Status 2 (completed) and any other value leave it
        // disabled, even when it reads as not completed.
        if (item.getStatus()==1){
            helper.getView(R.id.tvStatus).setEnabled(true);
        }else {
            helper.getView(R.id.tvStatus).setEnabled(false);
        }
    }
}
