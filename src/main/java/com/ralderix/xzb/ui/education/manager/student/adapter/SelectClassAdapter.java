/*
 * Shows school classes for single selection, with name, teacher, enrolment count, check mark and,
 * when available, a schedule. setCheck marks the item at the given index and clears every other
 * item. getCheckData returns the id of the first checked item.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.utils.StringUtil;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectClassAdapter extends BaseQuickAdapter<SchoolClassBean.DataBean, BaseViewHolder> {
    /**
     * Supplied by the caller and passed to XzbUtils.getWeekStr to turn a rule's weeklyClasses into
     * display text.
     */
    private Map<String, String> weekMap = new HashMap<>();

    public SelectClassAdapter(List<SchoolClassBean.DataBean> data, Map<String, String> weekMap) {
        super(R.layout.item_sel_class, data);
        this.weekMap = weekMap;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean.DataBean item) {
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvTeacherName, StringUtil.isNull(item.getClassTeacher()))
                .setText(R.id.tvStudentNum, item.getReportedNum() + "/" + item.getClassNum())
                .setVisible(R.id.ivCheck, item.isCheck());
        if (item.getRule() != null) {
            SchoolClassBean.DataBean.Rule rule = item.getRule();
            // Only stopType 1 gets a date range and a weekly timetable from the fm_week string.
            // Any other type, or a missing rule, blanks both fields so a recycled row shows no
            // stale schedule.
            if (rule.getStopType() == 1) {
                String type = "每周";
                String weekStr = "";
                // Without weekly classes, the week part of the text stays empty rather than
                // calling getWeekStr.
                if (!TextUtils.isEmpty(rule.getWeeklyClasses())) {
                    weekStr = XzbUtils.getWeekStr(weekMap, rule.getWeeklyClasses());
                }
                helper.setText(R.id.tvDate, StringUtil.isNull(rule.getStartTime()) + "--" + StringUtil.isNull(rule.getEndTime()))
                        .setText(R.id.tvInfo, mContext.getResources().getString(R.string.fm_week, type, weekStr, StringUtil.isNull(rule.getBeginClassesTime()), StringUtil.isNull(rule.getEndClassesTime())));
            } else {
                helper.setText(R.id.tvDate, "")
                        .setText(R.id.tvInfo, "");
            }
        } else {
            helper.setText(R.id.tvDate, "")
                    .setText(R.id.tvInfo, "");
        }

    }

    /**
     * An index outside the list, such as -1, clears every check.
     */
    public void setCheck(int index) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == index) {
                getData().get(i).setCheck(true);
            } else {
                getData().get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public long getCheckData() {
        // Returns 0 when the list is empty or nothing is checked.
        long id = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isCheck()) {
                id = getData().get(i).getId();
                break;
            }
        }
        return id;
    }
}
