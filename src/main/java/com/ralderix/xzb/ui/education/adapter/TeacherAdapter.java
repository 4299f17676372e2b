/*
 * Binds each ItemBean to a teacher row. Its id fills the name view, its key with fixed label
 * prefixes fills the description and class-times views, and a circular avatar is loaded through
 * GlideUtil.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public TeacherAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_education_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tvName, item.getId())
                .setText(R.id.tvDesc, "科目：" + item.getKey())
                .setText(R.id.tvClassTimes, "课次" + item.getKey());
        // The image view is fetched from the holder and handed to GlideUtil for circular display
        // on every bind.
        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayCircle(image, "");

    }

}
