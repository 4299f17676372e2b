/*
 * Single-choice course picker on item_sel_course, with each bean's check flag as the selection
 * state. setCheck marks exactly one row and getCheckData reads it back. Checkbox taps go to the
 * adapter's item-child click listener, and the bean's flag changes only through setCheck.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class DiscountSelectCourseAdapter extends BaseQuickAdapter<SchoolCourseBean.DataBean, BaseViewHolder> {

    public DiscountSelectCourseAdapter(List<SchoolCourseBean.DataBean> data) {
        super(R.layout.item_sel_course, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolCourseBean.DataBean item) {
        double money;
        // Same per-session price rule as CourseAdapter: divide by class hours only when both price
        // and hours are nonzero, otherwise show the raw price.
        if (item.getPrice() == 0 || item.getClassHour() == 0) {
            money = item.getPrice();
        } else {
            money = DoubleUtil.div(item.getPrice(), item.getClassHour(), 2);
        }

        // The checkbox is redrawn from item.isCheck() on every bind, so a recycled row never keeps
        // a stale tick.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvPrice, String.valueOf(money).concat("元/课次"))
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * Unchecks every item except the one at position, so at most one bean stays checked. A
     * position outside the list leaves none checked.
     */
    public void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            SchoolCourseBean.DataBean bean = getData().get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        // The whole list is rebound so the previously ticked row visibly clears.
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked bean, or null when nothing is checked or the list is empty.
     */
    public SchoolCourseBean.DataBean getCheckData() {
        for (SchoolCourseBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }
}
