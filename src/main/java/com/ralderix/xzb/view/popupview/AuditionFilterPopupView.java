/*
 * Right-side drawer that lets the user choose audition filter values before submitting them.
 * onCreate builds five rows in a fixed order and puts them in an adapter. Tapping a type-2 row
 * opens a second drawer: a list picker for the first four rows, or a text box for the follow-up
 * row. When that drawer closes, its value is written back into the tapped row. Submit publishes
 * the row list through getResult. Closing the drawer any other way leaves the result null, because
 * onShow clears it.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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

public class AuditionFilterPopupView extends DrawerPopupView {
    /**
     * Null while the drawer is open; it becomes the row list only when submit is pressed.
     */
    private List<FilterBean> result;
    /**
     * Position of the last tapped row; showEditDialog reads it to know which row to update.
     */
    private int index;
    private OptionAuditionPopupView optionPopupView;
    private OptionEditPopupView optionEditPopupView;
    private CommonFilterAdapter adapter;


    public AuditionFilterPopupView(@NonNull Context context) {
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
        // This list is the same object the adapter edits, so the values picked later are the ones
        // submit hands out.
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean(2, -1, "试听状态", ""));
        list.add(new FilterBean(2, 0, "课程", ""));
        list.add(new FilterBean(2, 0, "班级", ""));
        list.add(new FilterBean(2, 0, "教师", ""));
        list.add(new FilterBean(2, 0, "跟进人", ""));
        TextView submit = findViewById(R.id.submit);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new CommonFilterAdapter(list);
        recyclerView.setAdapter(adapter);
        // Only rows with item type 2 react to taps; each key is matched by its exact label text.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FilterBean filterBean = adapter.getItem(position);
            // Stored before any drawer opens, because the edit callback reads the field instead of
            // taking a parameter.
            index = position;
            if (filterBean.getItemType() == 2) {
                switch (filterBean.getKey()) {
                    case "试听状态":
                        showDialog(index);
                        break;
                    case "课程":
                        showDialog(index);
                        break;
                    case "班级":
                        showDialog(index);
                        break;
                    case "教师":
                        showDialog(index);
                        break;
                    case "跟进人":
                        showEditDialog();
                        break;
                }
            }
        });
        submit.setOnClickListener(v -> {
            // No copy is made: the caller receives the adapter's live list.
            result = list;
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Cleared on every show, so a drawer that is dismissed without submitting reports null.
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
     * 试听状态、课程、班级、教师对应的列表
     *
     * @param index 所点击条目的位置
     */
    private void showDialog(int index) {
        // A new picker is built on each tap and given the row position; the field then points at
        // the newest one.
        optionPopupView = new OptionAuditionPopupView(getContext(), index);
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();

                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // Read in the child's onDismiss, after the user has finished picking.
                        String result = optionPopupView.getValue();
                        long id = optionPopupView.getKey();
                        // An empty pick leaves the row's earlier id and value unchanged.
                        if (!TextUtils.isEmpty(result)) {
                            // Uses the method's index parameter captured by the callback, not the
                            // field.
                            adapter.getItem(index).setId(id);
                            adapter.getItem(index).setValue(result);
                            adapter.notifyItemChanged(index);
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true)
                .hasShadowBg(false)
                .asCustom(optionPopupView)
                .show();

    }

    /**
     * 跟进人对应的输入框
     */
    private void showEditDialog() {
        optionEditPopupView = new OptionEditPopupView(getContext());
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();

                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // Only a value is set here; this row's id is never changed.
                        String result = optionEditPopupView.getValue();

                        if (!TextUtils.isEmpty(result)) {

                            adapter.getItem(index).setValue(result);
                            adapter.notifyItemChanged(index);
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true)
                .hasShadowBg(false)
                .asCustom(optionEditPopupView)
                .show();

    }

}
