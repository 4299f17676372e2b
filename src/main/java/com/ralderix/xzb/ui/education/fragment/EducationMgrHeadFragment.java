/*
 * Shows the school manager's head summary as a three-column grid, with a bracketed date above it.
 * The starting data is a single HeadObjBean from the arguments, holding a time and a tile list.
 * Later fetches go through HomeViewModel.getSchoolHeadInfo for the stored range. Reloads come from
 * loadData, either through the refresh base class or through a SCHOOL_HEAD_DATA RxBus event, whose
 * subscription is cleared in onDestroy. A nested item decoration suppresses the separator after
 * each row's last column.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.databinding.FmEducaitonDataBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.adapter.EducationHeadAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 头部展示模块
 */

public class EducationMgrHeadFragment extends BaseRefreshFragment<HomeViewModel, FmEducaitonDataBinding> {

    /**
     * Argument key for the range sent to getSchoolHeadInfo.
     */
    private static final String RANGE = "range";

    private static final String DATABEAN = "dataBean";

    /**
     * Set true at the end of the first loadData. It lets a range-3 instance skip only its first
     * request.
     */
    private boolean isFirstLoad = false;

    private EducationHeadAdapter adapter;

    private Context context;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Default 9, overwritten from the arguments in initView and again on every loadData.
     */
    private int range = 9;

    /**
     * Preloaded head object from the arguments. It supplies both the date text and the initial
     * tiles.
     */
    private SchoolHomeBean.DataBean.HeadObjBean headObjBean;

    /**
     * Used by both the grid and the divider rule, so the last-column test follows the real column
     * count.
     */
    private int spanCount = 3;

    /**
     * Stores the range and the parcelable head object in the arguments. A null head object leaves
     * the grid and date empty until a fetch succeeds.
     */
    public static EducationMgrHeadFragment getInstance(int range, SchoolHomeBean.DataBean.HeadObjBean headObjBean) {
        EducationMgrHeadFragment fragment = new
                EducationMgrHeadFragment();
        Bundle b = new Bundle();
        b.putInt(RANGE, range);
        b.putParcelable(DATABEAN, headObjBean);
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

    private void initView() {
        range = getArguments().getInt(RANGE);
        headObjBean = getArguments().getParcelable(DATABEAN);

        RecyclerView recyclerView = bindingView.recyclerView;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context);
        recyclerView.addItemDecoration(dividerItemDecoration);
        RecyclerViewUtil.setGirdView(context, recyclerView, spanCount);

        adapter = new EducationHeadAdapter(null);
        recyclerView.setAdapter(adapter);

        // Fills the date and grid right away from the argument data.
        refreshData(headObjBean);
    }

    private void initRxBus() {
        // Any Boolean posted on SCHOOL_HEAD_DATA reloads the grid, whatever its value. The
        // Disposable is kept for clearing in onDestroy.
        Disposable rxSubscription = RxBus.getDefault().toObservable
                (RxCodeConstants.SCHOOL_HEAD_DATA, Boolean.class)
                .subscribe(refresh -> {
                    loadData();
                });
        addSubscription(rxSubscription);
    }

    @Override
    protected void loadData() {
        // The base loadData and setSwitchRefresh(true) run on every call, including the skipped
        // first one.
        super.loadData();
        setSwitchRefresh(true);
        range = getArguments().getInt(RANGE);
        //range 为 3 时跳过首次加载
        if (range != 3 || isFirstLoad) {
            viewModel.getSchoolHeadInfo(range).observe(this, schoolHomeBean -> {
                this.showContentView();
                if (schoolHomeBean != null && schoolHomeBean.getStatus() == 200) {
                    if (schoolHomeBean.getData() != null) {
                        // The date is updated whenever data is present, even if the tile list then
                        // turns out empty.
                        bindingView.tvDate.setText(getString(R.string.fm_brackets, schoolHomeBean.getData().getTime()));
                        // A null or empty array keeps the existing tiles instead of clearing the
                        // grid.
                        if (schoolHomeBean.getData().getDataArray() != null && !schoolHomeBean.getData()
                                .getDataArray
                                        ().isEmpty()) {
                            adapter.setNewData(schoolHomeBean.getData().getDataArray());
                        }
                    }

                } else {
                    // Non-200 responses toast the server message. A null response toasts a fixed
                    // network-error text.
                    ToastUtils.showShort(schoolHomeBean != null ? schoolHomeBean.getMessage() : "网络连接错误！");
                }
            });
        }
        isFirstLoad = true;
    }

    /**
     * Creates the CompositeDisposable on first use, then adds the subscription to it.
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
        // clear disposes all held subscriptions and leaves the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Updates both the bracketed date and the tile list from one head object. A null argument
     * changes nothing.
     */
    public void refreshData(SchoolHomeBean.DataBean.HeadObjBean headObjBean) {
        if (headObjBean != null) {
            bindingView.tvDate.setText(getString(R.string.fm_brackets, headObjBean.getTime()));
            adapter.setNewData(headObjBean.getHeadArray());
        }
    }

    /**
     * Picks each cell's right-side separator by adapter position. With spanCount 3, positions 2, 5
     * and 8 match (position + 1) % 3 == 0 and get a transparent zero-width line, hiding the
     * separator after the last column.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // Position 5 is special-cased regardless of spanCount. At spanCount 3 it is already
            // covered by the modulo test.
            if (itemPosition == 5 || ((itemPosition + 1) % spanCount == 0)) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.TRANSPARENT, 0, 0, 0)
                        .create();
            } else {
                // All other cells draw a 0.5-wide white right line, with 10 and 10 as the
                // builder's final two arguments.
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.WHITE, 0.5f, 10, 10)
                        .create();
            }
            return divider;
        }
    }
}
