/*
 * Binds the attendance records of a finished roll call into the same row layout the detail adapter
 * uses. Each row shows the avatar and name, the lessons deducted, and an attendance label chosen
 * from the record's type code.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassAppraiseBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 已结束的点名
 */
public class CallNameInfoDoneAdapter extends BaseQuickAdapter<SchoolClassAppraiseBean.DataBean.CallArrayBean, BaseViewHolder> {
    public CallNameInfoDoneAdapter(List<SchoolClassAppraiseBean.DataBean.CallArrayBean> data) {
        super(R.layout.item_call_name_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassAppraiseBean.DataBean.CallArrayBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.ivTx), item.getHead());
        // lessonTime 2 gives 扣2课次. The status text set here is overwritten by the type check below
        // on every bind.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvDesc, "扣" + String.valueOf(item.getLessonTime()) + "课次")
                .setText(R.id.tvStatus, "未到");
        // Type 1 means present, 2 late, 3 on leave and 4 absent. Any other code blanks the label,
        // so a recycled row shows no stale status.
        if (item.getType() == 1) {
            helper.setText(R.id.tvStatus, "到课");
        } else if (item.getType() == 2) {
            helper.setText(R.id.tvStatus, "迟到");
        } else if (item.getType() == 3) {
            helper.setText(R.id.tvStatus, "请假");
        } else if (item.getType() == 4) {
            helper.setText(R.id.tvStatus, "未到");
        } else {
            helper.setText(R.id.tvStatus, "");
        }
    }

}
