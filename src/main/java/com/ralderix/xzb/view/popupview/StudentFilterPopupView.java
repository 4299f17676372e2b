/*
 * Shows a drawer of student filter rows and returns the rows the user confirmed. onCreate builds
 * six fixed rows: three check rows (item type 1), then three option rows (item type 2). The click
 * handlers find rows by these fixed positions. Tapping a check row's box updates its flag. Tapping
 * an option row opens a second drawer through showDialog, and when that drawer is dismissed it
 * writes the picked id and name into row 3, 4 or 5. onShow clears result and only the submit
 * button sets it, so getResult returns null after dismissal unless the user submitted.
 */
package com.ralderix.xzb.view.popupview;

import android.annotation.SuppressLint;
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
import com.ralderix.xzb.view.dialog.adapter.StudentFilterAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class StudentFilterPopupView extends DrawerPopupView {


    //过滤结果
    private List<FilterBean> result;
    private StudentFilterAdapter adapter;

    /**
     * Kept as a field so the dismiss callback built in showDialog can read the picker's result.
     * Each showDialog call replaces it with a new picker.
     */
    private OptionStudentPopupView optionPopupView;

    public StudentFilterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Row order is relied on elsewhere: the listeners use index 1 and 2 for the two
        // lesson-hour rows and indexes 3 to 5 for the option rows. Reordering or inserting rows
        // here must be matched in those handlers.
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean(1, 0L, "未排课", false));
        list.add(new FilterBean(1, 0L, "课时有余", false));
        list.add(new FilterBean(1, 0L, "课时耗尽", false));
        list.add(new FilterBean(2, 0L, "课程", ""));
        list.add(new FilterBean(2, 0L, "班级", ""));
        list.add(new FilterBean(2, 0L, "学期", ""));

        TextView submit = findViewById(R.id.submit);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new StudentFilterAdapter(list);
        recyclerView.setAdapter(adapter);

        //item点击事件
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Child clicks come from the check box inside a type 1 row. The view is cast to
            // CheckBox and its new checked state is copied into the row.
            FilterBean filterBean = adapter.getItem(position);
            if (filterBean.getItemType() == 1) {
                CheckBox checkBox;
                switch (filterBean.getKey()) {
                    case "课时耗尽":
                        checkBox = (CheckBox) view;
                        filterBean.setCheck(checkBox.isChecked());
                        // "课时耗尽" and "课时有余" exclude each other. Checking one clears the other at
                        // position 1 or 2 and redraws that row. Unchecking leaves the other row as
                        // it is.
                        if (checkBox.isChecked()) {
                            adapter.getItem(1).setCheck(false);
                            adapter.notifyItemChanged(1);
                        }
                        break;
                    case "课时有余":
                        checkBox = (CheckBox) view;
                        filterBean.setCheck(checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            adapter.getItem(2).setCheck(false);
                            adapter.notifyItemChanged(2);
                        }
                        break;
                    case "未排课":
                        // "未排课" only mirrors its own box and does not affect the other two check
                        // rows.
                        checkBox = (CheckBox) view;
                        filterBean.setCheck(checkBox.isChecked());
                        break;
                }
            }
        });

        //item点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FilterBean filterBean = adapter.getItem(position);
            // Whole-row clicks act only on type 2 option rows. The row's key picks which picker
            // type, 1, 2 or 3, showDialog opens.
            if (filterBean.getItemType() == 2) {
                switch (filterBean.getKey()) {
                    case "课程":
                        showDialog(1);
                        break;
                    case "班级":
                        showDialog(2);
                        break;
                    case "学期":
                        showDialog(3);
                        break;
                }
            }
        });

        submit.setOnClickListener(v -> {
            // Returns the same list object built in onCreate, not a copy, with whatever flags and
            // picks were set on its rows.
            result = list;
            dismiss();
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Cleared on every show, so a result from an earlier opening is not returned if this one
        // is closed without submitting.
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
     * @param type 1课程
     *             2班级
     *             3学期
     */
    private void showDialog(int type) {
        // A new picker is made on each call. The type that configures it also chooses the target
        // row below: type 1 writes row 3, type 2 writes row 4, type 3 writes row 5.
        optionPopupView = new OptionStudentPopupView(getContext(), type);
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // Read only once the picker has been dismissed. A null or empty string
                        // leaves the target row unchanged.
                        String s = optionPopupView.getResult();
                        if (!TextUtils.isEmpty(s)) {
                            // The picker result must be "id-name" with a numeric id. For example,
                            // "12-Art" sets id 12 and value "Art", and "12-A-B" the value "A-B".
                            String[] ss = s.split("-", 2);
                            if (type == 1) {
                                adapter.getItem(3).setId(Long.valueOf(ss[0]));
                                adapter.getItem(3).setValue(ss[1]);
                                adapter.notifyItemChanged(3);
                            } else if (type == 2) {
                                adapter.getItem(4).setId(Long.valueOf(ss[0]));
                                adapter.getItem(4).setValue(ss[1]);
                                adapter.notifyItemChanged(4);
                            } else if (type == 3) {
                                adapter.getItem(5).setId(Long.valueOf(ss[0]));
                                adapter.getItem(5).setValue(ss[1]);
                                adapter.notifyItemChanged(5);
                            }
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .hasShadowBg(false)
                .asCustom(optionPopupView)
                .show();
    }

}
