/*
 * Renders a student profile form as a list whose rows use five layouts, chosen per ItemBean by its
 * item type: a header with avatar, name and contact, plain and arrow key/value rows, and a remark
 * editor. Each row type reads key, text and value from ItemBean; text serves as the hint when
 * value is empty. Taps are not handled here: addOnClickListener only registers child views so the
 * host gets them through the adapter's child click callback. The remark row writes typed text back
 * into its ItemBean.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.utils.GlideUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StudentInfoAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

    public StudentInfoAdapter(List<ItemBean> data) {
        super(data);
        // Type numbers 1 to 5 must match what ItemBean reports; an item with any other type has no
        // layout registered here.
        addItemType(1, R.layout.item_student_info_head);
        addItemType(2, R.layout.item_student_info_body_top);
        addItemType(3, R.layout.item_student_info_body);
        addItemType(4, R.layout.item_class_course_rule3);
        addItemType(5, R.layout.item_student_info_body_arrow);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // idStr carries the avatar source. A string containing "http" is loaded as a
                // remote URL and anything else as a local file path; an empty one leaves the image
                // view as it was.
                if (!TextUtils.isEmpty(item.getIdStr())) {
                    if (item.getIdStr().indexOf("http") > -1) {
                        GlideUtil.displayCircle(helper.getView(R.id.ivTx), item.getIdStr());
                    } else {
                        GlideUtil.displayFileCircle(helper.getView(R.id.ivTx), new File(item.getIdStr()));
                    }
                }
                helper.setText(R.id.tvName, item.getKey())
                        .setText(R.id.tvContact, item.getText())
                        .setText(R.id.tvContactPhone, item.getValue())
                        .addOnClickListener(R.id.tvName)
                        .addOnClickListener(R.id.tvContactPhone)
                        .addOnClickListener(R.id.ivTx)
                        .addOnClickListener(R.id.linearLayout);

                break;
            case 2:
                helper.setText(R.id.key, item.getKey());
                TextView text = helper.getView(R.id.value);
                if (TextUtils.isEmpty(item.getValue())) {
                    text.setHint(item.getText());
                } else {
                    text.setText(item.getValue());
                }
                break;
            case 3:
                helper.setText(R.id.key, item.getKey());
                TextView text2 = helper.getView(R.id.value);
                if (TextUtils.isEmpty(item.getValue())) {
                    // Clearing first matters on recycled rows; otherwise the previous row's value
                    // would stay visible instead of the hint.
                    text2.setText("");
                    text2.setHint(item.getText());
                } else {
                    text2.setText(item.getValue());
                }
                // getKey must be non-null here. The image is hidden only for the two keys compared
                // and shown for every other row.
                if (item.getKey().equals("学号") || item.getKey().equals("学校")) {
                    helper.setVisible(R.id.image, false);
                } else {
                    helper.setVisible(R.id.image, true);
                }
                break;
            case 4:
                int length = 200;
                helper.setText(R.id.tvTip, "备注")
                        .setText(R.id.tvContentTip, length + "");
                EditText etContent = helper.getView(R.id.etContent);
                // A recycled EditText still carries the subscription from its previous binding in
                // its tag. Disposing it before setText stops that subscription from writing this
                // text into the old item.
                Object oldSubscription = etContent.getTag(R.id.etContent);
                if (oldSubscription instanceof Disposable) {
                    ((Disposable) oldSubscription).dispose();
                }
                etContent.setText(item.getValue());
                // The length filter caps typed input at 200 characters, the same limit the counter
                // counts down from.
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length) {

                }});
                // textChanges emits the current text on subscribe, so the counter is recomputed
                // once the 500 ms debounce ends. For example, a stored value of 30 characters
                // turns the initial "200" into "170". Later edits update both the item's value and
                // the remaining count.
                Disposable subscription = RxTextView.textChanges(etContent)
                        .debounce(500, TimeUnit.MILLISECONDS)//防止抖动
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(charSequence -> {
                            item.setValue(charSequence.toString());
                            helper.setText(R.id.tvContentTip, String.valueOf(length - charSequence.toString().length()));
                        });
                etContent.setTag(R.id.etContent, subscription);
                break;
            case 5:
                // Arrow rows report taps on the whole constraintLayout; the value falls back to
                // the hint exactly as in type 2.
                helper.setText(R.id.key, item.getKey())
                        .addOnClickListener(R.id.constraintLayout);

                TextView value = helper.getView(R.id.value);
                if (TextUtils.isEmpty(item.getValue())) {
                    value.setHint(item.getText());
                } else {
                    value.setText(item.getValue());
                }
                break;
            default:
        }
    }
}
