/*
 * Shows a paged, selectable list of notices fetched with noticeStatus 0 for the manager's school,
 * and lets the user send reminders for the checked rows. onActivityCreated sets up the list and
 * pull-to-refresh first, then the selection controls, then an RxBus listener; the last two steps
 * use the adapter that the first step creates, so this order must stay. loadData shares page and
 * total with the refresh callbacks: page is the next page to request, and total, taken from each
 * response, decides when load-more stops. Each successful response also posts its total on RxBus
 * under WARNING_NUM with the tag "miss".
 */
package com.ralderix.xzb.ui.education.manager.renew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.WarningBean;
import com.ralderix.xzb.databinding.FmRenewBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.renew.SendRemindActivity;
import com.ralderix.xzb.ui.education.manager.renew.adapter.MissRemindAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.RenewViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MissRemindFragment extends BaseFragment<RenewViewModel, FmRenewBinding> {

    private final static String DATABEAN = "dataBean";


    private MissRemindAdapter adapter;
    /**
     * page starts at 1 and goes back to 1 on refresh or reload; total is the server's row count
     * from the last successful response and stays 0 until one arrives.
     */
    private int page = 1, total = 0;
    /**
     * Set in onAttach and used for RecyclerView setup and for starting SendRemindActivity.
     */
    private Context context;

    /**
     * Stores the given course row in the fragment's arguments under DATABEAN.
     */
    public static MissRemindFragment getInstance(CourseBean.RowsBean dataBean) {
        MissRemindFragment fragment = new MissRemindFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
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
        return R.layout.fm_renew;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new MissRemindAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });


        //刷新收缩视图
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Refresh waits 2000 ms, then sets page back to 1 so the next response replaces the list,
        // and clears any no-more-data state that load-more set.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        },2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> refreshLayout.getLayout().postDelayed(() -> {
            // Load-more compares the adapter's item count with the server total: with total 25 and
            // 20 rows it requests the next page, and with 25 rows it marks no more data without a
            // request.
            if (adapter.getItemCount() >= total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshLayout.finishLoadMore();
        },2000));
    }


    private void initClick() {
        //全选checkbox
        RxCompoundButton.checkedChanges(bindingView.checkbox).subscribe(aBoolean -> {
            bindingView.checkbox.setText(aBoolean?"取消全选":"全选");
            adapter.setCheckAll(aBoolean);
            bindingView.tvSelNum.setText(getString(R.string.fm_select, String.valueOf(adapter.getCheckData().size())));
            bindingView.submit.setText(getString(R.string.fm_submit, String.valueOf(adapter.getCheckData().size()), String.valueOf(adapter.getData().size())));
        });
        //一键提醒
        RxView.clicks(bindingView.submit).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(o -> {
            List<WarningBean.DataBean> list = adapter.getCheckData();
            if (list.isEmpty()) {
                ToastUtils.showShort("请先选择！");
            } else {
                SendRemindActivity.startActivity(context, (ArrayList) list);
            }
        });
        // A tap on a row or on its checkbox toggles that row, then recomputes both labels from the
        // adapter so the counts match the current selection.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setCheck(position);
            bindingView.tvSelNum.setText(getString(R.string.fm_select, String.valueOf(adapter.getCheckData().size())));
            bindingView.submit.setText(getString(R.string.fm_submit, String.valueOf(adapter.getCheckData().size()), String.valueOf(adapter.getData().size())));
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            WarningBean.DataBean dataBean = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.checkbox:  //单选按钮
                    adapter.setCheck(position);
                    bindingView.tvSelNum.setText(getString(R.string.fm_select, String.valueOf(adapter.getCheckData().size())));
                    bindingView.submit.setText(getString(R.string.fm_submit, String.valueOf(adapter.getCheckData().size()), String.valueOf(adapter.getData().size())));
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on resume only when the base class's onBackRefresh() returns true.
        if (onBackRefresh()) {
            page = 1;
            loadData();
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("noticeStatus", 0);
        // On success both labels reset to zero selected, and the submit label shows the server
        // total rather than the number of loaded rows.
        viewModel.noticeList(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                bindingView.tvSelNum.setText(getString(R.string.fm_select, String.valueOf(0)));
                bindingView.submit.setText(getString(R.string.fm_submit, String.valueOf(0), String.valueOf(total)));
                RxBus.getDefault().post(RxCodeConstants.WARNING_NUM, new ItemBean("", "miss", total));
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    // Page 1 replaces the rows and later pages append; page advances only when a
                    // non-empty page arrives, so an empty later page keeps the current rows and
                    // the same page number.
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    // An empty first page clears the rows and shows an empty tip view.
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                    }
                }
            } else {
                // A null response shows the network error text, and a non-200 status shows the
                // server's message.
                ToastUtils.showShort(bean!=null?bean.getMessage():getString(R.string.tip_network_error));
            }
        });
    }

    private void initRxBus() {
        // A true RENEW_MESSAGE shows the selection group and false hides it; in both cases the
        // adapter's showCheckBox is called afterwards. The subscription is passed to
        // addSubscription so the base class holds it.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.RENEW_MESSAGE, Boolean.class).subscribe(aBoolean -> {
            if (aBoolean) {
                bindingView.group.setVisibility(View.VISIBLE);
            } else {
                bindingView.group.setVisibility(View.GONE);
            }
            adapter.showCheckBox();
        });
        addSubscription(disposable);
    }
}
