/*
 * Shows a student's details as a mixed list where each StudentBean's item type picks its layout.
 * Type 1 is a header row with a circular avatar plus name and phone. Type 2 is a key/value row.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.education.bean.StudentBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class StudentInfoAdapter extends BaseMultiItemQuickAdapter<StudentBean, BaseViewHolder> {

    public StudentInfoAdapter(List<StudentBean> data) {
        super(data);
        // Each bean's item type must be 1 or 2 to map to a registered layout.
        addItemType(1, R.layout.item_coach_student1);
        addItemType(2, R.layout.item_coach_student2);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentBean item) {
        // Type 1 reuses the bean's fields differently: text holds the avatar image source, key the
        // name and value the phone. Any other type binds nothing.
        switch (helper.getItemViewType()) {
        case 1:
            GlideUtil.displayCircle(helper.<ImageView>getView(R.id.ivTx), item.getText());
            helper.setText(R.id.tvName, item.getKey())
                  .setText(R.id.tvPhone, item.getValue());
            break;

        case 2:
            helper.setText(R.id.key, item.getKey())
                  .setText(R.id.value, TextUtils.isEmpty(item.getValue()) ? "暂无" : item.getValue());
            break;
        }
    }
}
