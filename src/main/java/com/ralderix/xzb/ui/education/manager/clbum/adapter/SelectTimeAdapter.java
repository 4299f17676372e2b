/*
 * Binds time-period rows for a single-choice list: each row shows the period text and a check mark
 * that is visible only while the item's check flag is set. Selection state is kept on the items.
 * setCheck leaves only the given position checked and refreshes the list, and getCheckData returns
 * the first checked item, or null when none is.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolTimeBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 选择时间段
 */
public class SelectTimeAdapter extends BaseQuickAdapter<SchoolTimeBean.DataBean, BaseViewHolder> {

    public SelectTimeAdapter(List<SchoolTimeBean.DataBean> data) {
        super(R.layout.item_sel_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTimeBean.DataBean item) {
        helper.setText(R.id.tvName, StringUtil.isNull(item.getPeriod()));
        if (item.isCheck()){
            helper.setVisible(R.id.image,true);
        }else{
            helper.setVisible(R.id.image,false);
        }
    }

    /**
     * A position outside the list leaves no item checked.
     */
    public void setCheck(int position){
        for (int i=0 ; i<getData().size(); i++){
            SchoolTimeBean.DataBean bean = getData().get(i);
            if (i == position){
                bean.setCheck(true);
            }else{
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
    //获取当前选中项
    public SchoolTimeBean.DataBean getCheckData(){
        for (SchoolTimeBean.DataBean bean:getData()) {
            if (bean.isCheck()){
                return bean;
            }
        }
        return null;
    }
}
