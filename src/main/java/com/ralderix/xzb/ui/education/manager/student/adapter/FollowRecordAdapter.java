/*
 * Binds each follow-up record of a student into item_student_follow_record: the follow-up person,
 * follow-up time, class with audition time, audition teacher and next follow-up time. Each field
 * is passed through StringUtil.isNull before being joined with its label.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class FollowRecordAdapter extends BaseQuickAdapter<SchoolStudentInfoBean.DataBean.FollowRecordBean, BaseViewHolder> {

    public FollowRecordAdapter(List<SchoolStudentInfoBean.DataBean.FollowRecordBean> data) {
        super(R.layout.item_student_follow_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolStudentInfoBean.DataBean.FollowRecordBean item) {
        helper.setText(R.id.tvFollowName,"跟进人："+ StringUtil.isNull(item.getFollowPerson()))
                .setText(R.id.tvFollowTime,StringUtil.isNull(item.getFollowTime()))
                .setText(R.id.tvSchoolTime,StringUtil.isNull(item.getClassName()) + "\t授课时间\t"+ StringUtil.isNull(item.getAuditionTime()))
                .setText(R.id.tvTeacherName,"授课教师："+ StringUtil.isNull(item.getAuditionTeacher()))
                .setText(R.id.tvNextFollowTime,"下次跟进时间："+ StringUtil.isNull(item.getNextFollowTime()));
    }

}
