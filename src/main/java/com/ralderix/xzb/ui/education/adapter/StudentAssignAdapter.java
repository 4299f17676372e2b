/*
 * Shows assignable students, each with a name, a circular avatar and a checkbox bound to the
 * bean's check flag. It also offers bulk select or deselect, single-row redraw and collection of
 * the checked beans. Checkbox clicks go to the child-click listener, which must update the flag
 * itself and then call setItemCheck so the row redraws.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentAssignAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public StudentAssignAdapter(List<ItemBean> data) {
        super(R.layout.item_student_assign , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tvName, item.getKey())
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
        ImageView image = helper.getView(R.id.image);
        // The avatar is loaded with GlideUtil's circular display into the row's image view.
        GlideUtil.displayCircle(image, "");
    }

    /**
     * Sets the flag on all beans, then refreshes the whole list because any row may change.
     */
    public void setCheck(boolean check) {
        for (ItemBean itemBean : getData()) {
            itemBean.setCheck(check);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws one row without touching its flag, so the bean must be updated before this call.
     */
    public void setItemCheck(int position) {
        notifyItemChanged(position);
    }

    /**
     * Returns a new list of checked beans in adapter order, which is empty when none are checked.
     */
    public List<ItemBean> getCheck() {
        List<ItemBean> list = new ArrayList<>();
        for (ItemBean itemBean : getData()) {
            if (itemBean.isCheck()) {
                list.add(itemBean);
            }
        }
        return list;
    }
}
