/*
 * Multi-choice course picker on item_sel_course. Any number of beans may carry the check flag.
 * setAllCheck sets or clears them all, and getCheckData collects the checked ones, while checkbox
 * taps are reported through the item-child click listener.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseAdapter extends BaseQuickAdapter<SchoolCourseBean.DataBean, BaseViewHolder> {

    public SelectCourseAdapter(List<SchoolCourseBean.DataBean> data) {
        super(R.layout.item_sel_course, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolCourseBean.DataBean item) {
        // The price is shown as stored with the per-session suffix and is not divided by class
        // hours, unlike DiscountSelectCourseAdapter.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvPrice, String.valueOf(item.getPrice()).concat("元/课次"))
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * Applies the same flag to every bean and then rebinds all rows, so checkboxes match the new
     * state.
     */
    public void setAllCheck(boolean allCheck) {
        for (SchoolCourseBean.DataBean bean : getData()) {
            bean.setCheck(allCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the checked beans in display order. It is empty, not null, when
     * nothing is checked.
     */
    public List<SchoolCourseBean.DataBean> getCheckData() {
        List<SchoolCourseBean.DataBean> check = new ArrayList<>();
        for (SchoolCourseBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                check.add(bean);
            }
        }
        return check;
    }
}
