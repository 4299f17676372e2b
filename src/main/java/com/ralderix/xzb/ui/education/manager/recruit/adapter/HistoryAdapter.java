/*
 * Binds each student file to one row of item_recruit_history, showing the name, the graduation
 * time and the follow-up person, each behind a fixed Chinese label.
 */
package com.ralderix.xzb.ui.education.manager.recruit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 历史学员适配器
 */
public class HistoryAdapter extends BaseQuickAdapter<SchoolStudentFilesBean.DataBean, BaseViewHolder> {

    public HistoryAdapter(List<SchoolStudentFilesBean.DataBean> data) {
        super(R.layout.item_recruit_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolStudentFilesBean.DataBean item) {
        // Only the two labelled fields pass through StringUtil.isNull; the name is set straight
        // from getStuName.
        helper
                .setText(R.id.tvName, item.getStuName())
                .setText(R.id.tvFinishTime, "结业时间：" + StringUtil.isNull(item.getGraduationTime()))
                .setText(R.id.tvFollowName, "跟进人：" + StringUtil.isNull(item.getFollowPerson()));
    }
}
