/*
 * Lists trial-lesson records for the manager's school, with paging and a filter drawer. loadData
 * builds the query from the current page and the five filter fields, then either replaces the list
 * (page 1) or appends to it. Pull-to-refresh, onResume and applying a filter all reset page to 1
 * before loading. Load-more compares the item count against the server total. Tapping a row opens
 * AuditionInfoActivity for that record.
 */
package com.ralderix.xzb.ui.education.manager.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.recruit.adapter.AuditionRecordAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.popupview.AuditionFilterPopupView;
import com.ralderix.xzb.viewmodel.manager.AuditionViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * desc: 试听记录
 */
public class AuditionRecordActivity extends BaseActivity<AuditionViewModel, ActivityListRefreshTopBinding> {

    private AuditionRecordAdapter adapter;
    /**
     * Rebuilt on every load, so a filter cleared in the drawer never lingers in later requests.
     */
    private Map<String, Object> map;
    /**
     * page is the next page to request, and total is the record count from the last successful
     * response.
     */
    private int page = 1, total = 0;

    /**
     * -1 means no status filter, because status 0 is itself a valid filter value.
     */
    private long status = -1;
    /**
     * 0 means no filter for course, class and teacher ids; only positive ids are sent.
     */
    private long courseId = 0;
    private long classId = 0;
    private long teacherId = 0;
    /**
     * An empty name means the follow-person filter is left out of the request.
     */
    private String followName = "";
    private AuditionFilterPopupView popupView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AuditionRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        setTitle("试听记录");
        setImageRight(R.drawable.ic_filter);

        initView();
        initClick();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent,
                R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        // Starts empty; data arrives through setNewData or addData in loadData.
        adapter = new AuditionRecordAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            AuditionInfoActivity.startActivity(this, adapter.getItem(position));
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After a 2000 ms delay, reloads page 1. finishRefresh is called right after the request
        // starts, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }, 2000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Stops paging once loaded items reach the total; e.g. with total 25, 20 items
                // triggers another load, and 25 shows no-more-data.
                if (adapter.getItemCount() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    loadData();
                }
                refreshLayout.finishLoadMore();
            }, 2000);
        });
    }

    private void initClick() {
        RxView.clicks(getView(R.id.ivRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            showDialog();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes returning from the detail screen replace the list rather than
        // append duplicates.
        page = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        map = new HashMap<>();
        // The requested page is captured so the callback decides replace or append by this
        // request, even if page changes before it returns.
        final int requestPage = page;
        map.put("page", requestPage);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        if (this.status > -1) {
            map.put("auditionStatus", this.status);
        }
        if (this.courseId > 0) {
            map.put("courseId", this.courseId);
        }
        if (this.classId > 0) {
            map.put("classId", this.classId);
        }
        if (this.teacherId > 0) {
            map.put("teacherId", this.teacherId);
        }
        if (!TextUtils.isEmpty(followName)) {
            map.put("followPerson", followName);
        }

        viewModel.auditionRecords(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();

                // An empty later page changes nothing, so page is not advanced and the next
                // load-more asks for the same page again.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    if (requestPage == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                        // An extra full refresh after addData, which redraws every row.
                        adapter.notifyDataSetChanged();
                    }
                    // Derived from the captured page: a successful page 2 sets page to 3.
                    page = requestPage + 1;
                } else {
                    // Only an empty first page clears the list and shows the filter tip view; an
                    // empty later page keeps what is shown.
                    if (requestPage == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "filter"));
                    }
                }
            } else {
                // A null bean shows the network error string; otherwise the server message is
                // shown.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 弹出PopupView
     */
    private void showDialog() {
        // A new drawer is built on each tap, so onDismiss reads results only from the drawer just
        // closed.
        popupView = new AuditionFilterPopupView(this);
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // A null result means nothing was applied. Otherwise entries 0 to 4 hold
                        // status, course, class, teacher and follow person, in that order.
                        List<FilterBean> list = popupView.getResult();
                        if (list != null) {
                            page = 1;
                            // Status ids of 0 or more are kept and negatives become -1; e.g. id 2
                            // filters by status 2, and id -5 removes the filter.
                            status = list.get(0).getId() >= 0 ? list.get(0).getId() : -1;
                            courseId = list.get(1).getId() > 0 ? list.get(1).getId() : 0;
                            classId = list.get(2).getId() > 0 ? list.get(2).getId() : 0;
                            teacherId = list.get(3).getId() > 0 ? list.get(3).getId() : 0;
                            followName  = !TextUtils.isEmpty(list.get(4).getValue()) ? list.get(4).getValue() : "";
                            loadData();
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .asCustom(popupView)
                .show();
    }

}
