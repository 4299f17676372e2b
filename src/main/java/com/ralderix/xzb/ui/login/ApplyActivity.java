/*
 * Form for applying for a trial, with a name, a phone, a message of at most 200 characters and a
 * region typed into a dialog. Submit copies the fields into the ProjectViewModel and lets
 * verifyData check them. It then sends them with saveConsultationProject and finishes on status
 * 200. A call button asks for CALL_PHONE before it shows the service phone dialog.
 */
package com.ralderix.xzb.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityApplyBinding;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.project.ProjectViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.TimeUnit;

/**
 * 申请体验
 */
public class ApplyActivity extends BaseActivity<ProjectViewModel, ActivityApplyBinding> {

    private static final int LIMIT = 200;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApplyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("申请体验");
        initView();
    }

    private void initView() {
        // The LengthFilter cuts typed or pasted text at 200 characters, so the counter never goes
        // past 200/200.
        bindingView.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LIMIT)});
        // textChanges also emits the current text on subscribe, so the counter shows 0/200 at
        // start and 15/200 after 15 characters.
        RxTextView.textChanges(bindingView.etContent)
                .subscribe(s -> bindingView.tvLimitNum.setText(s.length() + "/" + LIMIT));

        // The dialog is prefilled with the current region, and allowEmptyInput true lets an empty
        // region be confirmed.
        RxView.clicks(bindingView.tvSelect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> new MaterialDialog.Builder(this)
                        .title("所在地区")
                        .input("请输入所在地区", bindingView.tvSelect.getText(), true,
                                (dialog, input) -> bindingView.tvSelect.setText(input))
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .show());

        RxPermissions rxPermission = new RxPermissions(this);
        // ensure requests the permission on each click and emits true only when it is granted.
        RxView.clicks(bindingView.tvCallPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
                .subscribe(granted -> {
                    if (granted) {
                        DialogUtils.showServiceTelPhoneDialog(this);
                    } else {
                        ToastUtils.showShort("未授权权限，无法拨打电话");
                    }
                });

        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> submit());
    }

    private void submit() {
        // Name and phone are trimmed, while the content is kept as typed.
        viewModel.name.set(bindingView.etName.getText().toString().trim());
        viewModel.phone.set(bindingView.etPhone.getText().toString().trim());
        viewModel.content.set(bindingView.etContent.getText().toString());
        // When verifyData returns false, nothing is sent and no progress dialog is shown.
        if (!viewModel.verifyData()) {
            return;
        }
        CircleDialog.show(this);
        // The region is sent straight from tvSelect's text, not through the view model.
        viewModel.saveConsultationProject(viewModel.name.get(), viewModel.phone.get(),
                viewModel.content.get(), bindingView.tvSelect.getText().toString())
                .observe(this, bean -> {
                    CircleDialog.dismiss(this);
                    // A null bean is treated as a network error. Any status other than 200 shows
                    // the server message and keeps the form open.
                    if (bean != null && bean.getStatus() == 200) {
                        ToastUtils.showShort(bean.getMessage());
                        finish();
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }
}
