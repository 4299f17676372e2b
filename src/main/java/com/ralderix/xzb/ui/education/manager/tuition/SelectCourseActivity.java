/*
 * Multi-select course picker. It loads the school's courses into SelectCourseAdapter and copies
 * each row's checkbox state onto its bean. A header checkbox and the underlined "全选" text toggle
 * every row. Saving collects the checked courses and posts an ItemBean keyed BINDTUITION under
 * TUITION_MISC_ADD, carrying the names list text and the comma-separated ids for FeesAddActivity
 * to read. The screen then closes.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.databinding.ActivitySelectCourseBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.SelectCourseAdapter;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * 选择课程
 */

public class SelectCourseActivity extends BaseActivity<CourseChargeViewModel, ActivitySelectCourseBinding> {

    /**
     * The key FeesAddActivity compares against to recognise a course selection.
     */
    public static final String BINDTUITION = "bindTuition";
    private static final String DATABEAN = "dataBean";
    private SelectCourseAdapter adapter;
    private String type;

    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, SelectCourseActivity.class).putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_course);
        showContentView();

        setTitle("选择课程");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        bindingView.tvAll.setText(SpannableStringUtils.getBuilder("全选").setUnderline().create());

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView,
                R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty. loadData fills it once the course list arrives.
        adapter = new SelectCourseAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolCourseBean.DataBean item = (SchoolCourseBean.DataBean) adapter.getItem(position);
                }
        );
        // Keeps each bean's check flag in step with its row checkbox, so the save handler can
        // collect selections with getCheckData.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    SchoolCourseBean.DataBean itemBean = (SchoolCourseBean.DataBean) adapter.getItem(position);
                    if (view.getId() == R.id.checkbox) {
                        CheckBox checkBox = (CheckBox) view;
                        itemBean.setCheck(checkBox.isChecked());
                    }
                }
        );
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Example: checking 语文 (id 3) and 数学 (id 7) gives the names text "[语文, 数学]"
                    // and the ids text "[3, 7]". Stripping turns the ids into "3, 7".
                    List<SchoolCourseBean.DataBean> dataList = adapter.getCheckData();
                    if (dataList.size() > 0) {
                        List<String> courseList = new ArrayList<>();
                        List<Long> courseIds = new ArrayList<>();

                        for (SchoolCourseBean.DataBean bean : dataList) {
                            courseList.add(bean.getCourseName());
                            courseIds.add(Long.valueOf(bean.getId()));
                        }

                        String toString = courseList.toString();
                        String replace = courseIds.toString();
                        // strip removes any '[' or ']' characters from both ends, which leaves the
                        // ids separated by ", ".
                        replace = StringUtils.strip(replace, "[]");

                        RxBus.getDefault().post(RxCodeConstants.TUITION_MISC_ADD, new ItemBean(replace, BINDTUITION, toString));
                    } else {
                        ToastUtils.showShort("请选择课程");
                    }
                    // Runs in both branches, so an empty selection closes the screen after the
                    // toast without posting anything.
                    finish();
                });

        // checkedChanges also emits the checkbox's current state on subscribe. That means
        // setAllCheck runs once at start-up, before any data has loaded.
        RxCompoundButton.checkedChanges(bindingView.checkbox)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(isChecked -> adapter.setAllCheck(isChecked));

        RxView.clicks(bindingView.tvAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // setChecked also triggers the checkedChanges subscription above. That
                    // subscription calls setAllCheck with the same value unless its 500 ms
                    // throttle drops it.
                    boolean isChecked = !bindingView.checkbox.isChecked();
                    bindingView.checkbox.setChecked(isChecked);
                    adapter.setAllCheck(isChecked);
                });
    }

    private void loadData() {
        // The dialog is dismissed in the callback on both success and failure.
        CircleDialog.show(this);
        viewModel.courseList().observe(this, data -> {
            if (data != null && data.getStatus() == 200) {
                adapter.setNewData(data.getData());
            } else {
                ToastUtils.showShort(data != null ? data.getMessage() : "网络连接错误！");
            }
            CircleDialog.dismiss(this);
        });
    }
}
