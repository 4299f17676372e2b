/*
 * Binds teacher rows in a single-choice list: each row shows a circular avatar, the name, the
 * subject after a 科目： prefix, and a check mark whose visibility follows the item's check flag. The
 * check flags live on the data items themselves. setCheck rewrites the flags across the whole list
 * and getCheckData reads them back, so callers mark a row with setCheck and later fetch it with
 * getCheckData.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 选择教师
 */
public class SelectTeacherAdapter extends BaseQuickAdapter<TeacherBean.DataBean, BaseViewHolder> {

    /**
     * When above zero, the name colour follows the item's status; at zero convert never sets the
     * name colour.
     */
    private int type =0;

    public SelectTeacherAdapter(List<TeacherBean.DataBean> data,int type) {
        super(R.layout.item_sel_teacher, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean.DataBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.ivTx),item.getHead());
        helper.setText(R.id.tvName, StringUtil.isNull(item.getName()))
                .setText(R.id.tvDesc,"科目："+StringUtil.isNull(item.getProjectName()));
        if (item.isCheck()){
            helper.setVisible(R.id.image,true);
        }else{
            helper.setVisible(R.id.image,false);
        }

        if (type >0){
            //状态为1的老师名称显示为灰色
            if (item.getStatus() ==1){
                helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.textGray));
            }else{
                helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.textBlack));
            }
        }
    }

    /**
     * Clears every flag except the one at position, so at most one row stays checked, then redraws
     * the whole list; a position outside the list leaves none checked.
     */
    public void setCheck(int position){
        for (int i=0 ; i<getData().size(); i++){
            TeacherBean.DataBean bean = getData().get(i);
            if (i == position){
                bean.setCheck(true);
            }else{
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
    //获取当前选中项
    public TeacherBean.DataBean getCheckData(){
        for (TeacherBean.DataBean bean:getData()) {
            if (bean.isCheck()){
                return bean;
            }
        }
        // Null means no row is checked; otherwise the first checked item is returned.
        return null;
    }
}
