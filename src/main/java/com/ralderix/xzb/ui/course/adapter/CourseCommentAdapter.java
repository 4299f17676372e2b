/*
 * Fills each course comment row in item_course_comment with the phone value, masked by
 * RegexUtils.replaceAsterisk, as the title, the content passed through StringUtil.isNull, and a
 * circular portrait image.
 */
package com.ralderix.xzb.ui.course.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseCommentBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseCommentBean.RowsBean, BaseViewHolder> {

    public CourseCommentAdapter(List<CourseCommentBean.RowsBean> data) {
        super(R.layout.item_course_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentBean.RowsBean item) {
        // What the masking and isNull produce for a given value is decided inside those utilities,
        // not here.
        helper.setText(R.id.tvTitle, RegexUtils.replaceAsterisk(item.getPhone()))
                .setText(R.id.tvContent, StringUtil.isNull(item.getContent()));
        // Glide is called only for a non-empty portrait URL; with an empty or null URL the image
        // view is cleared.
        if (!TextUtils.isEmpty(item.getPortraitUrl())) {
            GlideUtil.displayCircle(helper.getView(R.id.image), item.getPortraitUrl());
        } else {
            // Holders are recycled, so without this clear a reused row would keep the portrait of
            // an earlier comment.
            helper.setImageDrawable(R.id.image, null);
        }
    }
}
