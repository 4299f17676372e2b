/*
 * Shows one customer record for editing and saves the changes back. The row passed in the
 * launching intent supplies only its id. loadData fetches the current record from the view model
 * and fills the fields. The title-bar save button validates the inputs before save sends them with
 * that same id. A reply counts as success only when it is non-null with status 200; otherwise its
 * message, or a network-error text for a null reply, is toasted.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CustomerBean;
import com.ralderix.xzb.databinding.ActivityUserEditBinding;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.viewmodel.user.UserMgrViewModel;

import java.util.concurrent.TimeUnit;

public class UserEditActivity extends BaseActivity<UserMgrViewModel, ActivityUserEditBinding> {
    /**
     * Intent extra key; the row must be Parcelable because initView reads it back with
     * getParcelableExtra.
     */
    private static final String DATABEAN = "dataBean";
    private CustomerBean.RowsBean bean;

    public static void startActivity(Context context, CustomerBean.RowsBean bean) {
        context.startActivity(new Intent(context, UserEditActivity.class).putExtra(DATABEAN, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("编辑");
        setTitleRight(this.getString(R.string.save));
        // initView must run before loadData, since it assigns bean, whose id loadData reads.
        initView();
        loadData();
    }

    private void initView() {
        bean = getIntent().getParcelableExtra(DATABEAN);
        RadioGroup radioGroup = bindingView.rgStatus;
        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // sends only one save.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String phone = bindingView.etAct.getText().toString();
                    String userPhone = bindingView.etPhone.getText().toString();
                    String userName = bindingView.etName.getText().toString();
                    // The radio group maps to the status code: 1 when the yes button is checked,
                    // otherwise 0, the reverse of the mapping loadData applies.
                    int status = (radioGroup.getCheckedRadioButtonId() == R.id.rbYes) ? 1 : 0;
                    // Checks run in order and stop at the first failure, so only one toast shows:
                    // login account, then name, then real phone.
                    if (!RegexUtils.isMobileExact(phone)) {
                        ToastUtils.showShort("请输入正确的登录账号！");
                    } else if (!RegexUtils.isZh(userName)) {
                        ToastUtils.showShort("姓名格式有误！");
                    } else if (!RegexUtils.isMobileExact(userPhone)) {
                        ToastUtils.showShort("请输入正确的真实手机！");
                    } else {
                        save(phone, userPhone, userName, status);
                    }
                });
    }

    private void loadData() {
        // The lambda's bean is the server reply, not the field; its rows hold the freshly fetched
        // record.
        viewModel.getCustomer(bean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                CustomerBean.RowsBean rowsBean = bean.getRows();
                bindingView.tvRole.setText(XzbUtils.getRole(rowsBean.getIsCooperation(), rowsBean.getIsTeacher()));
                bindingView.etAct.setText(rowsBean.getPhone());
                bindingView.etName.setText(rowsBean.getUserName());
                bindingView.etPhone.setText(rowsBean.getUserPhone());
                String date = rowsBean.getAddTime() + "至" + rowsBean.getValidTime();
                bindingView.tvActExpire.setText(date);
                bindingView.tvSubject.setText(rowsBean.getProjectName());
                // Status 1 checks yes; any other value checks no.
                bindingView.rgStatus.check((rowsBean.getStatus() == 1) ? R.id.rbYes : R.id.rbNo);
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
            }
        });

    }

    private void save(String phone, String userPhone, String userName, int status) {
        viewModel.updateCustomer(bean.getId(), phone, userPhone, userName, status).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // When this screen is opened from the user list, that screen reloads in its
                // onResume and so shows the saved values.
                finish();
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
            }
        });
    }
}
