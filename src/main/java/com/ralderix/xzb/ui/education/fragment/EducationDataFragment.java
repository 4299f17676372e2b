/*
 * Shows a three-column grid of summary figures for a lesson report. getInstance packs a position,
 * a power value and a list of rows into the fragment's arguments. Once the activity is created,
 * initView reads them back, sets up the grid with its per-cell divider decoration, fills the date
 * label and six ItemBean cells, and attaches EducationDataAdapter. Subscriptions passed to
 * addSubscription are gathered in one CompositeDisposable that is cleared in onDestroy.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.FmEducaitonDataBinding;
import com.ralderix.xzb.ui.education.adapter.EducationDataAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :课程报表数据
 */
@SuppressLint("CheckResult")
public class EducationDataFragment extends BaseFragment<LessonViewModel, FmEducaitonDataBinding> {
    /**
     * Argument key for the position; getInstance and initView must use the same key.
     */
    private static final String BEAN = "bean";

    private CompositeDisposable mCompositeDisposable;

    private int position;
    /**
     * Column count shared by the grid layout and DividerItemDecoration, so changing it moves the
     * row ends that the decoration detects.
     */
    private int spanCount = 3; // 列数

    /**
     * Values go into the arguments Bundle rather than fields because the framework rebuilds
     * fragments with the no-argument constructor and keeps only the arguments.
     */
    public static EducationDataFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        EducationDataFragment instance = new EducationDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putInt(POWER, power);
        bundle.putParcelableArrayList(LIST, list);
        instance.setArguments(bundle);
        return instance;
    }

    private Context context;
    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();
    /**
     * POWER and LIST are static constants, so they are already set when getInstance runs, even
     * though they are declared below it.
     */
    private static final String POWER = "power";
    private static final String LIST = "list";
    private int power;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the decoration and the grid layout manager in initView.
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_educaiton_data;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        // Reads the arguments without a null check, so the fragment has to be created through
        // getInstance.
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        list = getArguments().getParcelableArrayList(LIST);
        RecyclerView recyclerView = bindingView.recyclerView;
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context);
        recyclerView.addItemDecoration(itemDecoration);
        RecyclerViewUtil.setGirdView(context, recyclerView, spanCount);

        bindingView.tvDate.setText("(2019/05/01-2019/05/16)");
        // Six cells make two full rows of three.
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("10", "人", "报名人数"));
        data.add(new ItemBean("10", "人", "报名人数"));
        data.add(new ItemBean("10", "人", "报名人数"));
        data.add(new ItemBean("10", "人", "报名人数"));
        data.add(new ItemBean("10", "人", "报名人数"));
        data.add(new ItemBean("15", "元", "报名人数"));

        EducationDataAdapter adapter = new EducationDataAdapter(data);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Picks a divider for each cell position: every cell gets a right-side line, and the line is
     * invisible on the last cell of each row.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {
        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // With spanCount 3, position 0 gives (0+1)%3 = 1 and gets the white line. Position 2
            // gives 3%3 = 0, and position 5 gives 6%3 = 0, so both get the empty line.
            if (itemPosition == 5 || (itemPosition + 1) % spanCount == 0) {
                // Transparent colour with zero size and offsets, so no line shows at a row's right
                // edge.
                divider = new Y_DividerBuilder().setRightSideLine(true, 0, 0, 0, 0).create();
            } else {
                // Opaque white line with size 0.5 and offsets 10 and 10, in whatever units
                // Y_DividerBuilder uses.
                divider = new Y_DividerBuilder().setRightSideLine(true, 0xFFffffff, 0.5f, 10, 10).create();
            }
            return divider;
        }
    }

    /**
     * 添加订阅
     *
     * @param d
     */
    @Override
    public void addSubscription(Disposable d) {
        // The container is created on the first subscription, so a fragment that never subscribes
        // never allocates one.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(d);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every held subscription but leaves the container usable, so later
        // addSubscription calls are still accepted.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
