/*
 * Binds course rows in the course_home_subject layout with a name, rounded cover image and sign-up
 * badge. Each item view is resized to half the display width, which suits a horizontally scrolling
 * list.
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

import java.util.List;

public class CourseSubjectAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {

    private LoginBean loginBean;

    public CourseSubjectAdapter(List<CourseBean.RowsBean> data) {
        super(R.layout.course_home_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {
        // Loaded once on the first bind and cached in the field for later binds.
        if (loginBean == null) {
            loginBean = UserSpUtils.getLoginBean();
        }
        // Width is half the display width truncated to int, so 1080 pixels gives 540. The height
        // wraps the content. This replaces whatever layout params the item view had, on every
        // bind.
        helper.getConvertView().setLayoutParams(new LinearLayout.LayoutParams(
                (int) (UIUtils.getDisplayWidth() * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT));

        helper.setText(R.id.tvTitle, item.getCourseName());
        GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);

        // Any isSignUp value other than 1 hides the badge.
        if (item.getIsSignUp() == 1) {
            helper.setVisible(R.id.tvSignUp, true);
        } else {
            helper.setVisible(R.id.tvSignUp, false);
        }
    }
}
