/*
 * Binds live-course rows in the course_home_live layout. A non-null item gets its name, teacher,
 * price, rounded cover image, sign-up badge and a status line. The status line depends on way and
 * liveStatus. A null item is drawn as a placeholder using the coming_soon image. Price text uses
 * the login data cached in loginBean.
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

public class CourseLiveAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {

    private LoginBean loginBean;

    public CourseLiveAdapter(List<CourseBean.RowsBean> data) {
        super(R.layout.course_home_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {
        // The cache is filled even for null items, since it is checked before the null test.
        if (loginBean == null) {
            loginBean = UserSpUtils.getLoginBean();
        }

        if (item != null) {
            // vStatus and ivPlay are forced visible because the null-item branch hides them, and
            // the holder may be reused.
            helper.setText(R.id.tvTitle, item.getCourseName())
                    .setText(R.id.tvTeacher, "讲师：" + item.getTeachers())
                    .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean, item))
                    .setVisible(R.id.vStatus, true)
                    .setVisible(R.id.ivPlay, true);
            GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);

            if (item.getIsSignUp() == 1) {
                helper.setVisible(R.id.tvSignUp, true);
            } else {
                helper.setVisible(R.id.tvSignUp, false);
            }

            // Only way 1 gets a status text. way 0 and any other value leave it empty so a
            // recycled row shows no stale status.
            if (item.getWay() == 0) {
                helper.setText(R.id.tvStatus, "");
            } else if (item.getWay() == 1) {
                // With way 1, liveStatus 1 shows the scheduled live time and 2 shows a text
                // inviting the user to enter. Any other value shows a replay text.
                if (item.getLiveStatus() == 1) {
                    helper.setText(R.id.tvStatus, "直播时间:" + item.getLiveTime());
                } else if (item.getLiveStatus() == 2) {
                    helper.setText(R.id.tvStatus, "正在直播中，点击进入");
                } else {
                    helper.setText(R.id.tvStatus, "直播已结束，点击回看");
                }
            } else {
                helper.setText(R.id.tvStatus, "");
            }
        } else {
            // For a null item only the image and the two status views are changed; the text fields
            // are not touched here.
            helper.setImageResource(R.id.image, R.drawable.coming_soon)
                    .setVisible(R.id.vStatus, false)
                    .setVisible(R.id.ivPlay, false);
        }
    }
}
