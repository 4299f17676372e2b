/*
 * Renders school courses as list rows of name plus per-session price, using BaseQuickAdapter,
 * which calls convert once for each row it binds. The rows reuse the item_discount layout, so the
 * course name and price text go into the same tvClassName and tvDesc views that DiscountAdapter
 * fills.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<SchoolCourseBean.DataBean, BaseViewHolder> {

    public CourseAdapter(List<SchoolCourseBean.DataBean> data) {
        super(R.layout.item_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCourseBean.DataBean item) {
        double money;
        // Price per session is the total price divided by class hours, but only when both are
        // nonzero. This avoids dividing by zero: a price of 300 with 0 hours shows the whole
        // 300.0. A zero price shows 0.0 either way.
        if (item.getPrice() == 0 || item.getClassHour() == 0) {
            money = item.getPrice();
        } else {
            // DoubleUtil.div is given 2 as its third argument.
            money = DoubleUtil.div(item.getPrice(), item.getClassHour(), 2);
        }

        helper.setText(R.id.tvClassName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvDesc, String.valueOf(money).concat("元/课次"));
    }
}
