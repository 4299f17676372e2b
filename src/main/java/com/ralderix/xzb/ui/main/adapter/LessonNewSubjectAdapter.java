/*
 * Binds lesson items to cards that show a cover, a title and a purpose. The lock icon is shown or
 * hidden from each item's own permission flag.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

/**
 * @description: 新在线备课首页 快递引流课和易乐课
 */

public class LessonNewSubjectAdapter extends BaseQuickAdapter<DataLessonListBean.DataBean, BaseViewHolder> {
    public LessonNewSubjectAdapter(List<DataLessonListBean.DataBean> data) {
        super(R.layout.item_lesson_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataLessonListBean.DataBean item) {
        // The cover is requested only when the URL is non-empty; otherwise the image view keeps
        // whatever it showed before.
        if(!TextUtils.isEmpty(item.getCoverUrl())) {
            GlideUtil.displayRoundedCorners(item.getCoverUrl(), helper.getView(R.id.image), 5);
        }
        helper.setText(R.id.tvTitle, item.getClassTimsName())
                .setText(R.id.tvContent, item.getPurpose());
        // isUserPower true hides the lock; false shows it.
        if (item.isUserPower()) {//有权限
            helper.setVisible(R.id.ivLock, false);
        } else {
            helper.setVisible(R.id.ivLock, true);
        }

    }
}
