/*
 * Shows a single-choice list of ItemBean rows, each with a key, a value formatted into the
 * fm_bonus string resource, an image and a checkbox. Checkbox clicks go to the adapter's
 * child-click listener, so the caller decides when to call setCheck. selPosition holds the one
 * checked row, and getCheck and getCheckPosition read it back.
 */
package com.ralderix.xzb.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class CourseDgGroupAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as checked before any setCheck call.
     */
    private int selPosition = 0;

    public CourseDgGroupAdapter(List<ItemBean> data) {
        super(R.layout.item_dialog_course_group, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey())
                .setText(R.id.value, mContext.getResources().getString(R.string.fm_bonus, item.getValue()))
                .setImageResource(R.id.image, item.getImageSrc())
                .addOnClickListener(R.id.checkbox);

        // Each bind sets the checkbox on or off explicitly, so a recycled holder never keeps a
        // stale check.
        if (selPosition == helper.getLayoutPosition()) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);
        }
    }

    public void setCheck(int position) {
        selPosition = position;
        // All rows are rebound so the previously checked row is unchecked as well.
        notifyDataSetChanged();
    }

    public ItemBean getCheck() {
        // Requires selPosition to index the current data; on an empty list get throws
        // IndexOutOfBoundsException.
        return getData().get(selPosition);
    }

    public int getCheckPosition() {
        return selPosition;
    }
}
