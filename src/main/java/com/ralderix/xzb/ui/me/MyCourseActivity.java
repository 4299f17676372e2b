/*
 * Lists the courses the user has bought in a refreshable list. A row tap branches on the item's
 * way value: 0 opens the course detail, 1 may show a live-course message, and any other value
 * shows a coupon-code dialog when the item has a code. Tapping a row's status view fetches that
 * course's partners, shows them in a bottom dialog, and sends the chosen partners back through
 * upDatePartner when the dialog's button closes it. An empty result shows a tip view whose button
 * opens the course home.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.ui.course.CourseHomeActivity;
import com.ralderix.xzb.ui.course.CourseInfoActivity;
import com.ralderix.xzb.ui.me.adapter.MyCourseAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.dialog.CouponCodeDialog;
import com.ralderix.xzb.view.dialog.CoursePartnerDialog;
import com.ralderix.xzb.viewmodel.ListViewModel;

import java.util.concurrent.TimeUnit;

public class MyCourseActivity extends BaseActivity<ListViewModel, ActivityListRefreshHeadBinding> {

    private MyCourseAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        setTitle("已购课程");
        initView();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView,R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts with no data; loadData fills it.
        adapter = new MyCourseAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            CourseBean.RowsBean item = (CourseBean.RowsBean) adapter1.getItem(position);
            // A way of 0 opens the detail screen directly with the row bean.
            if (item.getWay() == 0){
                CourseInfoActivity.startActivity(this, item);
            }else if (item.getWay() == 1){
                // A liveStatus of 1 does nothing. Status 2 and every other value show the same
                // message dialog.
                if (item.getLiveStatus() != 1){
                    if (item.getLiveStatus() == 2){
                        DialogUtils.showMessDialog(this,"请前往示例学院官网参与直播");
                    }else {
                        DialogUtils.showMessDialog(this,"请前往示例学院官网参与直播");
                    }
                }
            }else if (!TextUtils.isEmpty(item.getCode())){
                showCouponCodeDialog(item.getCode());
            }

        });

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            CourseBean.RowsBean item = (CourseBean.RowsBean) adapter1.getItem(position);
            // Only taps on tvStatus trigger the partner lookup with the course id; other child
            // views are ignored.
            if (view1.getId() == R.id.tvStatus){
                myPartner(item.getId());
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Reloads after 2000 ms but ends the refresh animation immediately.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
    }

    /**
     * Status 200 with data fills the list, and status 200 with no data shows showNoData().
     * Otherwise it toasts the server message, or the network-error string when bean is null.
     */
    private void loadData() {
        viewModel.myCourses().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(showNoData());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Status 200 with a non-empty list opens the partner dialog. Status 200 with an empty list
     * toasts the server message. Anything else toasts that message or the network-error string.
     */
    private void myPartner(long courseId){
        viewModel.myPartner(courseId).observe(this,bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    CoursePartnerDialog partnerDialog = new CoursePartnerDialog();
                    // The dialog's button dismisses it first and then reads the selection. An
                    // empty partners string skips the update request.
                    partnerDialog.setList(bean.getData()).setCancelButton((dialog1, which) -> {
                        dialog1.dismiss();
                        String partners = partnerDialog.getPartners();
                        if (!TextUtils.isEmpty(partners)){
                            upDatePartner(partners);
                        }
                    });
                    partnerDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                }else {
                    ToastUtils.showShort(bean.getMessage());
                }
            }else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Both outcomes only toast: the server message on status 200, otherwise the message or the
     * network-error string. The list is not reloaded.
     */
    private void upDatePartner(String partners){
        viewModel.upDatePartner(partners).observe(this,bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
            }else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Builds the "course" empty tip and reveals its button. The button is throttled to one click
     * per second and opens the course home with argument 0.
     */
    private View showNoData(){
        View view = ViewUtil.getTipView(this, bindingView.recyclerView, "course");
        TextView textView = view.findViewById(R.id.btn);
        textView.setVisibility(View.VISIBLE);
        RxView.clicks(textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> CourseHomeActivity.startActivity(this,0));
        return view;
    }

    /**
     * Shows the code in a bottom dialog whose button just dismisses it.
     */
    private void showCouponCodeDialog(String code) {
        CouponCodeDialog couponCodeDialog = new CouponCodeDialog();
        couponCodeDialog.setCode(code).setCancelButton((dialog1, which) -> dialog1.dismiss());
        couponCodeDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
}
