/*
 * Shows a paged, pull-to-refresh list of student files requested with type 0, with a sort picker
 * that can add an order parameter to the request. The page and total fields are shared by refresh,
 * load-more, the picker and the response handler. Each non-empty success stores total, replaces
 * rows on page 1 or appends otherwise, and advances page. initView must run before initClick,
 * because initClick registers the row listener on the adapter that initView creates.
 */
package com.ralderix.xzb.ui.education.manager.recruit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.databinding.FmRecruistLatentBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.recruit.adapter.LatentAdapter;
import com.ralderix.xzb.ui.education.manager.student.StudentInfoActivity;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.popupview.ViewBottomPopupView;
import com.ralderix.xzb.viewmodel.manager.StudentFileViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 招生学员-潜在学员
 */
public class LatentFragment extends BaseFragment<StudentFileViewModel, FmRecruistLatentBinding> {
    private Context context;
    private LatentAdapter adapter;
    private int page = 1;
    private int total = 0;
    private CourseBean.RowsBean courseBean = null;
    /**
     * Created on the first filter tap and reused afterwards, so the selected index persists
     * between openings. That index drives both the filter label and the order parameter.
     */
    private ViewBottomPopupView popupView;
    private static final String DATABEAN = "dataBean";

    public static LatentFragment getInstance(CourseBean.RowsBean courseBean) {
        LatentFragment fragment = new LatentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, courseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_recruist_latent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        if (getArguments() != null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new LatentAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        // throttleFirst drops further filter taps within one second of the first, so a quick
        // double tap opens the picker only once.
        RxView.clicks(bindingView.clFilter).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showDialog());
        adapter.setOnItemClickListener((adapter1, v, position) -> {
                    SchoolStudentFilesBean.DataBean item = adapter.getItem(position);
                    StudentInfoActivity.startActivity(context, item.getId(), item.getStuName());
                }
        );
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After 2000 ms, page is reset to 1 so the reply replaces the list. The current sort
        // choice is kept, because loadData reads it from popupView.
        refreshLayout.setOnRefreshListener(refreshLayout1 ->
                refreshLayout.getLayout().postDelayed(() -> {
                    page = 1;
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));

        refreshLayout.setOnLoadMoreListener(refreshLayout1 ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // With total 25 and 20 rows after one page, page is already 2, so loadData
                    // asks for it; at 25 rows the footer shows no more data. Before any reply,
                    // total is 0, so this check reports no more data.
                    if (adapter.getItemCount() >= total) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        loadData();
                    }
                    refreshLayout.finishLoadMore();
                }, 2000));
    }

    private void initRxBus() {

    }

    /**
     * Raw list of sort labels. Index 0 sends no order key, and index 1 maps to order 2 in
     * loadData.
     */
    private List strings = Arrays.asList("最近添加优先", "最近跟进优先");

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("type", 0);
        // Only index 1 adds order 2. Index 0, any other index, or no picker yet sends the request
        // with no order key.
        if (popupView != null) {
            if (popupView.getIndex() == 1) {
                map.put("order", 2);
            }
        }
        // total is refreshed on every success, so the next load-more check compares against the
        // latest count. page only moves on when rows arrive.
        viewModel.fileList(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                if (bean.getData() != null && bean.getData().isEmpty() == false) {
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    // An empty first page clears the list and shows the empty tip. An empty later
                    // page keeps the rows already shown and leaves page unchanged.
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                    }
                }
            } else {
                // A null or non-200 reply shows the server message or the network error text, and
                // leaves page and total as they were.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void showDialog() {
        if (popupView == null) {
            popupView = (ViewBottomPopupView) new XPopup.Builder(context)
                    .atView(bindingView.clFilter)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                            // popupView is assigned before the popup can be dismissed, so it is
                            // non-null here. An index of -1 or lower leaves the label and list
                            // untouched. The raw list returns an Object, which concatenating an
                            // empty string turns into text for setText.
                            if (popupView.getIndex() > -1) {
                                bindingView.tvFilter.setText(strings.get(popupView.getIndex()) + "");
                                // a new sort order starts again from the first page
                                page = 1;
                                loadData();
                            }
                        }
                    })
                    .asCustom(new ViewBottomPopupView(context, strings));
        }
        popupView.show();
    }
}
