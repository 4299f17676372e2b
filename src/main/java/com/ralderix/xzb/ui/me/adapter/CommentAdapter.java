/*
 * Lists the user's course comments. Each row shows the comment date and text next to the commented
 * course's title, price and rounded cover, and the login used for pricing is loaded lazily.
 */
package com.ralderix.xzb.ui.me.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CommentBean;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.RowsBean, BaseViewHolder> {
    private LoginBean loginBean;

    public CommentAdapter(List<CommentBean.RowsBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.RowsBean item) {
        // Fetched on the first bind only and shared by all later rows.
        if (loginBean == null)
            loginBean = UserSpUtils.getLoginBean();
        // A row may have no course; its title then shows an empty string and no cover image is
        // requested.
        CourseBean.RowsBean course = item.getCourse();
        helper.setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvTitle, course != null ? course.getCourseName() : "")
                .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean, course));
        if (course != null) {
            GlideUtil.displayRoundedCorners(course.getImg2(),
                    helper.getView(R.id.image), 5);
        }
    }
}
