/*
 * Lists the classes of one course and adds the given students to the class the user checks.
 * courseId and stuIds arrive as extras. loadData fills SelectClassAdapter with the classes for
 * that course, and tapping a row makes the adapter mark it as checked. save sends the adapter's
 * checked value and the student ids to addStudent, and on success closes StudentAssignActivity and
 * this screen.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.ui.education.manager.student.adapter.SelectClassAdapter;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

import java.util.concurrent.TimeUnit;

public class SelectClassActivity extends BaseActivity<StudentViewModel, ActivityListRefreshHeadBinding> {

    private static final String CourseId = "CourseId";
    private static final String StuIds = "StuIds";
    private RecyclerView recyclerView;
    private SelectClassAdapter adapter;
    /**
     * Defaults to 0 when the extra is missing, because getLongExtra is called with 0 as its
     * fallback.
     */
    private long courseId = 0;
    /**
     * Passed to addStudent unchanged, in whatever form the caller supplied.
     */
    private String stuIds = "";


    public static void startActivity(Context context, long courseId, String stuIds) {
        context.startActivity(new Intent(context, SelectClassActivity.class)
                .putExtra(CourseId, courseId)
                .putExtra(StuIds, stuIds));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        setTitle("全部班级");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        courseId = getIntent().getLongExtra(CourseId, 0);
        stuIds = getIntent().getStringExtra(StuIds);


        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter is built with the week map from XzbUtils and with no rows; loadData fills it
        // later.
        adapter = new SelectClassAdapter(null, XzbUtils.getWeekMap());
        recyclerView.setAdapter(adapter);

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // The reload starts 2000 ms after the pull, and the indicator is finished as soon as
        // loadData is called.
        refreshLayout.setOnRefreshListener(refreshlayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));
    }


    private void initClick() {

        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> save());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SchoolClassBean.DataBean dataBean = adapter.getItem(position);
            // The adapter keeps the checked position, and save reads it back through getCheckData.
            adapter.setCheck(position);
        });
    }

    private void loadData() {
        // No loading dialog is shown here; showContentView runs on every response, including
        // failures.
        viewModel.getClassByCourseId(courseId).observe(this, response -> {
            showContentView();
            if (response != null && response.getStatus() == 200) {
                // A null or empty list clears the rows and shows the empty tip view instead.
                if (response.getData() != null && !response.getData().isEmpty()) {
                    adapter.setNewData(response.getData());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));
                }
            } else {
                ToastUtils.showShort(response != null ? response.getMessage() : "网络连接错误！");
            }
        });
    }

    private void save(){
        // Only a value above 0 counts as a selection, and the same value is sent to addStudent.
        // Otherwise a toast asks the user to pick a class.
        if(adapter.getCheckData() > 0){
            viewModel.addStudent(adapter.getCheckData(), stuIds).observe(this, response -> {
                showContentView();
                if (response != null && response.getStatus() == 200) {
                    ToastUtils.showShort(response.getMessage());
                    // On success the assign screen is finished along with this one, so the user
                    // returns to the screen before both.
                    FinishActivityManager.getManager().finishActivity(StudentAssignActivity.class);
                    finish();
                } else {
                    ToastUtils.showShort(response != null ? response.getMessage() : "网络连接错误！");
                }
            });
        } else{
            ToastUtils.showShort("请选择班级！");
        }
    }
}
