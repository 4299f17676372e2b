/*
 * Shows the master head-of-school summary as a three-column grid of tiles. It starts from a list
 * handed in through the arguments and can later fetch a fresh list from HomeViewModel for a given
 * range. A refresh comes either from the base class pull-to-refresh path through loadData or from
 * a SCHOOL_HEAD_DATA RxBus event. Both go through the same request, and the RxBus subscription is
 * held in a CompositeDisposable cleared in onDestroy. A custom item decoration draws thin white
 * separators between columns and none after the last column.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.SchoolHomeMasterBean;
import com.ralderix.xzb.databinding.FmEducaitonDataBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.adapter.EducationMasterHeadAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部展示模块
 */

public class EducationMasterHeadFragment extends BaseRefreshFragment<HomeViewModel, FmEducaitonDataBinding> {

    /**
     * Argument key for the range value passed to getMasterHeadInfo.
     */
    private static final String RANGE = "range";

    private static final String DATABEAN = "dataBean";

    /**
     * Becomes true after the first loadData call. It lets a range-3 fragment skip only its very
     * first fetch.
     */
    private boolean isFirstLoad = false;

    private EducationMasterHeadAdapter adapter;

    private Context context;

    private CompositeDisposable mCompositeDisposable;

    /**
     * The default of 9 is replaced from the arguments in initView and again in each loadData.
     */
    private int range = 9;

    /**
     * The preloaded tile list from the arguments, shown before any network fetch.
     */
    private List<SchoolHomeMasterBean.DataBean.HeadArrayBean> headObjBean;

    /**
     * Shared by the grid layout and the divider rule, so changing it changes both the column count
     * and which positions count as last in a row.
     */
    private int spanCount = 3;

    /**
     * Packs the range and the preloaded ArrayList into the arguments. A null list is allowed and
     * is ignored by refreshData.
     */
    public static EducationMasterHeadFragment getInstance(int range, ArrayList<SchoolHomeMasterBean.DataBean
            .HeadArrayBean> headObjBean) {
        EducationMasterHeadFragment fragment = new
                EducationMasterHeadFragment();
        Bundle b = new Bundle();
        b.putInt(RANGE, range);
        b.putParcelableArrayList(DATABEAN, headObjBean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_educaiton_data;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initRxBus() {
        // Every Boolean posted under SCHOOL_HEAD_DATA triggers a reload, whatever its value. The
        // subscription is stored so onDestroy can clear it.
        Disposable rxSubscription = RxBus.getDefault().toObservable
                (RxCodeConstants.SCHOOL_HEAD_DATA, Boolean.class)
                .subscribe(refresh -> {
                    loadData();
                });
        addSubscription(rxSubscription);
    }

    private void initView() {
        range = getArguments().getInt(RANGE);
        headObjBean = getArguments().getParcelableArrayList(DATABEAN);
        // The master variant has no date header, so the date view is hidden.
        bindingView.tvDate.setVisibility(View.GONE);

        RecyclerView recyclerView = bindingView.recyclerView;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context);
        recyclerView.addItemDecoration(dividerItemDecoration);
        RecyclerViewUtil.setGirdView(context, recyclerView, spanCount);

        adapter = new EducationMasterHeadAdapter(null);
        recyclerView.setAdapter(adapter);

        // Shows the preloaded list immediately, without waiting for a request.
        refreshData(headObjBean);
    }

    @Override
    protected void loadData() {
        super.loadData();
        setSwitchRefresh(true);
        range = getArguments().getInt(RANGE);
        //range 为 3 时跳过首次加载
        if (range != 3 || isFirstLoad) {
            viewModel.getMasterHeadInfo(range).observe(this, schoolHomeMasterBean -> {
                this.showContentView();
                if (schoolHomeMasterBean != null && schoolHomeMasterBean.getStatus() == 200) {
                    // A null or empty result leaves the current tiles in place rather than
                    // clearing the grid.
                    if (schoolHomeMasterBean.getData() != null && !schoolHomeMasterBean.getData().isEmpty()) {
                        adapter.setNewData(schoolHomeMasterBean.getData());
                    }

                } else {
                    // A non-200 status toasts the server message. A null response toasts a fixed
                    // network-error text.
                    ToastUtils.showShort(schoolHomeMasterBean != null ? schoolHomeMasterBean.getMessage() : "网络连接错误！");
                }
            });
        }
        isFirstLoad = true;
    }

    /**
     * Public entry for pushing a new tile list in. A null list keeps the current contents.
     */
    public void refreshData(List<SchoolHomeMasterBean.DataBean.HeadArrayBean> headObjBean) {
        if (headObjBean != null) {
            adapter.setNewData(headObjBean);
        }
    }

    /**
     * Lazily creates the CompositeDisposable on the first subscription.
     */
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription and leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Chooses each cell's right-side line from its adapter position. With spanCount 3, positions
     * 2, 5 and 8 satisfy (position + 1) % 3 == 0 and get a transparent zero-width line, so no
     * separator follows the last column.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // Position 5 also gets the transparent line whatever spanCount is. With spanCount 3 it
            // would already match the modulo rule.
            if (itemPosition == 5 || ((itemPosition + 1) % spanCount == 0)) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.TRANSPARENT, 0, 0, 0)
                        .create();
            } else {
                // Every other cell gets a 0.5-wide white right line, with the builder's last two
                // arguments set to 10 and 10.
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.WHITE, 0.5f, 10, 10)
                        .create();
            }
            return divider;
        }
    }
}
