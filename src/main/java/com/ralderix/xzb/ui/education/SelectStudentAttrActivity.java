/*
 * One screen serves two pickers, chosen by the int extra type. The value 1 lists four student
 * sources. Any other value, including the default 0 when the extra is missing, lists eight grade
 * levels. initView reads the type, sets the matching title, builds ItemBeans, shows them through
 * SelectStudentAttrAdapter and writes each checkbox click back into its bean. showNoData places a
 * tip view inside the frame layout, and showDialog opens a StudentFilterDialog that its cancel
 * button closes.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivitySelectStudentAttrBinding;
import com.ralderix.xzb.ui.education.adapter.SelectStudentAttrAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.dialog.StudentFilterDialog;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择来源  或者 选择年级
 */
@SuppressLint("CheckResult")
public class SelectStudentAttrActivity extends BaseActivity<EducationViewModel, ActivitySelectStudentAttrBinding> {
    private RecyclerView recyclerView;
    private SelectStudentAttrAdapter adapter;
    private StudentFilterDialog dialog = null;
    /**
     * Picker mode read from the intent. It is 1 for sources and anything else for grades.
     */
    private int type;
    private static final String TYPE = "type";

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, SelectStudentAttrActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_student_attr);
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
        initClick();
    }

    private void initView() {
        // Returns 0 when the extra is absent, and 0 falls into the grade branch below.
        type = getIntent().getIntExtra(TYPE, 0);
        List<ItemBean> list = new ArrayList<>();
        // The title and list are chosen together, so the title always matches the kind of entries
        // shown.
        if (type == 1) {
            setTitle("选择学员来源");
            list.add(new ItemBean("上门", 0, false));
            list.add(new ItemBean("活动", 0, false));
            list.add(new ItemBean("转介绍", 0, false));
            list.add(new ItemBean("其他", 0, false));
        } else {
            setTitle("选择年级");
            list.add(new ItemBean("小班", 0, false));
            list.add(new ItemBean("中班", 0, false));
            list.add(new ItemBean("大班", 0, false));
            list.add(new ItemBean("学前", 0, false));
            list.add(new ItemBean("一年级", 0, false));
            list.add(new ItemBean("二年级", 0, false));
            list.add(new ItemBean("三年级", 0, false));
            list.add(new ItemBean("四年级", 0, false));
        }
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

        adapter = new SelectStudentAttrAdapter(list);
        recyclerView.setAdapter(adapter);
        // A CheckBox toggles before this listener runs, so isChecked holds the new state. That
        // state is written to the bean at position. Clicks on other child ids are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ItemBean itemBean = ((SelectStudentAttrAdapter) adapter).getItem(position);
            switch (view.getId()) {
                case R.id.checkbox:
                    CheckBox checkBox = (CheckBox) view;
                    itemBean.setCheck(checkBox.isChecked());
                    break;
            }
        });

    }

    private void initClick() {

    }

    private void loadData() {
    }

    private void showNoData() {
        // addView places the returned tip view in frameLayout. Nothing removes an earlier tip, so
        // each call adds another view.
        View view = ViewUtil.getTipView(this, bindingView.frameLayout, "search");
        bindingView.frameLayout.addView(view);
        view.setOnClickListener(v -> {

        });
    }


    /**
     * 弹出选择框
     */
    private void showDialog() {
        // A new dialog is created on every call and stored in the field, replacing the reference
        // to any earlier one.
        dialog = new StudentFilterDialog();
        // The callback's own dialog parameter shadows the field, and dismissing it closes the
        // sheet that was shown.
        dialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        // The dialog is shown through the support fragment manager under a fixed tag.
        dialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
}
