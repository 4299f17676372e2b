/*
 * Shows each teaching subject as a checkbox row and reports which ones are ticked. convert copies
 * a subject's name and check flag into its row and exposes checkbox taps as child clicks for a
 * listener elsewhere, while getCheckData reads the flags back from the adapter's current list.
 */
package com.ralderix.xzb.ui.education.manager.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.TeachSubjectBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class EditSubjectAdapter extends BaseQuickAdapter<TeachSubjectBean.DataBean, BaseViewHolder> {
    public EditSubjectAdapter(List<TeachSubjectBean.DataBean> data) {
        super(R.layout.item_edit_subject,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachSubjectBean.DataBean item) {
        helper.setText(R.id.checkbox, StringUtil.isNull(item.getSubName()))
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * Builds a new list of the entries whose check flag is set, keeping adapter order; the result
     * is empty when nothing is ticked.
     */
    public List<TeachSubjectBean.DataBean> getCheckData(){
        List<TeachSubjectBean.DataBean> list=new ArrayList<>();
        for (TeachSubjectBean.DataBean bean:getData()) {
            if (bean.isCheck()){
                list.add(bean);
            }
        }
        return list;
    }


}
