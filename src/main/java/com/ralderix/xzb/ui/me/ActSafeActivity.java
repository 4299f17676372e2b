/*
 * Shows the account security list, built from the stored LoginBean: a masked phone row, a login
 * password row and, for users that XzbUtils.isXzOrTeacher accepts, a payment password row. Tapping
 * a password row opens MdyPassVfyActivity with type 1 or 2, or setPassActivity when no payment
 * password is stored yet. An RxBus subscription on UPDATE_LOGIN_BEAN rereads the stored login and
 * relabels the payment row once a payment password exists. initView runs before initRxBus because
 * the subscriber writes to beans and adapter.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.ItemBeanAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ActSafeActivity extends BaseActivity<ListViewModel, ActivityListRefreshTopBinding> {
    private final static String TAG = ActSafeActivity.class.getName();

    private ItemBeanAdapter adapter;
    private List<ItemBean> beans;
    /**
     * True once the stored login carries a non-empty payment password. It picks both the payment
     * row's label and whether a tap goes to the modify flow or the set flow.
     */
    private boolean isPayPass = false;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ActSafeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("账号安全");
        beans = new ArrayList<>();
        initView();
        initRxBus();
    }

    private void initView() {
        // With no stored login no rows or adapter are created, and the list stays empty.
        LoginBean loginBean = UserSpUtils.getLoginBean();
        if (loginBean != null) {
            String phone = "";
            if (!TextUtils.isEmpty(loginBean.getData().getPhone())) {
                // The phone is shown masked; a missing or empty phone leaves the value as "".
                phone = RegexUtils.replaceAsterisk(loginBean.getData().getPhone());
            }
            if (!TextUtils.isEmpty(loginBean.getData().getPaymentPassword())) {
                isPayPass = true;
            }
            // The idStr keys "phone", "loginPass" and "payPass" are what the click handler
            // dispatches on, so they must match the strings compared below.
            beans.add(new ItemBean(2, "phone", "手机号", phone));
            beans.add(new ItemBean(1, "loginPass", "登录密码", "去修改"));
            // The payment row is appended third, after phone and login, which is the index the
            // RxBus handler updates.
            if (XzbUtils.isXzOrTeacher(loginBean)) {
                beans.add(new ItemBean(1, "payPass", "支付密码", !isPayPass ? "去设置" : "去修改"));
            }

            RecyclerView recyclerView = bindingView.recyclerView;
            RecyclerViewUtil.setRecyclerView(this, recyclerView,
                    R.color.lineLightGray,
                    R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

            adapter = new ItemBeanAdapter(beans);
            recyclerView.setAdapter(adapter);
            // Rows are matched by idStr rather than position, and the phone row does nothing on
            // tap. The int passed on is 1 for the login password and 2 for the payment password,
            // as MdyPassVfyActivity uses it for its title.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                ItemBean itemBean = beans.get(position);
                if (!itemBean.getIdStr().equals("phone")) {
                    if (itemBean.getIdStr().equals("loginPass")) {
                        MdyPassVfyActivity.startActivity(this, 1);
                    } else if (itemBean.getIdStr().equals("payPass")) {
                        if (isPayPass) {
                            MdyPassVfyActivity.startActivity(this, 2);
                        } else {
                            setPassActivity.startActivity(this, 2);
                        }
                    }
                }
            });
        }
    }

    private void initRxBus() {
        // event 9: payment password has been set
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.UPDATE_LOGIN_BEAN, Integer.class).subscribe(integer -> {
            // The flag is only ever raised here, never cleared, so a later event without a payment
            // password leaves the label unchanged.
            LoginBean loginBean = UserSpUtils.getLoginBean();
            if (!TextUtils.isEmpty(loginBean.getData().getPaymentPassword())) {
                isPayPass = true;
                beans.get(2).setValue("去修改");
                adapter.notifyDataSetChanged();
            }
        });
        // Hands the subscription to BaseActivity so it is tracked with the activity's other
        // subscriptions.
        addSubscription(disposable);
    }
}
