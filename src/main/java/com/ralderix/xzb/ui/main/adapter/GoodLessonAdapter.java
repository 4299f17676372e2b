/*
 * Lists premium courses, each with a name, a summary, a price text and a cover image with rounded
 * corners. The price text comes from XzbUtils.getCoursePriceWay, which takes the current login
 * bean. setLoginBean swaps the login bean and rebinds every row, so the prices follow a login
 * change.
 */
package com.ralderix.xzb.ui.main.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.List;

/**
 * 精品课程
 */

public class GoodLessonAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {
    private LoginBean loginBean;

    public GoodLessonAdapter(List<CourseBean.RowsBean> data, LoginBean loginBean) {
        super(R.layout.item_good_lesson, data);
        this.loginBean = loginBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {
        helper.setText(R.id.tvTitle, item.getCourseName())
                .setText(R.id.tvContent, item.getSummary())
                .setText(R.id.tvPrice, XzbUtils.getCoursePriceWay(loginBean,item));
        GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        notifyDataSetChanged();
    }
}
