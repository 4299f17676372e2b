/*
 * Adapter for partner rows that labels each row by position and binds two EditTexts to that row's
 * bean, so typing updates the list data in place. Each EditText carries the bean it currently
 * edits as its tag. One Watcher per field reads that tag on every change, which keeps edits going
 * to the right bean as views are recycled.
 */
package com.ralderix.xzb.ui.me.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.PartnerBean;

import java.util.List;

/**
 * Editable partner rows (name and phone); edits are written straight into the row's bean.
 */
public class PartnerAdapter extends BaseQuickAdapter<PartnerBean.DataBean, BaseViewHolder> {

    public PartnerAdapter(List<PartnerBean.DataBean> data) {
        super(R.layout.item_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerBean.DataBean item) {
        // The label counts from one: position 0 shows 同伴1.
        helper.setText(R.id.key, "同伴" + (helper.getLayoutPosition() + 1));
        EditText etName = helper.getView(R.id.etName);
        EditText etPhone = helper.getView(R.id.etPhone);
        // The tag is null only before a view's first bind, so each EditText gets exactly one
        // watcher. Adding one on every bind would stack watchers that all fire.
        boolean first = etName.getTag() == null;
        // The tag names the bean the fields edit now, so a recycled row never writes into its old bean.
        etName.setTag(item);
        etPhone.setTag(item);
        if (first) {
            etName.addTextChangedListener(new Watcher(etName, true));
            etPhone.addTextChangedListener(new Watcher(etPhone, false));
        }
        // setText triggers the watcher, which runs only after the tags point at item. It therefore
        // writes item's own values back into item and not into the bean the row showed before.
        etName.setText(item.getPartnerName());
        etPhone.setText(item.getPartnerPhone());
    }

    /**
     * It holds the view rather than a bean and looks up the bean at each change, so it follows
     * whatever row the view is bound to.
     */
    private static class Watcher implements TextWatcher {
        private final EditText editText;
        private final boolean isName;

        Watcher(EditText editText, boolean isName) {
            this.editText = editText;
            this.isName = isName;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag is set before the watcher is added, so it is never null here.
            PartnerBean.DataBean item = (PartnerBean.DataBean) editText.getTag();
            if (isName) {
                item.setPartnerName(s.toString());
            } else {
                item.setPartnerPhone(s.toString());
            }
        }
    }
}
