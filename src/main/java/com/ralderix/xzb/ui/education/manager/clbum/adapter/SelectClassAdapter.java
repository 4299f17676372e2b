/*
 * Single-choice list of classes. Each row shows the course, teacher and enrollment, and a check
 * icon marks the row chosen through setCheck. getCheckData turns the checked rows into a list of
 * ids.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择班级
 */
public class SelectClassAdapter extends BaseQuickAdapter<SchoolClassBean.DataBean, BaseViewHolder> {
    public SelectClassAdapter(List<SchoolClassBean.DataBean> data) {
        super(R.layout.item_sel_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean.DataBean item) {
        // Enrollment shows as enrolled/capacity, for example 25/30. The date and schedule lines
        // are fixed text that does not come from the item.
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvTeacherName, StringUtil.isNull(item.getClassTeacher()))
                .setText(R.id.tvStudentNum, item.getReportedNum() + "/" + item.getClassNum())
                .setText(R.id.tvDate, "2019/05/25\t-- 2019/07/20")
                .setText(R.id.tvInfo, "每周(周一、周二、周三、周四、周五) 10:35-11:20")
                .setVisible(R.id.ivCheck, item.isCheck());
    }

    /**
     * Sets only the item at position as checked. An out-of-range position clears every check. The
     * whole list is then redrawn.
     */
    public void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            SchoolClassBean.DataBean bean = getData().get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Each checked class id is converted with Long.valueOf. The list is empty when nothing is
     * checked, and after setCheck it holds at most one id.
     */
    public List<Long> getCheckData() {
        List<Long> list = new ArrayList<>();
        for (SchoolClassBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                list.add(Long.valueOf(bean.getId()));
            }
        }
        return list;
    }


}
