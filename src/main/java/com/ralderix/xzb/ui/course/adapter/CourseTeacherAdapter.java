/*
 * Binds course rows in the course_home_teacher layout with name, summary, price text, rounded
 * cover image and sign-up badge. Each item view is set to 70 percent of the display width. Price
 * text comes from XzbUtils.getCoursePriceWay with login data cached on the first bind.
 */
package com.ralderix.xzb.ui.course.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UIUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {

    private LoginBean loginBean;

    public CourseTeacherAdapter(List<CourseBean.RowsBean> data) {
        super(R.layout.course_home_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {

        // Cached after the first successful read; a null result is retried on the next bind
        // because the check runs each time.
        if (loginBean == null) {
            loginBean = UserSpUtils.getLoginBean();
        }
        helper.setText(R.id.tvTitle, item.getCourseName())
                .setText(R.id.tvContent, item.getSummary())
                .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean, item));

        GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);

        // The width is the display width times 0.7 truncated to int, so a 1000-pixel display gives
        // 700. The height wraps the content. These params are applied on every bind, replacing any
        // from the inflated layout.
        helper.getConvertView().setLayoutParams(new LinearLayout.LayoutParams(
                (int) (UIUtils.getDisplayWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only isSignUp 1 shows the badge; other values hide it.
        if (item.getIsSignUp() == 1) {
            helper.setVisible(R.id.tvSignUp, true);
        } else {
            helper.setVisible(R.id.tvSignUp, false);
        }
    }
}
