/*
 * Builds a project home screen with three lists (hot, good and service) that one view-model
 * request fills, plus three header images that scroll the page to their section. onCreate sets the
 * layout and binds the view model, then initView loads the header images and sets up each list
 * with its click handler. initView then wires the scroll shortcuts and requests the data last.
 * Tapping an item in any list opens ProjectInfoActivity with that item.
 */
package com.ralderix.xzb.ui.project;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityProjectHomeBinding;
import com.ralderix.xzb.ui.project.adapter.ProjectGoodAdapter;
import com.ralderix.xzb.ui.project.adapter.ProjectHotAdapter;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.viewmodel.project.ProjectViewModel;

import java.util.concurrent.TimeUnit;

public class ProjectHomeActivity extends BaseActivity<ProjectViewModel, ActivityProjectHomeBinding> {

    private ProjectHotAdapter hotAdapter;
    private ProjectGoodAdapter goodAdapter;
    /**
     * Uses the same adapter type as the hot list, so service rows share its item layout and item
     * type.
     */
    private ProjectHotAdapter serviceAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ProjectHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_home);
        bindingView.setViewModel(viewModel);
        setTitle("教育项目");
        // Runs after the layout is set because every step in initView reads views from
        // bindingView.
        initView();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        GlideUtil.showDrawable(R.drawable.project_hot, bindingView.ivHot, 5);
        GlideUtil.showDrawable(R.drawable.projcet_good, bindingView.ivGood, 5);
        GlideUtil.showDrawable(R.drawable.project_service, bindingView.ivService, 5);
        initHot();
        initGood();
        initService();
        initClick();
        // Runs last so all three adapters exist before the response fills them.
        loadData();
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        // throttleFirst drops repeat taps within one second; each tap scrolls so the top of the
        // matching section lines up with the top of the scroll view.
        RxView.clicks(bindingView.ivHot).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> bindingView.scrollView.scrollTo(0, bindingView.clHot.getTop()));
        RxView.clicks(bindingView.ivGood).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> bindingView.scrollView.scrollTo(0, bindingView.clGood.getTop()));
        RxView.clicks(bindingView.ivService).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> bindingView.scrollView.scrollTo(0, bindingView.clService.getTop()));
    }

    private void initHot() {
        RecyclerView recyclerView = bindingView.rvHot;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray
                , R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        hotAdapter = new ProjectHotAdapter(null);
        recyclerView.setAdapter(hotAdapter);
        // Turning off nested scrolling lets the list scroll with the outer scroll view rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        hotAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Passes the tapped item itself, looked up by position in this list's adapter.
            ProjectInfoActivity.startActivity(this, hotAdapter.getItem(position));
        });
    }

    private void initGood() {
        RecyclerView recyclerView = bindingView.rvGood;
        // Two-column grid decorated with the inner divider class instead of RecyclerViewUtil,
        // unlike the other two lists.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        DividerItemDecoration decoration = new DividerItemDecoration(this);
        recyclerView.addItemDecoration(decoration);
        goodAdapter = new ProjectGoodAdapter(null);
        recyclerView.setAdapter(goodAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        goodAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ProjectInfoActivity.startActivity(this, goodAdapter.getItem(position));
        });
    }

    private void initService() {
        RecyclerView recyclerView = bindingView.rvService;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray
                , R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        serviceAdapter = new ProjectHotAdapter(null);
        recyclerView.setAdapter(serviceAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        serviceAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ProjectInfoActivity.startActivity(this, serviceAdapter.getItem(position));
        });
    }

    private void loadData() {
        viewModel.projectList().observe(this, bean -> {
            showContentView();
            // Shows the server message when a response exists, otherwise a generic network-error
            // string, and leaves all lists unchanged.
            if (bean == null || bean.getStatus() != 200) {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                return;
            }
            // Each list is replaced only when its returned list is non-empty; a null or empty list
            // keeps what the adapter already holds, which is nothing on first load.
            if (bean.getSelfStudyList() != null && !bean.getSelfStudyList().isEmpty()) {
                hotAdapter.setNewData(bean.getSelfStudyList());
            }
            if (bean.getSelfSupportList() != null && !bean.getSelfSupportList().isEmpty()) {
                goodAdapter.setNewData(bean.getSelfSupportList());
            }
            if (bean.getServerList() != null && !bean.getServerList().isEmpty()) {
                serviceAdapter.setNewData(bean.getServerList());
            }
        });
    }

    /**
     * Supplies a divider per grid position through getDivider.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider = null;
            // Every position gets a right-side line; the case for position 4 builds the same
            // divider as the default.
            switch (itemPosition) {
                case 4:
                    divider = new Y_DividerBuilder()
                            .setRightSideLine(true, 0, 13.0f, 0, 0)
                            .create();
                    break;
                default:
                    divider = new Y_DividerBuilder()
                            .setRightSideLine(true, 0, 13.0f, 0, 0)
                            .create();
                    break;
            }
            return divider;
        }
    }
}
