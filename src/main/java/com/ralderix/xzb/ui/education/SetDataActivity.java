/*
 * Lets the user check a set of data items fetched from AppDataViewModel, within a minimum and
 * maximum count carried by the same response. loadData fills the adapter and keeps the response in
 * setDataBean. The save button checks the adapter's checked ids against those limits and sends
 * them through save, which posts SCHOOL_HEAD_DATA on RxBus and closes on success.
 */
package com.ralderix.xzb.ui.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SetDataBean;
import com.ralderix.xzb.databinding.ActivityListTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.adapter.SetDataAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.AppDataViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 数据设置页面
 */
public class SetDataActivity extends BaseActivity<AppDataViewModel, ActivityListTopBinding> {
    private RecyclerView recyclerView;
    private SetDataAdapter adapter;
    /**
     * Last non-empty load result; holds the min and max limits and stays null until one arrives,
     * which keeps saving disabled.
     */
    private SetDataBean setDataBean;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SetDataActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_top);
        showContentView();

        setTitle("数据设置");
        setTitleRight(getString(R.string.save));
        initView();
        initClick();

        loadData();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView,
                R.color.lineLightGray,
                R.dimen.dp_05,
                R.dimen.dp_0,
                R.dimen.dp_0);
        // Starts without rows; they arrive in loadData.
        adapter = new SetDataAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Taps before a successful load do nothing.
                    if (null != setDataBean) {
                        List<Long> list = adapter.getCheckData();
                        // E.g. with limits 2 and 4, one checked item gives the at-least-2 toast,
                        // five give the at-most-4 toast, and two to four are saved.
                        if (list.size() < setDataBean.getMinNum()) {
                            ToastUtils.showShort("至少设置".concat(String.valueOf(setDataBean.getMinNum())).concat("项！"));
                        } else if (list.size() > setDataBean.getMaxNum()) {
                            ToastUtils.showShort("最多设置".concat(String.valueOf(setDataBean.getMaxNum())).concat("项！"));
                        } else {
                            // The ids go as the List's toString, such as [3, 7].
                            save(list.toString());
                        }
                    }
                });
    }

    private void loadData() {
        viewModel.getUserData().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // An empty list is ignored, leaving setDataBean null and saving disabled.
                if (null != bean.getData() && !bean.getData().isEmpty()) {
                    setDataBean = bean;
                    adapter.setNewData(bean.getData());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void save(String ids) {
        viewModel.saveUserData(ids).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // Posts true on SCHOOL_HEAD_DATA before closing, for subscribers to that code.
                RxBus.getDefault().post(RxCodeConstants.SCHOOL_HEAD_DATA, true);
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
