/*
 * Keeps the typed name and phone of each partner row in mTexts, keyed by row position and field,
 * so the text survives view recycling. convert restores a row's stored text while mBinding is set,
 * then makes sure each EditText has exactly one watcher. That watcher records later edits and
 * reports them to the listener.
 */
package com.ralderix.xzb.ui.course.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼团同伴信息: one row per partner with a name and a phone field; every edit is reported with the row position.
 */
public class CourseDgGroupInfoAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    private OnItemEditTextChangedListener mListener;
    /**
     * Keys join the layout position and the field type, e.g. the phone of row 2 is stored under
     * "2phone".
     */
    private final Map<String, String> mTexts = new HashMap<>();
    private boolean mBinding;

    public void setListener(OnItemEditTextChangedListener listener) {
        mListener = listener;
    }

    public CourseDgGroupInfoAdapter(List<ItemBean> data) {
        super(R.layout.item_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.key, item.getKey());
        // While mBinding is true the watchers ignore changes, so restoring text into a recycled
        // EditText is not recorded as an edit of the new row.
        mBinding = true;
        helper.setText(R.id.etName, mTexts.get(helper.getLayoutPosition() + "name"));
        helper.setText(R.id.etPhone, mTexts.get(helper.getLayoutPosition() + "phone"));
        mBinding = false;
        watch(helper, R.id.etName, "name");
        watch(helper, R.id.etPhone, "phone");
    }

    /**
     * One watcher per field of a view holder; it reports the row the holder shows at the time of the edit.
     */
    private void watch(BaseViewHolder helper, int id, String type) {
        EditText editText = helper.getView(id);
        // The tag marks an EditText that already has a watcher, so recycled holders never get a
        // second one.
        if (editText.getTag() != null) {
            return;
        }
        editText.setTag(type);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding) {
                    return;
                }
                // The position is read at edit time, so a recycled holder records and reports the
                // row it shows now, not the row it was first bound to.
                mTexts.put(helper.getLayoutPosition() + type, s.toString());
                if (mListener != null) {
                    mListener.onEditTextAfterTextChanged(s.toString(), helper.getLayoutPosition(), type);
                }
            }
        });
    }

    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(String editable, int position, String type);
    }
}
