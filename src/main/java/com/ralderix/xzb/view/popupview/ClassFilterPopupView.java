/*
 * Right-side drawer for choosing class filters. It holds three checkbox rows followed by three
 * picker rows. Checkbox taps arrive through the child-click listener and update the rows directly;
 * the first two checkboxes exclude each other. Tapping a picker row opens a second drawer, and the
 * "id-name" string it returns is written into a fixed row position. Submit publishes the row list;
 * onShow clears the result, so closing without submitting gives null.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.CommonFilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassFilterPopupView extends DrawerPopupView {
    /**
     * Null unless submit was pressed during the current showing.
     */
    private List<FilterBean> result;
    private OptionClassPopupView optionPopupView;
    private CommonFilterAdapter adapter;


    public ClassFilterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "CustomDrawerPopupView onCreate");
        // Row order matters: the checkboxes sit at positions 0–2 and the pickers at 3–5, and later
        // code uses these positions as hard-coded numbers.
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean(3, 0, "未结业", false));
        list.add(new FilterBean(3, 0, "已结业", false));
        list.add(new FilterBean(3, 0, "未排课", false));
        list.add(new FilterBean(2, 0, "课程", ""));
        list.add(new FilterBean(2, 0, "老师", ""));
        list.add(new FilterBean(2, 0, "教室", ""));
        TextView submit = findViewById(R.id.submit);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new CommonFilterAdapter(list);
        recyclerView.setAdapter(adapter);
        // The clicked child view is cast to CheckBox, so the child ids registered in the adapter
        // must point at checkboxes.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            FilterBean bean = adapter.getItem(position);
            if (bean.getItemType() == 3) {
                switch (bean.getKey()) {
                    case "未结业":
                        boolean flag = ((CheckBox) view).isChecked();
                        bean.setCheck(flag);
                        // Checking "未结业" unchecks "已结业" at position 1; for example, row 0 checked
                        // while row 1 is checked leaves only row 0 checked. Unchecking clears just
                        // this row.
                        if (flag) {
                            adapter.getItem(1).setCheck(false);
                            adapter.notifyItemChanged(1);
                        }
                        break;
                    case "已结业":
                        flag = ((CheckBox) view).isChecked();
                        bean.setCheck(flag);
                        if (flag) {
                            adapter.getItem(0).setCheck(false);
                            adapter.notifyItemChanged(0);
                        }
                        break;
                    case "未排课":
                        // "未排课" is independent and does not touch the other rows.
                        flag = ((CheckBox) view).isChecked();
                        bean.setCheck(flag);
                        break;
                }
            }
        });
        // Picker rows map to type codes: 课程 is 1, 老师 is 2 and 教室 is 3.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FilterBean filterBean = adapter.getItem(position);
            if (filterBean.getItemType() == 2) {
                switch (filterBean.getKey()) {
                    case "课程":
                        showDialog(1);
                        break;
                    case "老师":
                        showDialog(2);
                        break;
                    case "教室":
                        showDialog(3);
                        break;
                }
            }
        });
        submit.setOnClickListener(v -> {
            // The adapter's own list is handed out, including the checkbox states.
            result = list;
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reset on each show, so an earlier submit does not leak into a later cancelled showing.
        result = null;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    public List<FilterBean> getResult() {
        return result;
    }

    public void setResult(List<FilterBean> result) {
        this.result = result;
    }


    /**
     * type：1，课程;2，老师；3，教室
     */
    private void showDialog(int type) {
        // The type is captured by the callback below and decides which row gets the picked value.
        optionPopupView = new OptionClassPopupView(getContext(), type);
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();

                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // Expected as "id-name": "12-Math" gives id 12 and value "Math". With
                        // "12-A-B" the value is "A-B". The id part must be a number and a dash must
                        // be present, or this throws. An empty result leaves the row unchanged.
                        String result = optionPopupView.getResult();
                        if (!TextUtils.isEmpty(result)) {
                            String[] strings = result.split("-", 2);
                            // Type n updates row n + 2; for example, type 2 writes into position 4
                            // ("老师"). Reordering the rows built in onCreate would break this
                            // mapping.
                            if (type == 1) {
                                adapter.getItem(3).setId(Long.valueOf(strings[0]));
                                adapter.getItem(3).setValue(strings[1]);
                                adapter.notifyItemChanged(3);
                            } else if (type == 2) {
                                adapter.getItem(4).setId(Long.valueOf(strings[0]));
                                adapter.getItem(4).setValue(strings[1]);
                                adapter.notifyItemChanged(4);
                            } else if (type == 3) {
                                adapter.getItem(5).setId(Long.valueOf(strings[0]));
                                adapter.getItem(5).setValue(strings[1]);
                                adapter.notifyItemChanged(5);
                            }
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true)
                .hasShadowBg(false)
                .asCustom(optionPopupView)
                .show();

    }
}
