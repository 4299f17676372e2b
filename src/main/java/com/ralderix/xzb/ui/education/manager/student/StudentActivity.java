/*
 * Shows a school's students split into sections by isChooseClass, with a side filter panel and
 * shortcuts to search, student details and batch assignment. loadData runs on every onResume and
 * on pull-to-refresh. It builds a sectioned list through setData for StudentAdapter, and keeps the
 * unselected group in unList for the assign screen. showDialog opens StudentFilterPopupView,
 * copies its result into the five filter fields on dismiss and calls loadFilterData, which swaps
 * the RecyclerView over to the flat StudentFilterAdapter. Each successful response updates the
 * count in the title from its total.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.student.adapter.StudentAdapter;
import com.ralderix.xzb.ui.education.manager.student.adapter.StudentFilterAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.popupview.StudentFilterPopupView;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 学员管理
 */
public class StudentActivity extends BaseActivity<StudentViewModel, ActivityListRefreshHeadBinding> {
    private RecyclerView recyclerView;
    private StudentAdapter adapter;
    private StudentFilterAdapter filterAdapter;
    /**
     * Replaced by a new list on each successful loadData before setData appends to it.
     */
    private List<TopSectionEntity> appList;
    /**
     * Holds the unselected group from the last successful loadData; the more shortcut passes it to
     * StudentAssignActivity.
     */
    private ArrayList<StudentCourseListBean.DataBean.Student> unList;//未排班学员

    private StudentFilterPopupView popupView;

    /**
     * Filter state written by the popup's dismiss callback; a zero value means loadFilterData
     * leaves that key out of the request.
     */
    private int isChooseClass = 0;
    private int remainStatus = 0;
    private long courseId = 0;
    private long classId = 0;
    private long gradeId = 0;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StudentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        // Shows a count of 0 until the first response replaces it.
        setTitle(getString(R.string.fm_student, "0"));
        setImageRight(R.drawable.ic_filter);
        setImageRightTwo(R.drawable.ic_teacher_search);
        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        // Sticky-header setup, matching the header rows StudentAdapter receives from setData.
        RecyclerViewUtil.setRecyclerViewStick(this, recyclerView);

        // Both adapters start empty and only adapter is attached; the first data comes from
        // onResume calling loadData.
        filterAdapter = new StudentFilterAdapter(null);
        adapter = new StudentAdapter(null);
        recyclerView.setAdapter(adapter);

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//设置是否开启自动加载
        // Waits 2000 ms before reloading, then ends the refresh animation at once rather than when
        // the response arrives; it always reloads the unfiltered list.
        refreshLayout.setOnRefreshListener(refreshLayout1 ->
                refreshLayout.getLayout().postDelayed(() -> {
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));
    }

