/*
 * Student list screen that groups students under class headers that stay pinned while scrolling.
 * initView flattens three classes, built in code, into TopSectionEntity rows, each header followed
 * by that class's students. StudentAdapter shows the rows, and a PinnedHeaderItemDecoration keeps
 * the current header at the top. Tapping a student row opens StudentInfoActivity, tapping a header
 * shows its text in a toast, and the more child view opens StudentAssignActivity. Pull-to-refresh
 * waits two seconds, calls loadData and ends the refresh. The two title-bar icons open the filter
 * dialog and TeacherSearchActivity.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.education.adapter.StudentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.dialog.StudentFilterDialog;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 学员
 */
@SuppressLint("CheckResult")
public class StudentActivity extends BaseActivity<EducationViewModel, ActivityListRefreshTopBinding> {
    private RecyclerView recyclerView;
    private StudentAdapter adapter;
    private StudentFilterDialog dialog = null;
    /**
     * Handles clicks on the pinned header. The more view shows a toast and any other id is
     * ignored.
     */
    OnHeaderClickAdapter clickAdapter = new OnHeaderClickAdapter() {
        @Override
        public void onHeaderClick(View view, int id, int position) {
            switch (id) {
                case R.id.more:
                    ToastUtils.showShort("分配");
                    break;
            }
        }
    };

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StudentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        bindingView.setViewModel(viewModel);
        // The title is formatted from the fm_student string with the count given as "0".
        setTitle(getString(R.string.fm_student,"0"));
        setImageRight(R.drawable.ic_filter);
        // initClick later binds ivRight to the filter dialog and ivRightTwo to the teacher search
        // screen.
        setImageRightTwo(R.drawable.ic_teacher_search);
        initView();
        initClick();
    }

    private void initView() {

        List<ItemBean> list = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            ItemBean itemBean = new ItemBean();
            // Header keys differ by k. For example, k = 1 gives 声乐1班（12）.
            itemBean.setKey("声乐" + k + "班（12）");
            List<ItemBean.ListBean> listBeans = new ArrayList<>();
            ItemBean.ListBean listBean = new ItemBean.ListBean();
            listBean.setKey("张三");
            listBean.setValue("1000000000");
            listBeans.add(listBean);
            ItemBean.ListBean listBean2 = new ItemBean.ListBean();
            listBean2.setKey("张三2");
            listBean2.setValue("1000000000");
            listBeans.add(listBean2);
            ItemBean.ListBean listBean3 = new ItemBean.ListBean();
            listBean3.setKey("张三3");
            listBean3.setValue("1000000000");
            listBeans.add(listBean3);
            itemBean.setListBeans(listBeans);
            list.add(itemBean);
        }

        List<TopSectionEntity> appList = new ArrayList<>();
        // Flattens the groups into one list. With three classes of three students it holds 12
        // rows, with headers at positions 0, 4 and 8.
        for (int i = 0; i < list.size(); i++) {
            String header = list.get(i).getKey();
            // This constructor builds a header row. The click listener tells headers from students
            // by isHeader.
            appList.add(new TopSectionEntity(true, header, true));
            for (ItemBean.ListBean app : list.get(i).getListBeans()) {
                // Student rows wrap the ListBean directly, so they follow their header in the same
                // order as the source list.
                appList.add(new TopSectionEntity(app));
            }
        }

        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Builder(1) names the item view type that is pinned as a header. Rows with that type
        // stick to the top, and line_divider is drawn between items.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1)
                .setDividerId(R.drawable.line_divider)
                .enableDivider(true)
                .create());

        adapter = new StudentAdapter(appList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // appList and the adapter share the same positions, so position picks the tapped row.
            // A header tap at position 4 toasts 声乐1班（12）4.
            TopSectionEntity listSectionEntity = appList.get(position);
            if (listSectionEntity.isHeader) {
                Toast.makeText(this, listSectionEntity.header + position, Toast.LENGTH_LONG).show();
            } else {
                // Student rows open StudentInfoActivity and pass 0 as its int argument.
                StudentInfoActivity.startActivity(this,0);
            }
        });
        // Clicks on the more view inside a row open StudentAssignActivity. Other child ids are
        // ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.more:
                    StudentAssignActivity.startActivity(StudentActivity.this);
                    break;
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // postDelayed on the layout runs the block on the main thread two seconds after the
            // pull. resetNoMoreData then clears any earlier no-more-data state, so more items can
            // be loaded again.
            refreshLayout1.getLayout().postDelayed(() -> {
                loadData();
                refreshLayout1.finishRefresh();
                refreshLayout1.resetNoMoreData();
            }, 2000);
        });
    }

    private void initClick() {
        // Each icon accepts at most one tap per second, so quick repeats do not stack dialogs or
        // screens.
        RxView.clicks(this.getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showDialog();
                });
        RxView.clicks(this.getView(R.id.ivRightTwo))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    TeacherSearchActivity.startActivity(StudentActivity.this);
                });
    }

    private void loadData() {
    }

    private void showNoData() {
        // addView places the tip view in frameLayout. Earlier tips are never removed, so each call
        // adds one more view.
        View view = ViewUtil.getTipView(this, bindingView.frameLayout, "search");
        bindingView.frameLayout.addView(view);
        view.setOnClickListener(v -> {

        });
    }


    /**
     * 弹出选择框
     */
    private void showDialog() {
        // Each call builds a new dialog and overwrites the field, so the field refers only to the
        // latest dialog.
        dialog = new StudentFilterDialog();
        // The callback's dialog parameter shadows the field, and dismissing it closes the sheet.
        dialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
}
