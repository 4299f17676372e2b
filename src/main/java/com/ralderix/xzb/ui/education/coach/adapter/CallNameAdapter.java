/*
 * Shows the roll-call list, where each student row has a radio group for the attendance result.
 * convert sets the group from the item's type, then listens for user changes and writes the new
 * type back into the same item. It also reports the row position through the listener that was
 * set. setListener must be called before the user touches any group, because the callback is
 * invoked without a null check.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolCallNameStudentBean;
import com.ralderix.xzb.utils.StringUtil;
import com.ralderix.xzb.view.MyRadioGroup;

import java.util.List;

/**
 * 教练-点名列表
 */
public class CallNameAdapter extends BaseQuickAdapter<SchoolCallNameStudentBean.DataBean, BaseViewHolder> {

    /**
     * Receives the layout position of any row whose attendance choice the user changes.
     */
    private OnItemRadioGroupListener mListener;

    public void setListener(OnItemRadioGroupListener listener) {
        mListener = listener;
    }

    public CallNameAdapter(List<SchoolCallNameStudentBean.DataBean> data) {
        super(R.layout.item_coach_call_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCallNameStudentBean.DataBean item) {

        helper.setText(R.id.tvName, StringUtil.isNull(item.getStudentName()))
                .setText(R.id.tvCourseSurplusNum, Html.fromHtml("剩余<font color='#F8B62D'>" + item.getSurplusHour() + "</font>课次"));

        MyRadioGroup radioGroup = helper.getView(R.id.radioGroup);

        // The listener is removed before clearCheck and check. Otherwise restoring a reused row's
        // state would fire the callback, overwrite the item's type and notify the listener as if
        // the user had chosen it.
        radioGroup.setOnCheckedChangeListener(null);
        // Clearing first keeps a reused row from showing the previous student's choice; type 0 or
        // any unknown value leaves nothing checked.
        radioGroup.clearCheck();

        switch (item.getType()) {

            case 1:
                radioGroup.check(R.id.cbReach);
                break;
            case 2:
                radioGroup.check(R.id.cbLate);
                break;
            case 3:
                radioGroup.check(R.id.cbLeave);
                break;
            case 4:
                radioGroup.check(R.id.cbAbsent);
                break;

        }

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Stays 0 when the checked id matches none of the four buttons, for example after the
            // group is cleared.
            int type = 0;
            if (checkedId == R.id.cbReach)
                type = 1;
            else if (checkedId == R.id.cbLate)
                type = 2;
            else if (checkedId == R.id.cbLeave)
                type = 3;
            else if (checkedId == R.id.cbAbsent)
                type = 4;

            // The change is stored in the item object itself, so the adapter's list holds the
            // current choices.
            item.setType(type);

            mListener.onRadioGroupChanged(helper.getLayoutPosition());

        });

    }

    /**
     * Callback for attendance changes, reported by layout position.
     */
    public interface OnItemRadioGroupListener {

        void onRadioGroupChanged(int position);
    }

}
