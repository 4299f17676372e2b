/*
 * Shows a three-column grid of teacher head entries with a date label. It is first filled from a
 * HeadObjBean passed in the fragment arguments and later replaced by data fetched through
 * HomeViewModel. onActivityCreated reads the arguments, builds the grid with a custom divider,
 * renders the initial bean, and subscribes to the RxBus SCHOOL_HEAD_DATA event, which calls
 * loadData. When range is 3, the first loadData call skips the fetch and later calls fetch.
 * Subscriptions are collected in a CompositeDisposable that onDestroy clears.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.FmEducaitonDataBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.adapter.EducationTeacherHeadAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class EducationTeacherHeadFragment extends BaseRefreshFragment<HomeViewModel, FmEducaitonDataBinding> {
    private static final String RANGE = "range";
    private static final String DATABEAN = "dataBean";
    private Context context;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set to true at the end of every loadData call, so true means loadData has already run at
     * least once.
     */
    private boolean isFirstLoad = false;
    /**
     * The default 9 is overwritten from the arguments in both initView and loadData.
     */
    private int range = 9;
    /**
     * Used both for the grid layout and by DividerItemDecoration to find the last item of each
     * row.
     */
    private int spanCount = 3;//列数
    private EducationTeacherHeadAdapter adapter;
    private SchoolHomeTeacherBean.DataBean.HeadObjBean headObjBean;

    public EducationTeacherHeadFragment() {
    }

    /**
     * Stores range and the bean in the arguments, where initView and loadData read them back.
     */
    public static EducationTeacherHeadFragment getInstance(int range, SchoolHomeTeacherBean.DataBean.HeadObjBean dataBean) {
        EducationTeacherHeadFragment fragment = new EducationTeacherHeadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(RANGE, range);
        bundle.putParcelable(DATABEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the divider and the grid layout in initView.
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
        // initView creates the adapter that loadData and refreshData write to, so it must run
        // before initRxBus can trigger a reload.
        initView();
        initRxBus();
    }

    private void initRxBus() {
        // Every Boolean posted under SCHOOL_HEAD_DATA triggers a reload; the posted value itself
        // is ignored.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.SCHOOL_HEAD_DATA, Boolean.class).subscribe(o -> {
            loadData();
        });
        addSubscription(subscribe);
    }


    private void initView() {
        // getArguments is dereferenced directly, so the fragment must be created through
        // getInstance.
        range = getArguments().getInt(RANGE);
        headObjBean = getArguments().getParcelable(DATABEAN);
        RecyclerView recyclerView = bindingView.recyclerView;

        DividerItemDecoration decoration = new DividerItemDecoration(context);
        recyclerView.addItemDecoration(decoration);

        RecyclerViewUtil.setGirdView(context, recyclerView, spanCount);

        // The adapter starts empty, and the refreshData call below fills it from the argument
        // bean; a null bean leaves the grid empty and the date unset.
        adapter = new EducationTeacherHeadAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshData(headObjBean);

    }

    @Override
    protected void loadData() {
        super.loadData();
        setSwitchRefresh(true);
        range = getArguments().getInt(RANGE);

        // Example: with range 3, the first call sees isFirstLoad false and skips the request, and
        // the second call fetches. Any other range fetches on every call.
        if (range != 3 || isFirstLoad) {
            viewModel.getTeacherHeadInfo(range).observe(this, bean -> {
                showContentView();
                // A null response counts as a network error, and a non-200 status shows the
                // server's message instead.
                if (bean == null || bean.getStatus() != 200) {
                    ToastUtils.showShort(bean == null ? "网络连接错误！" : bean.getMessage());
                } else {
                    if (bean.getData() != null) {
                        bindingView.tvDate.setText(getString(R.string.fm_brackets, bean.getData().getTime()));
                        // A null or empty data array keeps the previous grid items, although the
                        // date above has already been updated.
                        if (bean.getData().getDataArray() != null && !bean.getData().getDataArray().isEmpty()) {
                            adapter.setNewData(bean.getData().getDataArray());
                        }
                    }
                }
            });
        }

        // Set after the check, so it only affects later calls.
        isFirstLoad = true;
    }

    /**
     * Replaces the date and the grid with the given bean; null leaves both untouched.
     */
    public void refreshData(SchoolHomeTeacherBean.DataBean.HeadObjBean headObjBean) {
        if (headObjBean != null) {
            bindingView.tvDate.setText(getString(R.string.fm_brackets, headObjBean.getTime()));
            adapter.setNewData(headObjBean.getHeadArray());
        }
    }

    @Override
    public void addSubscription(Disposable disposable) {
        // The container is created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes the held subscriptions but leaves the container reusable.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Inner non-static class so it can read the fragment's spanCount.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // With spanCount 3, positions 2, 5 and 8 end a row and get a transparent zero-width
            // right line; every other cell gets a white 0.5 line, which forms a separator between
            // columns. Position 5 is also matched by the modulo test.
            if (itemPosition == 5 || (itemPosition + 1) % spanCount == 0) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.TRANSPARENT, 0, 0, 0)
                        .create();
            } else {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.WHITE, 0.5f, 10, 10)
                        .create();
            }
            return divider;
        }
    }
}
