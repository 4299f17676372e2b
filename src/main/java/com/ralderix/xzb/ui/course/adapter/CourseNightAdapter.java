/*
 * Binds course rows in the course_home_night layout with name, teacher line, price text, rounded
 * cover image and sign-up badge. The price comes from XzbUtils.getCoursePriceWay using login data
 * cached on first bind.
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

public class CourseNightAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {

    private LoginBean loginBean;

    public CourseNightAdapter(List<CourseBean.RowsBean> data) {
        super(R.layout.course_home_night, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {
        // Read once on the first bind and then reused for every row this adapter draws.
        if (loginBean == null) {
            loginBean = UserSpUtils.getLoginBean();
        }
        helper.setText(R.id.tvTitle, item.getCourseName())
                .setText(R.id.tvDate, "讲师：" + item.getTeachers())
                .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean, item));
        GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);

        // The badge is set on both branches so recycled holders never keep the previous row's
        // visibility.
        if (item.getIsSignUp() == 1) {
            helper.setVisible(R.id.tvSignUp, true);
        } else {
            helper.setVisible(R.id.tvSignUp, false);
        }
    }
}
