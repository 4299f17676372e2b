/*
 * Binds each student file to one row of item_recruit_reading, showing the name, latest sign-up
 * time, latest follow-up time and follow-up person.
 */
package com.ralderix.xzb.ui.education.manager.recruit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 在读学员适配器
 */
public class ReadingAdapter extends BaseQuickAdapter<SchoolStudentFilesBean.DataBean, BaseViewHolder> {

    public ReadingAdapter(List<SchoolStudentFilesBean.DataBean> data) {
        super(R.layout.item_recruit_reading, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolStudentFilesBean.DataBean item) {
        // The sign-up time comes from getSighUpTime as spelled on the bean. The three labelled
        // fields pass through StringUtil.isNull, but the name does not.
        helper
                .setText(R.id.tvName, item.getStuName())
                .setText(R.id.tvSignUpTime, "最近报名：" + StringUtil.isNull(item.getSighUpTime()))
                .setText(R.id.tvFollowTime, "最近跟进：" + StringUtil.isNull(item.getLastFollowTime()))
                .setText(R.id.tvFollowName, "跟进人：" + StringUtil.isNull(item.getFollowPerson()));
    }
}
