/*
 * Binds each lesson session of a class to one row of the roll-call list, showing its time span,
 * repeat label, teacher and classroom, content, and a status label. The list is given at
 * construction, and BaseQuickAdapter calls convert for each row it binds. Rows are recycled, so
 * convert writes every view it touches on each bind.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.utils.StringUtil;
import com.ralderix.xzb.view.geometric.CircleView;

import java.util.List;

/**
 * xzb
 * 点名
 */
public class CallNameAdapter extends BaseQuickAdapter<SchoolHomeTeacherBean.DataBean.DetailsBean, BaseViewHolder> {

    public CallNameAdapter(List<SchoolHomeTeacherBean.DataBean.DetailsBean> data) {
        super(R.layout.item_class_call_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeTeacherBean.DataBean.DetailsBean item) {
        // A stopType of 1 shows the weekly-repeat label; any other value writes an empty string,
        // so a recycled row does not keep the label. Empty content falls back to the not-set text.
        helper.setText(R.id.tvTime, StringUtil.isNull(item.getBeginClassesTime()) + "-" + StringUtil.isNull(item.getEndClassesTime()))
                .setText(R.id.tvType, item.getStopType() == 1 ? "每周循环" : "")
                .setText(R.id.tvName, StringUtil.isNull(item.getTeacherName()) + "/" + StringUtil.isNull(item.getClassRoomName()))
                .setText(R.id.tvContent, TextUtils.isEmpty(item.getContent()) ? "未设置上课内容" : item.getContent());
        CircleView cv = helper.getView(R.id.dot);
        CircleView cv2 = helper.getView(R.id.dot2);
        // Both dots are reset to the gray color on every bind, whatever the status.
        cv.setBackColor(mContext.getResources().getColor(R.color.textGray));
        cv2.setBackColor(mContext.getResources().getColor(R.color.textGray));
        // Only status 1 counts as finished; every other value, including unknown ones, shows the
        // not-started label.
        if (item.getStatus() == 1) {
            //已结束
            helper.setText(R.id.tvOperate, "点名完成 >");
        } else {
            //未开始
            helper.setText(R.id.tvOperate, "未开始");
        }
    }

}
