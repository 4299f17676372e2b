/*
 * Lists school classes with a checkbox per row, for picking the classes a message is sent to. The
 * check state lives on each data bean, not in the views, so convert only mirrors isCheck and
 * forwards checkbox taps as child clicks. setSingleCheck rewrites that flag across the whole list
 * to get radio-button behaviour. getCheckData collects whatever is flagged.
 */
package com.ralderix.xzb.ui.education.manager.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectClassAdapter extends BaseQuickAdapter<SchoolClassBean.DataBean, BaseViewHolder> {

    public SelectClassAdapter(List<SchoolClassBean.DataBean> data) {
        super(R.layout.item_sel_class_mul, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean.DataBean item) {
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvTeacherName, StringUtil.isNull(item.getClassTeacher()))
                .setText(R.id.tvStudentNum, item.getReportedNum() + "/" + item.getClassNum())
                .setText(R.id.tvDate, "2019/05/25\t-- 2019/07/20")
                .setText(R.id.tvInfo, "每周(周一、周二、周三、周四、周五) 10:35-11:20")
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * 设置单选按钮，未选中清除
     *
     * @param position
     */
    public void setSingleCheck(int position) {
        // Walks every bean so exactly one ends up checked; a position outside 0..size-1 leaves all
        // of them unchecked.
        for (int i = 0; i < getData().size(); i++) {
            SchoolClassBean.DataBean bean = getData().get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        // A full refresh is needed because any row, not just the tapped one, may have changed
        // state.
        notifyDataSetChanged();
    }

    /**
     * 返回选择的数据
     *
     * @return
     */
    public List<SchoolClassBean.DataBean> getCheckData() {
        // Builds a new list of the flagged beans in adapter order; it is empty, never null, when
        // nothing is checked.
        List<SchoolClassBean.DataBean> list = new ArrayList<>();
        for (SchoolClassBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }

}
