/*
 * Binds each student file to one row of item_recruit_latent: name, creation time, last follow-up
 * time and follow-up person. It also sets a status label whose text and colour come from
 * getAuditionStatus. The status-to-label mapping is the same as in AuditionRecordAdapter.
 */
package com.ralderix.xzb.ui.education.manager.recruit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 潜在学员适配器
 */
public class LatentAdapter extends BaseQuickAdapter<SchoolStudentFilesBean.DataBean, BaseViewHolder> {

    /**
     * LatentFragment passes null here and fills rows later through setNewData and addData.
     */
    public LatentAdapter(List<SchoolStudentFilesBean.DataBean> data) {
        super(R.layout.item_recruit_latent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolStudentFilesBean.DataBean item) {
        helper
                .setText(R.id.tvName, item.getStuName())
                .setText(R.id.tvSignUpTime, "创建时间：" + StringUtil.isNull(item.getAddTime()))
                .setText(R.id.tvFollowTime, "最近跟进：" + StringUtil.isNull(item.getLastFollowTime()))
                .setText(R.id.tvFollowName, "跟进人：" + StringUtil.isNull(item.getFollowPerson()));

        // Statuses 0, 1 and 4 give a yellow label, and 2 and 3 a gray one; for instance, status 1
        // renders 已体验 in textYellow, while an unlisted value like 7 leaves the text empty. Setting
        // the label on every call keeps a recycled row from showing the previous item's status.
        if (item.getAuditionStatus() == 0) {
            helper
                    .setText(R.id.tvStatus, "已预约")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
        } else if (item.getAuditionStatus() == 1) {
            helper
                    .setText(R.id.tvStatus, "已体验")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
        } else if (item.getAuditionStatus() == 2) {
            helper
                    .setText(R.id.tvStatus, "已取消")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray));
        } else if (item.getAuditionStatus() == 3) {
            helper
                    .setText(R.id.tvStatus, "已过期")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray));
        } else if (item.getAuditionStatus() == 4) {
            helper
                    .setText(R.id.tvStatus, "已报名")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
        } else {
            helper.setText(R.id.tvStatus, "");
        }
    }
}
