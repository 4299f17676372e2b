/*
 * Binds each class to a list row showing the class name, the head teacher and the number of places
 * still open.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 班级
 */
public class ClassAdapter extends BaseQuickAdapter<SchoolClassBean.DataBean, BaseViewHolder> {
    public ClassAdapter(List<SchoolClassBean.DataBean> data) {
        super(R.layout.item_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean.DataBean item) {
        // Open places are capacity minus enrolled, for example 30 − 25 gives 剩余5人. The result is
        // not clamped, so a class with more enrolled than its capacity shows a negative number.
        helper.setText(R.id.tvClassName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvName, StringUtil.isNull(item.getClassTeacher()))
                .setText(R.id.tvSurplusNum, "剩余" + (item.getClassNum() - item.getReportedNum()) + "人");
    }
}
