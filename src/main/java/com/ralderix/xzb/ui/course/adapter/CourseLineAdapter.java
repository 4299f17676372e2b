/*
 * Binds course rows in the course_home_line layout: name, a two-line text with the start time and
 * address, a price text, a rounded cover image and a sign-up badge. The price text comes from
 * XzbUtils.getCoursePriceWay and depends on the login data cached in loginBean.
 */
package com.ralderix.xzb.ui.course.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.List;

public class CourseLineAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {

    /**
     * Loaded lazily on the first bind and kept for the adapter's lifetime, so later changes to the
     * stored login are not picked up by this instance.
     */
    private LoginBean loginBean;

    public CourseLineAdapter(List<CourseBean.RowsBean> data) {
        super(R.layout.course_home_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {
        if (loginBean == null) {
            loginBean = UserSpUtils.getLoginBean();
        }
        helper.setText(R.id.tvTitle, item.getCourseName())
                .setText(R.id.tvDate, "开课时间：".concat(item.getLiveTime()).concat("\n") +
                        "开课地点：".concat(item.getAddress()))
                .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean, item));
        // Unlike displayCircle, this helper takes the URL first and the view second; 5 is passed
        // as the corner value.
        GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);


        // isSignUp must be exactly 1 to show the badge; any other value hides it, which also
        // resets recycled holders.
        if (item.getIsSignUp() == 1) {
            helper.setVisible(R.id.tvSignUp, true);
        } else {
            helper.setVisible(R.id.tvSignUp, false);
        }
    }
}