    private void initClick() {
        // throttleFirst drops repeat taps within one second, so one burst of taps opens the popup
        // or the search screen only once.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showDialog());

        RxView.clicks(getView(R.id.ivRightTwo))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> StudentSearchActivity.startActivity(this));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TopSectionEntity topSectionEntity = adapter.getItem(position);
            // Header rows carry no student in t, so taps on them are ignored.
            if (!topSectionEntity.isHeader) {
                StudentCourseListBean.DataBean.Student student = (StudentCourseListBean.DataBean.Student) topSectionEntity.t;
                StudentInfoActivity.startActivity(this, student.getId(), student.getStuName());
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The more view sits on a section header; if the last load had unselected students,
            // they go to StudentAssignActivity, otherwise a toast is shown.
            if (view.getId() == R.id.more) {
                if (unList == null || unList.isEmpty()) {
                    ToastUtils.showShort("没有排位学员！");
                } else {
                    StudentAssignActivity.startActivity(this, unList);
                }
            }
        });
    }

    private void loadData() {
        Map<String, Object> options = new HashMap<>();
        // Only the school id is sent, so this request ignores the filter fields.
        options.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.studentCourses(options).observe(this, studentCourseListBean -> {
            showContentView();
            if (studentCourseListBean != null && studentCourseListBean.getStatus() == 200) {
                setTitle(getString(R.string.fm_student, String.valueOf(studentCourseListBean.getTotal())));

                // A filter load may have swapped in filterAdapter; this puts the sectioned adapter
                // back before new data is set.
                if (recyclerView.getAdapter() != adapter) {
                    recyclerView.setAdapter(adapter);
                }
                appList = new ArrayList<>();
                // Sections are built if either group has students; setData skips an empty group,
                // so no empty header appears. The unselected group comes first, then the selected
                // one.
                if (studentCourseListBean.getData().getUnSelect() != null && !studentCourseListBean.getData().getUnSelect().isEmpty()
                        || studentCourseListBean.getData().getSelected() != null && !studentCourseListBean.getData().getSelected().isEmpty()) {
                    unList = (ArrayList<StudentCourseListBean.DataBean.Student>) studentCourseListBean.getData().getUnSelect();
                    setData(studentCourseListBean.getData().getUnSelect());
                    setData(studentCourseListBean.getData().getSelected());
                    adapter.setNewData(appList);
                } else {
                    // Both groups empty: the list is cleared and the empty tip view is shown.
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));
                }
            } else {
                ToastUtils.showShort(studentCourseListBean != null ? studentCourseListBean.getMessage() : "网络连接错误！");
            }
        });
    }

    private void loadFilterData() {
        Map<String, Object> options = new HashMap<>();
        // Asks for one page of HttpUtils.per_page_more rows; no further pages are requested.
        options.put("page", 1);
        options.put("rows", HttpUtils.per_page_more);
        options.put("schoolId", UserSpUtils.getManagerSchoolId());
        if (isChooseClass != 0) {
            options.put("isChooseClass", isChooseClass);
        }
        if (remainStatus != 0) {
            options.put("remainStatus", remainStatus);
        }
        // Ids go out only when positive, which pairs with the dismiss callback storing
        // non-positive ids as 0.
        if (courseId > 0) {
            options.put("courseId", courseId);
        }
        if (classId > 0) {
            options.put("classId", classId);
        }
        if (gradeId > 0) {
            options.put("gradeId", gradeId);
        }

        viewModel.studentCourses(options).observe(this, studentCourseListBean -> {
            showContentView();
            if (studentCourseListBean != null && studentCourseListBean.getStatus() == 200) {
                setTitle(getString(R.string.fm_student, String.valueOf(studentCourseListBean.getTotal())));
                // Replaces the sectioned adapter; the next loadData restores it.
                recyclerView.setAdapter(filterAdapter);
                List<StudentCourseListBean.DataBean.Student> list = new ArrayList<>();
                // Flat list with no headers: selected students first, then unselected, the reverse
                // of loadData's order.
                if (studentCourseListBean.getData().getSelected() != null && !studentCourseListBean.getData().getSelected().isEmpty()) {
                    list.addAll(studentCourseListBean.getData().getSelected());
                }
                if (studentCourseListBean.getData().getUnSelect() != null && !studentCourseListBean.getData().getUnSelect().isEmpty()) {
                    list.addAll(studentCourseListBean.getData().getUnSelect());
                }
                if (!list.isEmpty()) {
                    filterAdapter.setNewData(list);
                } else {
                    // the filter adapter is the one shown, so the empty state goes there
                    filterAdapter.setNewData(null);
                    filterAdapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));
                }
            } else {
                ToastUtils.showShort(studentCourseListBean != null ? studentCourseListBean.getMessage() : "网络连接错误！");
            }
        });
    }

    /**
     * Appends one header and then one row per student to appList. The header label comes from the
     * first student's isChooseClass alone, so each list passed in must be a single group. Example:
     * 3 unselected and then 2 selected students give header(3), 3 rows, header(2), 2 rows, 7
     * entries in all.
     */
    private void setData(List<StudentCourseListBean.DataBean.Student> list) {
        if (list == null || list.isEmpty()) return;
        String header;
        if (list.get(0).getIsChooseClass() == 0) {
            header = "未排班";
        } else {
            header = "已排班";
        }
        // The last argument passes the group size along with the header.
        appList.add(new TopSectionEntity(true, header, true, list.size()));
        for (int i = 0; i < list.size(); i++) {
            appList.add(new TopSectionEntity(list.get(i)));
        }
    }

    private void showDialog() {
        // A new popup is built on every open and kept in the field, so the dismiss callback reads
        // the result of the popup it belongs to.
        popupView = new StudentFilterPopupView(this);
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // A null result leaves the filter fields as they were and triggers no
                        // reload.
                        List<FilterBean> list = popupView.getResult();
                        if (list != null) {
                            // Result entries are read by position: 0 sets isChooseClass, 1 and 2
                            // set remainStatus, and 3 to 5 give courseId, classId and gradeId.
                            isChooseClass = list.get(0).isCheck() ? 1 : 0;
                            remainStatus = 0;
                            if (list.get(1).isCheck()) remainStatus = 1;
                            // Checked after entry 1, so if both are checked remainStatus ends as
                            // -1.
                            if (list.get(2).isCheck()) remainStatus = -1;
                            courseId = list.get(3).getId() > 0 ? list.get(3).getId() : 0;
                            classId = list.get(4).getId() > 0 ? list.get(4).getId() : 0;
                            gradeId = list.get(5).getId() > 0 ? list.get(5).getId() : 0;

                            loadFilterData();
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .asCustom(popupView)
                .show();
    }

    OnHeaderClickAdapter clickAdapter = new OnHeaderClickAdapter() {
        @Override
        public void onHeaderClick(View component, int id, int position) {
            if (id == R.id.more) {
                ToastUtils.showShort("分配");
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
