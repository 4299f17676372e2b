/*
 * Confirms and sends a reminder notice for the warning items passed in through the intent. One
 * recipient is shown with full details, while several are summarised as the first name plus a
 * count, with the other fields masked. The send button collects each item's id and calls
 * saveNotice with the list's string form. On success it posts an "isRenew" event on WARNING_NUM,
 * which RenewActivity handles, and then closes.
 */
package com.ralderix.xzb.ui.education.manager.renew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.WarningBean;
import com.ralderix.xzb.databinding.ActivityRenewSendBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.RenewViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 说明 :发送提醒页面
 */

public class SendRemindActivity extends BaseActivity<RenewViewModel, ActivityRenewSendBinding> {
    /**
     * Extra key shared by startActivity, which writes the list, and initView, which reads it back.
     */
    private static final String DATABAEN = "dataBea";
    private ArrayList<WarningBean.DataBean> list;

    public static void startActivity(Context context, ArrayList<WarningBean.DataBean> dataBean) {
        context.startActivity(new Intent(context, SendRemindActivity.class).putParcelableArrayListExtra(DATABAEN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_send);
        showContentView();
        setTitle("发通知");
        setTitleRight("发送", getResources().getColor(R.color.textYellow));
        initView();
        initClick();
    }

    private void initView() {
        // Both branches read list.get(0), so the caller must pass a non-empty list.
        list = getIntent().getParcelableArrayListExtra(DATABAEN);
        if (list.size() == 1) {
            bindingView.tvTitle.setText("接收人："
                    .concat(list.get(0).getStuName())
            );
            bindingView.tvName.setText("学生姓名："
                    .concat(list.get(0).getStuName())
            );
            bindingView.tvCourseName.setText("课程名称："
                    .concat(list.get(0).getCourseName())
            );
            bindingView.tvSurplusNum.setText("剩余课次："
                    .concat(list.get(0).getSurplusHour() + "")
                    .concat("课次")
            );
        } else {
            // For example, three students with the first named Li give "接收人：Li等3名".
            bindingView.tvTitle.setText("接收人："
                    .concat(list.get(0).getStuName())
                    .concat("等")
                    .concat(list.size() + "")
                    .concat("名")
            );
            // With several recipients the per-student fields are masked as "***".
            bindingView.tvName.setText("学生姓名："
                    .concat("***")
            );
            bindingView.tvCourseName.setText("课程名称："
                    .concat("***")
            );
            bindingView.tvSurplusNum.setText("剩余课次："
                    .concat("***")
            );
        }
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    List<Long> data = new ArrayList<>();
                    for (WarningBean.DataBean dataBean : list) {
                        data.add(Long.valueOf(dataBean.getId()));
                    }
                    // List.toString produces the bracketed, comma-separated form, e.g. "[12, 15]",
                    // which is sent as the id list.
                    save(data.toString());
                });
    }

    private void save(String idList) {
        // The dialog is dismissed first in the callback, so it closes whether the request succeeds
        // or fails.
        CircleDialog.show(this);
        viewModel.saveNotice(idList).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // This carries the "isRenew" key that RenewActivity's WARNING_NUM subscriber
                // checks, and the activity is then closed.
                RxBus.getDefault().post(RxCodeConstants.WARNING_NUM, new ItemBean("", "isRenew", ""));
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
