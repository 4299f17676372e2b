/*
 * Lists leave requests for the manager's school, grouped under section headers, with pull to
 * refresh and paged loading. loadData requests the page held in page, and on success appends the
 * wait, processed and expired lists in that order, adding a header entry the first time each group
 * label appears, then hands appList to VacateSectionAdapter. page, total, headMap and appList are
 * shared between loadData, setData and the load-more check, and a page 1 response clears appList
 * and headMap before appending. A page 1 reload starts on every onResume and on every
 * REFRESH_VACATE event posted after a review.
 */
package com.ralderix.xzb.ui.education.manager.vacate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolVacateBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.databinding.ActivityListRefreshBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.vacate.adapter.VacateSectionAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.VacateViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VacateNewActivity extends BaseActivity<VacateViewModel, ActivityListRefreshBinding> {

    /**
     * Next page to request; it is reset to 1 for a full reload and advanced only after a
     * successful response.
     */
    private int page = 1;
    /**
     * Record count reported by the server, which does not include the section headers.
     */
    private int total = 0;
    private VacateSectionAdapter adapter;
    /**
     * Only the keys matter, as the set of group labels that already have a header; every value
     * stored is 0.
     */
    private Map<String, Integer> headMap = new HashMap<>();
    private List<TopSectionEntity> appList = new ArrayList<>();

    public static void startActivity(Context cxt) {
        cxt.startActivity(new Intent(cxt, VacateNewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        showContentView();
        setTitle("请假申请");
        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new VacateSectionAdapter(null);
        recyclerView.setAdapter(adapter);
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Both listeners wait 2000 ms before acting, and finishRefresh runs right after loadData
        // starts the request, not when its response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            // item count includes one header per section
            if (adapter.getItemCount() >= total + headMap.size()) {
                // Example: with total 25 and two section headers, this branch is taken once the
                // adapter holds 27 items.
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshLayout.finishLoadMore();
        }, 2000));

    }

    private void initClick() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopSectionEntity entity = (TopSectionEntity) adapter.getItem(position);
            // Header rows carry no request, so only item rows open VacateInfoActivity with the
            // bean stored in entity.t.
            if (!entity.isHeader) {
                VacateInfoActivity.startActivity(this, (SchoolVacateBean.DataBean.VacateBean) entity.t);
            }
        });
    }

    private void loadData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The page is captured before the asynchronous call, so the handler checks and advances
        // from the page actually requested even if page is reset meanwhile by a refresh or
        // onResume.
        final int requestPage = page;
        paramsMap.put("page", requestPage);
        paramsMap.put("rows", HttpUtils.per_page);
        paramsMap.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.leaveRequests(paramsMap).observe(this, (SchoolVacateBean bean) -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                // Only a first-page response clears the lists; later pages append, so a label
                // already in headMap from an earlier page gets no second header.
                if (requestPage == 1) {
                    appList.clear();
                    headMap.clear();
                }
                // Groups are appended in the order wait, processed, expired, so on page 1 their
                // headers appear in that order.
                if (bean.getData().getWait() != null && !bean.getData().getWait().isEmpty()) {
                    setData(bean.getData().getWait());
                }
                if (bean.getData().getPorcessed() != null && !bean.getData().getPorcessed().isEmpty()) {
                    setData(bean.getData().getPorcessed());
                }
                if (bean.getData().getExpire() != null && !bean.getData().getExpire().isEmpty()) {
                    setData(bean.getData().getExpire());
                }
                adapter.setNewData(appList);
                // For example, a successful page 2 response sets page to 3, while a failed request
                // leaves page unchanged so the next load asks for the same page.
                page = requestPage + 1;
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });


    }

    /**
     * The header label comes from the first bean's processStatus alone: 0 gives the pending label,
     * 1 or 2 the processed label, 3 the expired label, and any other value an empty label. Every
     * bean in the list is placed under that one label.
     */
    private void setData(List<SchoolVacateBean.DataBean.VacateBean> dataBeans) {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        String headTime = "";
        int todo = dataBeans.get(0).getProcessStatus();
        if (todo == 0) {
            headTime = "待处理";
        } else if (todo == 1 || todo == 2) {
            headTime = "已处理";
        } else if (todo == 3) {
            headTime = "已过期";
        }
        // A header entry is added only once per label, before the first rows of that group.
        if (!headMap.containsKey(headTime)) {
            headMap.put(headTime, 0);
            appList.add(new TopSectionEntity(true, headTime, true));
        }

        // Each bean becomes a non-header entry appended after its group's header and any rows
        // already present.
        for (int i = 0; i < dataBeans.size(); i++) {
            appList.add(new TopSectionEntity(dataBeans.get(i)));
        }

    }

    private void initRxBus() {
        // refresh when a vacate request has been reviewed
        Disposable disposable = RxBus.getDefault()
                .toObservable(RxCodeConstants.REFRESH_VACATE, Boolean.class)
                .subscribe(aBoolean -> {
                    // Fired after VacateInfoActivity posts REFRESH_VACATE following a successful
                    // review, restarting from the first page.
                    page = 1;
                    loadData();

                });
        addSubscription(disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first launch right after onCreate and again each time the screen returns to the
        // foreground, so the list always reloads from page 1.
        page = 1;
        loadData();
    }
}
