/*
 * Sets up a batch-assignment screen where a fixed list of seven subject items can be checked one
 * at a time or all at once, and keeps a selected-count label in step with them. Row taps, row
 * checkbox taps and the header select-all checkbox each change the items' check flags. Each of
 * them then rebuilds the label from the size of the adapter's getCheck() list, so the number shown
 * always comes from the adapter and not from a separate counter. A bottom filter dialog and a
 * no-data tip view are built here when asked for.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityStudentAssignBinding;
import com.ralderix.xzb.ui.education.adapter.StudentAssignAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.dialog.StudentFilterDialog;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class StudentAssignActivity extends BaseActivity<EducationViewModel, ActivityStudentAssignBinding> {
    /**
     * Created in initView and used by every listener below. initView must run before initClick
     * because the select-all subscription calls into the adapter straight away.
     */
    private StudentAssignAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the most recently shown filter dialog and is replaced each time showDialog runs.
     */
    private StudentFilterDialog dialog = null;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StudentAssignActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_assign);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("批量分配");
        initView();
        initClick();
    }

    private void initView() {
        // Each item starts unchecked.
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("语文", 0, false));
        data.add(new ItemBean("历史", 0, false));
        data.add(new ItemBean("数学", 0, false));
        data.add(new ItemBean("英文", 0, false));
        data.add(new ItemBean("政治", 0, false));
        data.add(new ItemBean("生物", 0, false));
        data.add(new ItemBean("地理", 0, false));
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0,
                R.dimen.dp_0);
        adapter = new StudentAssignAdapter(data);
        recyclerView.setAdapter(adapter);
        // A row tap flips the bean's flag first, so setItemCheck and the getCheck() call that
        // follows both see the new state.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean itemBean = adapter.getItem(position);
            itemBean.setCheck(!itemBean.isCheck());
            adapter.setItemCheck(position);
            bindingView.tvSelNum.setText(getString(R.string.fm_sel_student, String.valueOf(adapter.getCheck().size())));
        });
        // The row checkbox has already toggled itself, so its current isChecked value is copied
        // into the bean. Inverting the flag again here would undo the tap.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ItemBean itemBean = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.checkbox:
                    CheckBox checkBox = (CheckBox) view;
                    itemBean.setCheck(checkBox.isChecked());
                    bindingView.tvSelNum.setText(getString(R.string.fm_sel_student, String.valueOf(adapter.getCheck().size())));
                    break;
            }
        });
    }

    private void initClick() {
        // RxBinding's checkedChanges emits the box's current state as soon as it is subscribed.
        // This handler therefore runs once during onCreate with the initial value, then on every
        // toggle, and each time pushes that state to all rows through setCheck.
        RxCompoundButton.checkedChanges(bindingView.checkbox)
                .subscribe(aBoolean -> {
                    adapter.setCheck(aBoolean);
                    bindingView.tvSelNum.setText(getString(R.string.fm_sel_student, String.valueOf(adapter.getCheck().size())));
                });
        // throttleFirst passes the first click and drops any others within the next second.
        RxView.clicks(bindingView.tvSelClass).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                });
    }

    private void loadData() {

    }

    private void showNoData() {
        // Each call adds a new tip view to frameLayout on top of its existing children and leaves
        // earlier tips in place.
        View tipView = ViewUtil.getTipView(this, bindingView.frameLayout, "search");
        bindingView.frameLayout.addView(tipView);
        tipView.setOnClickListener(v -> {

        });
    }

    private void showDialog() {
        dialog = new StudentFilterDialog();
        // The lambda's dialog parameter shadows the field, so dismiss acts on the DialogInterface
        // handed to the button callback.
        dialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
}
