/*
 * Binds lesson rows that show a cover, a title and a purpose, with a lock icon controlled by the
 * showLock flag for the whole adapter. When locks are shown, only the first row can get the
 * open-style icon. setShowLock rebinds every row.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

/**
 * @description: 在线备课首页 快递引流课和易乐课
 */
public class LessonSubjectAdapter extends BaseQuickAdapter<DataLessonBean.RowsBean, BaseViewHolder> {
    /**
     * Applies to every row; false hides the lock icon on all of them.
     */
    private boolean showLock;
    public LessonSubjectAdapter(List<DataLessonBean.RowsBean> data,boolean showLock) {
        super(R.layout.item_lesson_subject, data);
        this.showLock = showLock;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataLessonBean.RowsBean item) {
        if(!TextUtils.isEmpty(item.getCoverUrl())) {
            GlideUtil.displayRoundedCorners(item.getCoverUrl(), helper.getView(R.id.image), 5);
        }
        helper.setText(R.id.tvTitle, item.getClassTimsName())
                .setText(R.id.tvContent, item.getPurpose());
        if(showLock){
            helper.setVisible(R.id.ivLock,true);
            // The first row gets ic_lock_close when its subject name equals one of the two listed
            // names and ic_lock otherwise. Every later row always gets ic_lock_close.
            if(helper.getLayoutPosition() == 0 ){
                if(item.getSubjectName().equals("精品引流课")||item.getSubjectName().equals("易乐优综合素养")){
                    helper.setImageResource(R.id.ivLock,R.drawable.ic_lock_close);
                }else{
                    helper.setImageResource(R.id.ivLock,R.drawable.ic_lock);
                }
            }else{
                helper.setImageResource(R.id.ivLock,R.drawable.ic_lock_close);
            }
        }else{
            helper.setVisible(R.id.ivLock,false);
        }

    }

    /**
     * Rebinds all rows so that every lock icon follows the new flag.
     */
    public void setShowLock(boolean showLock) {
        this.showLock = showLock;
        notifyDataSetChanged();
    }
}
