/*
 * Drives the rule-setting form shown before lessons are scheduled, with six row types chosen by
 * FilterBean's item type. Week-day checkboxes fill a shared map of day number to label, which
 * getMap exposes. Text rows write their input back into their FilterBean through a debounced
 * stream. Switch rows update their bean and notify the listener, so setListener must be called
 * before any switch can be toggled.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.view.switchbutton.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 排课前的规则设置
 * 周规则选择
 */
public class CourseArrangRuleAdapter extends BaseMultiItemQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * Called on every switch toggle without a null check, so it must be set before type 5 rows are
     * used.
     */
    private OnItemVisiableChangedListener listener;
    /**
     * Maps day numbers, where 1 is Sunday and 2 to 7 are Monday to Saturday, to their labels. Only
     * the shared checkbox listener changes it, and the adapter never clears it.
     */
    private Map<Integer, String> map = new HashMap<>();

    /**
     * The numbers passed to addItemType must match the item types the FilterBean data reports, or
     * a row gets the wrong layout.
     */
    public CourseArrangRuleAdapter(List<FilterBean> data) {
        super(data);
        addItemType(1, R.layout.item_class_course_rule1);//跳转
        addItemType(2, R.layout.item_class_course_rule2);//复选框
        addItemType(3, R.layout.item_class_course_rule3);//输入框
        addItemType(4, R.layout.item_class_course_rule4);//删除
        addItemType(5, R.layout.item_class_course_check);//开关
        addItemType(6, R.layout.item_class_course_image);//文本+图片
    }

    public void setListener(OnItemVisiableChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The arrow image shows only when isArrImg is true.
                helper.setText(R.id.key, item.getKey())
                        .setText(R.id.value, item.getValue())
                        .setVisible(R.id.image, item.isArrImg());
                break;
            case 2:
                CheckBox cbOne = helper.getView(R.id.cbOne);
                CheckBox cbTwo = helper.getView(R.id.cbTwo);
                CheckBox cbThree = helper.getView(R.id.cbThree);
                CheckBox cbFour = helper.getView(R.id.cbFour);
                CheckBox cbFive = helper.getView(R.id.cbFive);
                CheckBox cbSix = helper.getView(R.id.cbSix);
                CheckBox cbSeven = helper.getView(R.id.cbSeven);
                // The listener is attached before the boxes are checked from the stored value, so
                // restoring the checks also fills the map.
                cbOne.setOnCheckedChangeListener(cb);
                cbTwo.setOnCheckedChangeListener(cb);
                cbThree.setOnCheckedChangeListener(cb);
                cbFour.setOnCheckedChangeListener(cb);
                cbFive.setOnCheckedChangeListener(cb);
                cbSix.setOnCheckedChangeListener(cb);
                cbSeven.setOnCheckedChangeListener(cb);
                if (!TextUtils.isEmpty(item.getValue())) {
                    // The value is a comma-separated list of day numbers. For example, "1,3"
                    // checks cbSeven and cbTwo, which puts 1→周日 and 3→周二 into the map.
                    String[] weeks = item.getValue().split(",");
                    List<String> list = Arrays.asList(weeks);
                    if (list.contains("1")) {
                        cbSeven.setChecked(true);
                    }
                    if (list.contains("2")) {
                        cbOne.setChecked(true);
                    }
                    if (list.contains("3")) {
                        cbTwo.setChecked(true);
                    }
                    if (list.contains("4")) {
                        cbThree.setChecked(true);
                    }
                    if (list.contains("5")) {
                        cbFour.setChecked(true);
                    }
                    if (list.contains("6")) {
                        cbFive.setChecked(true);
                    }
                    if (list.contains("7")) {
                        cbSix.setChecked(true);
                    }
                }
                break;
            case 3:
                //输入框类型
                Object oldSub = helper.getView(R.id.etContent).getTag(R.id.etContent);
                if (oldSub instanceof Disposable) {
                    ((Disposable) oldSub).dispose();
                }
                // 150 serves as both the input cap and the counter's starting value.
                int lengthFilter = 150;
                helper.setText(R.id.tvTip, item.getKey())
                        .setText(R.id.tvContentTip, ""+lengthFilter)
                        .setText(R.id.etContent, item.getValue());
                EditText editText = helper.getView(R.id.etContent);
                // isArrImg controls whether the field can be edited.
                editText.setEnabled(item.isArrImg());
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter) {}});

                // 实时更新输入的数据
                // 500毫秒输入间隔时间，
                Disposable sub = RxTextView.textChanges(editText)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Writing the text back into the item keeps the input after the row is
                            // recycled. textChanges also emits the current text on subscribe, so
                            // the counter is corrected about 500 ms after binding. For example, 20
                            // characters show 130.
                            item.setValue(s.toString());
                            //随后设置字数统计
                            helper.setText(R.id.tvContentTip,String.valueOf(lengthFilter - s.toString().length()));
                        });
                // Kept so the next bind of this view can dispose the subscription.
                editText.setTag(R.id.etContent, sub);
                break;
            case 4:
                // Routes taps on tvDel to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.tvDel);
                break;
            case 5:
                helper.setText(R.id.key, item.getKey());
                SwitchButton switchButton = helper.getView(R.id.switchButton);
                // The switch state comes from the bean before the new listener is attached.
                if (item.isCheck()) {
                    helper.setChecked(R.id.switchButton, true);
                } else {
                    helper.setChecked(R.id.switchButton, false);
                }
                // Records the new state in the bean, then reports it through the listener.
                switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    item.setCheck(isChecked);
                    listener.onItemVisiableChangedListener(isChecked);
                });
                break;
            case 6:
                helper.setText(R.id.key, item.getKey())
                        .setVisible(R.id.image, item.isArrImg());
                // The value holds an image address. An empty value hides the image view.
                if (!TextUtils.isEmpty(item.getValue())) {
                    helper.setVisible(R.id.value, true);
                    GlideUtil.showUrlImg(item.getValue(), helper.getView(R.id.value));
                } else {
                    helper.setVisible(R.id.value, false);
                }
                break;
        }
    }

    /**
     * One listener shared by all seven day boxes. It maps each box id to its day number, where
     * cbOne is Monday = 2 and cbSeven is Sunday = 1. Checking a box adds its entry to the map and
     * unchecking removes it.
     */
    private CompoundButton.OnCheckedChangeListener cb = (buttonView, isChecked) -> {
        //选择周规则
        if (buttonView.getId() == R.id.cbOne) {
            if (isChecked) {
                map.put(2, "周一");
            } else {
                map.remove(2);
            }
        } else if (buttonView.getId() == R.id.cbTwo) {
            if (isChecked) {
                map.put(3, "周二");
            } else {
                map.remove(3);
            }
        } else if (buttonView.getId() == R.id.cbThree) {
            if (isChecked) {
                map.put(4, "周三");
            } else {
                map.remove(4);
            }
        } else if (buttonView.getId() == R.id.cbFour) {
            if (isChecked) {
                map.put(5, "周四");
            } else {
                map.remove(5);
            }
        } else if (buttonView.getId() == R.id.cbFive) {
            if (isChecked) {
                map.put(6, "周五");
            } else {
                map.remove(6);
            }
        } else if (buttonView.getId() == R.id.cbSix) {
            if (isChecked) {
                map.put(7, "周六");
            } else {
                map.remove(7);
            }
        } else if (buttonView.getId() == R.id.cbSeven) {
            if (isChecked) {
                map.put(1, "周日");
            } else {
                map.remove(1);
            }
        }
    };

    /**
     * Returns the live map rather than a copy, so callers see later checkbox changes.
     */
    public Map<Integer, String> getMap() {
        return map;
    }

    /**
     * Receives the new switch state each time a type 5 row is toggled.
     */
    public interface OnItemVisiableChangedListener {
        void onItemVisiableChangedListener(boolean isVisiable);
    }
}
