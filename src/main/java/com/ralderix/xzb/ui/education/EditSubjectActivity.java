/*
 * Screen for choosing teaching subjects from a fixed list of seven, each with a checkbox. initView
 * builds the list as ItemBeans, shows it through EditSubjectAdapter and copies a checkbox's state
 * into its ItemBean whenever that checkbox is clicked. onCreate gives the title bar a yellow save
 * label. initClick throttles taps on that label to one per second, then calls the adapter's
 * getCheckData and shows a toast.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.education.adapter.EditSubjectAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.education.TeacherViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择科目
 */
@SuppressLint("CheckResult")
public class EditSubjectActivity extends BaseActivity<TeacherViewModel, ActivityListRefreshTopBinding> {
    private EditSubjectAdapter adapter;
    /**
     * Extra key under which startActivity places the ItemBean it is given.
     */
    private static final String DATABEAN = "dataBean";

    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, EditSubjectActivity.class).putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        setTitle("授课科目");
        // Sets the text and yellow color of the right title view, which initClick later binds
        // through tvTitleRight.
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("语文", 0, false));
        list.add(new ItemBean("历史", 0, false));
        list.add(new ItemBean("数学", 0, false));
        list.add(new ItemBean("英文", 0, false));
        list.add(new ItemBean("政治", 0, false));
        list.add(new ItemBean("生物", 0, false));
        list.add(new ItemBean("地理", 0, false));
        adapter = new EditSubjectAdapter(list);
        recyclerView.setAdapter(adapter);
        // The lambda parameter named adapter shadows the field, so the cast applies to the adapter
        // passed in by the callback. position picks the bean from the list built above.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ItemBean itemBean = ((EditSubjectAdapter) adapter).getItem(position);
            // Only the checkbox id is handled. Clicks on any other registered child view change
            // nothing.
            switch (view.getId()) {
                case R.id.checkbox:
                    CheckBox checkBox = (CheckBox) view;
                    // A CheckBox toggles before its click listener runs, so isChecked already
                    // reports the new state. Storing it keeps the bean in step with the box on
                    // screen.
                    itemBean.setCheck(checkBox.isChecked());
                    break;
            }
        });
    }

    private void initClick() {
        // throttleFirst lets one save tap through per second, so repeated taps do not run
        // getCheckData several times.
        RxView.clicks(this.getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    adapter.getCheckData();
                    ToastUtils.showShort("保存");
                });
    }

    private void upload(File file) {
        CircleDialog.show(this);
    }
}
