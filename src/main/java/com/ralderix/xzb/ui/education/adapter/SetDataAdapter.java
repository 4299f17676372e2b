/*
 * Lists settings as titled rows, each with a SwitchButton that mirrors and edits the item's status
 * field, 1 for on and 0 for off. Toggling writes straight back into the bean in the adapter's
 * list. getCheckData later reads those ids, so the caller gets every switched-on setting without
 * tracking clicks itself.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SetDataBean;
import com.ralderix.xzb.view.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SetDataAdapter extends BaseQuickAdapter<SetDataBean.DataBean, BaseViewHolder> {
    public SetDataAdapter(List<SetDataBean.DataBean> datas) {
        super(R.layout.item_set_data, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetDataBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        SwitchButton switchButton = helper.getView(R.id.switchButton);
        // Clearing the listener first stops the setChecked call below from firing a listener left
        // from an earlier binding of this recycled view. Without it, that earlier item's status
        // could be overwritten.
        switchButton.setOnCheckedChangeListener(null);
        if (item.getStatus() == 1) {
            helper.setChecked(R.id.switchButton, true);
        } else {
            helper.setChecked(R.id.switchButton, false);
        }
        // The new listener closes over the item bound now, so each toggle updates only this row's
        // bean.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setStatus(isChecked ? 1 : 0);
        });
    }

    /**
     * Collects the ids whose status is 1, reflecting both the loaded values and any toggles made
     * since. The result is empty when nothing is on.
     */
    public List<Long> getCheckData() {
        List<Long> checkData = new ArrayList<>();
        for (SetDataBean.DataBean dataBean : getData()) {
            if (dataBean.getStatus() == 1) {
                checkData.add(dataBean.getId());
            }
        }
        return checkData;
    }

}
