/*
 * Renders to-do counters from the school home data as backlog rows. The item name becomes a type
 * badge, and its value is spliced into a sentence. The badge's text color and background drawable
 * are chosen by matching the name against fixed labels.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeBean;

import java.util.List;

public class BackLogAdapter extends BaseQuickAdapter<SchoolHomeBean.DataBean.ToDoArrayBean, BaseViewHolder> {
    public BackLogAdapter(List<SchoolHomeBean.DataBean.ToDoArrayBean> datas) {
        super(R.layout.item_education_backlog, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeBean.DataBean.ToDoArrayBean item) {
        helper.setText(R.id.tvType, item.getName());
        // Names are matched exactly. A leave request gets red, a renewal gets yellow, and class
        // assignment or any other name gets light blue. With a value of 3 under leave, the row
        // reads that 3 teachers have unhandled leave requests.
        if (item.getName().equals("请假")) {
            helper.setText(R.id.tvDesc, "有" + item.getValue() + "位老师请假申请未处理")
                    .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.textRed))
                    .setBackgroundRes(R.id.tvType, R.drawable.oval_red);
        } else if (item.getName().equals("续费")) {
            helper.setText(R.id.tvDesc, "有" + item.getValue() + "位学员需通知续费")
                    .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.textYellow))
                    .setBackgroundRes(R.id.tvType, R.drawable.oval_yellow);
        } else if (item.getName().equals("分班")){
            helper.setText(R.id.tvDesc, "有" + item.getValue() + "位学员未选班")
                    .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.textLightBlue))
                    .setBackgroundRes(R.id.tvType, R.drawable.oval_light_blue);
        }else {
            // Any name not matched above falls through to here and is described as classes that
            // have no schedule yet.
            helper.setText(R.id.tvDesc, "有" + item.getValue() + "个班级未排课")
                    .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.textLightBlue))
                    .setBackgroundRes(R.id.tvType, R.drawable.oval_light_blue);
        }
    }
}
