/*
 * Lists the classes of the manager's school, either grouped into unscheduled and scheduled
 * sections or, after filtering, as one flat list. loadData asks for the first page for the stored
 * school id and builds a section list: each non-empty group gets a header entry followed by one
 * entry per class. The right-side filter popup reports its choices when it is dismissed, and
 * loadFilterData sends the same request with extra parameters. It then swaps the RecyclerView over
 * to the flat adapter. Both paths write the response total into the title. loadData runs on every
 * onResume and on pull-to-refresh, and it puts the grouped adapter back, so a filtered view is
 * replaced whenever the screen resumes.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.ClassAdapter;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.ClassStickAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.view.popupview.ClassFilterPopupView;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClassActivity extends BaseActivity<ClassViewModel, ActivityListRefreshHeadBinding> {

    //班级列表
    private ClassStickAdapter classStickAdapter;
    /**
     * Holds only filter results; the two adapters are swapped in and out on the same RecyclerView.
     */
    private ClassAdapter classAdapter;//筛选结果

    private RecyclerView recyclerView;
    /**
     * Kept as a field so the dismiss callback can read the choices; a new popup replaces it each
     * time the filter opens.
     */
    private ClassFilterPopupView popupView;

    /**
     * Rebuilt on each loadData response; setData appends to it, so it must be assigned before
     * setData is called.
     */
    private List<TopSectionEntity> appList;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ClassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();

        // Shows a count of "0" until the first response supplies the real total.
        setTitle(getString(R.string.fm_class, "0"));
        setImageRight(R.drawable.ic_add_black);
        setImageRightTwo(R.drawable.ic_filter);

        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        // Prepares the list for the sectioned adapter set just below.
        RecyclerViewUtil.setRecyclerViewStick(this, recyclerView);
        classStickAdapter = new ClassStickAdapter(null);
        classAdapter = new ClassAdapter(null);

        recyclerView.setAdapter(classStickAdapter);

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout_x -> {

            // Runs loadData after 2000 ms; finishRefresh and resetNoMoreData run right after the
            // request is issued, so the indicator stops before the response arrives, and
            // resetNoMoreData re-enables load-more.
            refreshLayout.getLayout().postDelayed(() -> {

                loadData();

                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//恢复上拉状态
            }, 2000);

        });

    }

    private void initClick() {
        //add
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //start next
                    ClassAddActivity.startActivity(this, null);
                });

        //filter
        RxView.clicks(getView(R.id.ivRightTwo))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //start next
                    showFilterDialog();
                });

        // Only class rows open details; header rows are ignored, and non-header entries hold a
        // SchoolClassBean.DataBean as built in setData.
        classStickAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            //start next
            TopSectionEntity topSectionEntity = classStickAdapter.getItem(position);
            if (!topSectionEntity.isHeader) {
                ClassInfoActivity.startActivity(this, (SchoolClassBean.DataBean) topSectionEntity.t);
            }
        });
    }

    /** load data */

    private void loadData() {
        // Always asks for page 1 with per_page_more rows; no later pages are requested here.
        Map<String, Object> options = new HashMap<>();
        options.put("page", 1);
        options.put("rows", HttpUtils.per_page_more);
        options.put("schoolId", UserSpUtils.getManagerSchoolId());

        viewModel.classes(options)
                .observe(this, bean -> {
                    // The loading dialog is dismissed on both success and failure.
                    CircleDialog.dismiss(this);
                    if (bean != null && bean.getStatus() == 200) {
                        // Reattaches the grouped adapter, because an earlier filter may have left
                        // the flat adapter in place.
                        recyclerView.setAdapter(classStickAdapter);
                        setTitle(getString(R.string.fm_class, String.valueOf(bean.getData().getTotal())));
                        appList = new ArrayList<>();
                        // If either group has items, the unscheduled group is added first and the
                        // scheduled group second; if both are empty, the list is cleared and a
                        // search tip view is shown.
                        if ((bean.getData().getUnSelect() != null && !bean.getData().getUnSelect().isEmpty()) ||
                                (bean.getData().getSelected() != null && !bean.getData().getSelected().isEmpty())) {
                            setData(bean.getData().getUnSelect());
                            setData(bean.getData().getSelected());
                            classStickAdapter.setNewData(appList);
                        } else {
                            classStickAdapter.setNewData(null);
                            classStickAdapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "search"));
                        }
                    } else {
                        // A null response shows a fixed network error text instead of a server
                        // message.
                        ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                    }
                });
    }

    //筛选
    private void loadFilterData(int isClosing, int isClassScheduling, long courseId, long teacherId,
                                long classRoomId) {

        Map<String, Object> options = new HashMap<>();
        options.put("page", 1);
        options.put("rows", HttpUtils.per_page_more);
        options.put("schoolId", UserSpUtils.getManagerSchoolId());
        // Status flags use -1 and ids use 0 to mean "no filter", so those keys are left out; for
        // example, isClosing -1 sends no key, while 1 sends isClosing=1.
        if (isClosing >= 0) {
            options.put("isClosing", isClosing);
        }
        if (isClassScheduling >= 0) {
            options.put("isClassScheduling", isClassScheduling);
        }
        if (courseId != 0) {
            options.put("courseId", courseId);
        }
        if (teacherId != 0) {
            options.put("teacherId", teacherId);
        }
        if (classRoomId != 0) {
            options.put("classRoomId", classRoomId);
        }

        viewModel.classes(options)
                .observe(this, bean -> {
                    CircleDialog.dismiss(this);
                    if (bean != null && bean.getStatus() == 200) {
                        setTitle(getString(R.string.fm_class, String.valueOf(bean.getData().getTotal())));
                        // The flat list puts the selected group before the unselected one, which
                        // is the reverse of the grouped view.
                        recyclerView.setAdapter(classAdapter);
                        List<SchoolClassBean.DataBean> list = new ArrayList<>();
                        if (bean.getData().getSelected() != null && !bean.getData().getSelected().isEmpty()) {
                            list.addAll(bean.getData().getSelected());
                        }
                        if (bean.getData().getUnSelect() != null && !bean.getData().getUnSelect().isEmpty()) {
                            list.addAll(bean.getData().getUnSelect());
                        }

                        // An empty combined result clears the adapter and shows the search tip
                        // view instead.
                        if (!list.isEmpty()) {
                            classAdapter.setNewData(list);
                        } else {
                            classAdapter.setNewData(null);
                            classAdapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "search"));
                        }

                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                    }
                });
    }

    /**
     * 按排课状态添加分组数据
     */
    private void setData(List<SchoolClassBean.DataBean> list) {
        // A null or empty group adds no header and no rows.
        if (list == null || list.isEmpty()) {
            return;
        }
        String title;

        // The header title comes from the first element's isClassScheduling only; for example, a
        // list of 3 whose first item has 0 gets the header "未排课" with count 3, followed by 3 item
        // entries, adding 4 entries in all.
        if (list.get(0).getIsClassScheduling() == 0) {
            title = "未排课";
        } else {
            title = "已排课";
        }
        appList.add(new TopSectionEntity(true, title, true, list.size()));
        for (int i = 0; i < list.size(); i++) {
            appList.add(new TopSectionEntity(list.get(i)));
        }
    }

    /** 弹出筛选框 */

    private void showFilterDialog() {
        // A fresh popup is built on every open, so earlier choices are not carried over by this
        // code.
        popupView = new ClassFilterPopupView(this);

        XPopup.Builder builder = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();

                        // The result is read on every dismiss, and a null result skips the reload.
                        List<FilterBean> list = popupView.getResult();
                        if (list != null) {
                            // Expects at least six entries in fixed positions: 0 and 1 set
                            // isClosing, 2 sets scheduling, and 3 to 5 hold the course, teacher
                            // and room ids; if both 0 and 1 are checked, isClosing ends as 1
                            // because 1 is tested last.
                            int isClosing = -1;
                            if (list.get(0).isCheck()) {
                                isClosing = 0;
                            }
                            if (list.get(1).isCheck()) {
                                isClosing = 1;
                            }
                            int isClassScheduling = -1;
                            // Only 0 can be chosen here; if entry 2 is unchecked, the value stays
                            // -1 and the parameter is left out.
                            if (list.get(2).isCheck()) {
                                isClassScheduling = 0;
                            }
                            long courseId = 0;
                            // Ids of 0 or below stay 0 and are left out of the request.
                            if (list.get(3).getId() > 0) {
                                courseId = list.get(3).getId();
                            }
                            long teacherId = 0;
                            if (list.get(4).getId() > 0) {
                                teacherId = list.get(4).getId();
                            }
                            long classRoomId = 0;
                            if (list.get(5).getId() > 0) {
                                classRoomId = list.get(5).getId();
                            }

                            loadFilterData(isClosing, isClassScheduling, courseId,
                                    teacherId, classRoomId);

                        }

                    }
                })
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true);

        builder.asCustom(popupView)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the grouped list on every resume, including the first display after onCreate and
        // each return from the add or detail screen.
        loadData();
    }
}
