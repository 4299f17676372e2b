/*
 * Builds the account page for a logged-in customer. Once the activity is created, it draws the
 * avatar, shows a first-run tip, fills three four-column menu grids and sets a role badge. Account
 * amounts are filled later by loadData from the view model. loadData runs when an UPDATE_ME event
 * arrives on RxBus, and on resume when onBackRefresh() returns true. An UPDATE_USER_TX event
 * replaces the avatar image. The adapter field links initAct and loadData: loadData writes into
 * the first two items of the list that initAct built, so their order matters. Taps are throttled
 * to one per second.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.FmMeNewCustomerBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.main.adapter.MeMenuAdapter;
import com.ralderix.xzb.ui.main.adapter.MeMenuNumAdapter;
import com.ralderix.xzb.ui.me.BonusActivity;
import com.ralderix.xzb.ui.me.CommentActivity;
import com.ralderix.xzb.ui.me.MyCollectActivity;
import com.ralderix.xzb.ui.me.MyCouponActivity;
import com.ralderix.xzb.ui.me.MyCourseActivity;
import com.ralderix.xzb.ui.me.OrderFormActivity;
import com.ralderix.xzb.ui.me.RechargeRecordActivity;
import com.ralderix.xzb.ui.me.SetActivity;
import com.ralderix.xzb.ui.me.SpCartActivity;
import com.ralderix.xzb.ui.me.UserInfoActivity;
import com.ralderix.xzb.ui.me.UserMgrActivity;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.LogUtils;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class MeCustomerFragment extends BaseFragment<MeViewModel, FmMeNewCustomerBinding> {

    /**
     * Set in onAttach and used to start activities and show dialogs from click handlers. It stays
     * null before the fragment is attached.
     */
    private Context context;
    /**
     * Account grid adapter. It is kept as a field so loadData can change item values after initAct
     * has created it. A loadData call before initAct would find it null.
     */
    private MeMenuNumAdapter adapter;

    public static MeCustomerFragment getInstance() {
        return new MeCustomerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_me_new_customer;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initView runs before initRxBus, so the adapter exists before an UPDATE_ME event can
        // reach loadData.
        initView();
        initRxBus();
        showRoleInfo();
    }

    private void initRxBus() {
        // The Integer payload is ignored; any UPDATE_ME event triggers a full reload. Both
        // subscriptions are handed to addSubscription.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.UPDATE_ME, Integer.class)
                .subscribe(integer -> loadData());
        addSubscription(disposable);
        Disposable disposable2 = RxBus.getDefault().toObservable(RxCodeConstants.UPDATE_USER_TX, String.class)
                .subscribe(s -> {
                    // An empty avatar URL is ignored, so the image already shown stays in place.
                    if (!TextUtils.isEmpty(s)) {
                        LogUtils.d("upload2" + s);
                        GlideUtil.displayCircle(bindingView.ivTx, s);
                    }
                });
        addSubscription(disposable2);
    }

    private void initView() {
        // The key defaults to true when absent. It is set to false as soon as the tip is shown, so
        // the tip appears only once per stored preferences, even if the user never taps the
        // dismiss button.
        boolean isFirst = SPUtils.getBoolean("me_first_tip", true);
        if (isFirst) {
            bindingView.group.setVisibility(View.VISIBLE);
            SPUtils.putBoolean("me_first_tip", false);
        }
        // Calls getData() with no null check. MeFragment picks this fragment only when the stored
        // login has non-null data.
        String txUrl = UserSpUtils.getLoginBean().getData().getPortraitUrl();
        if (!TextUtils.isEmpty(txUrl)) {
            GlideUtil.displayCircle(bindingView.ivTx, txUrl);
        }
        // Bound to this fragment. ensure() asks for CALL_PHONE on each tap and emits true or
        // false, which picks between the service dialog and a toast.
        RxPermissions rxPermission = new RxPermissions(this);
        initMgr();
        initAct();
        initContent();
        RxView.clicks(bindingView.tvCallPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
                .subscribe(granted -> {
                    if (granted) {
                        DialogUtils.showServiceTelPhoneDialog(context);
                    } else {
                        ToastUtils.showShort("未授权权限，无法拨打电话");
                    }
                });
        RxView.clicks(bindingView.viewTip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                });
        RxView.clicks(bindingView.tvKnow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    bindingView.group.setVisibility(View.GONE);
                });
        RxView.clicks(bindingView.ivSet)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SetActivity.startActivity(context);
                });
        RxView.clicks(bindingView.ivSpCart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SpCartActivity.startActivity(context);
                });
        // Opens the same screen as the bonus item in the account grid.
        RxView.clicks(bindingView.goPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    BonusActivity.startActivity(context);
                });
        RxView.clicks(bindingView.ivTx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    UserInfoActivity.startActivity(context);
                });
    }

    /**
     * 我的管理
     */
    private void initMgr() {
        // Single-item grid. The click handler ignores the position and always opens user
        // management.
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvMgr, 4);
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("userMgr", "用户管理", R.drawable.ic_user_mgr));
        MeMenuAdapter adapter = new MeMenuAdapter(itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ItemBean itemBean = itemBeans.get(i);
            UserMgrActivity.startActivity(context);
        });
    }

    /**
     * 我的账户、优惠券、订单
     */
    private void initAct() {
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvAct, 4);
        List<ItemBean> itemBeans = new ArrayList<>();
        // The four-argument constructor gives each item an empty value string that loadData fills
        // later. loadData writes the amount to index 0 (bonus) and the coupon count to index 1
        // (coupon), so reordering these lines would put the numbers under the wrong labels.
        itemBeans.add(new ItemBean("bonus", "我的象贝", "", R.drawable.ic_bonus));
        itemBeans.add(new ItemBean("coupon", "优惠券", "", R.drawable.ic_coupon));
        itemBeans.add(new ItemBean("order", "订单", "", R.drawable.ic_order_form));
        itemBeans.add(new ItemBean("recharge", "充值记录", "", R.drawable.ic_recharge));
        // Stored in the field, not a local variable, so that loadData can reach it.
        adapter = new MeMenuNumAdapter(itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ItemBean itemBean = itemBeans.get(i);
            // Dispatches on the id string. An id that matches none of the four branches does
            // nothing.
            if (itemBean.getIdStr().equals("coupon")) {
                MyCouponActivity.startActivity(context);
            } else if (itemBean.getIdStr().equals("order")) {
                OrderFormActivity.startActivity(context);
            } else if (itemBean.getIdStr().equals("recharge")) {
                RechargeRecordActivity.startActivity(context);
            } else if (itemBean.getIdStr().equals("bonus")) {
                BonusActivity.startActivity(context);
            }
        });
    }

    /**
     * 我的内容
     */
    private void initContent() {
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvContent, 4);
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("course", "已购课程", R.drawable.ic_lesson));
        itemBeans.add(new ItemBean("bookmark", "收藏夹", R.drawable.ic_collect));
        itemBeans.add(new ItemBean("comment", "评论", R.drawable.ic_comment));
        MeMenuAdapter adapter = new MeMenuAdapter(itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ItemBean itemBean = itemBeans.get(i);
            // Any id other than course or bookmark falls through to the comment screen.
            if (itemBean.getIdStr().equals("course")) {
                MyCourseActivity.startActivity(context);
            } else if (itemBean.getIdStr().equals("bookmark")) {
                MyCollectActivity.startActivity(context);
            } else {
                CommentActivity.startActivity(context);
            }
        });
    }

    /**
     * 显示用户身份信息
     */
    private void showRoleInfo() {
        LoginBean loginBean = UserSpUtils.getLoginBean();
        // common and headmaster get the same crown and VIP images and differ only in the label.
        // headmasterVip gets the VIP images. Any other role keeps whatever the layout sets by
        // default.
        String role = XzbUtils.getUserRole(loginBean);
        if (role.equals("common")) {
            bindingView.tvRole.setText("普通用户");
            bindingView.ivCrown.setImageResource(R.drawable.ic_crown_common);
            bindingView.ivVipImg.setImageResource(R.drawable.ic_vip_un);
        } else if (role.equals("headmaster")) {
            bindingView.tvRole.setText("合作用户");
            bindingView.ivCrown.setImageResource(R.drawable.ic_crown_common);
            bindingView.ivVipImg.setImageResource(R.drawable.ic_vip_un);
        }
        if (role.equals("headmasterVip")) {
            bindingView.tvRole.setText("会员用户");
            bindingView.ivCrown.setImageResource(R.drawable.ic_crown_vip);
            bindingView.ivVipImg.setImageResource(R.drawable.ic_vip_on);
        }
    }

    @Override
    protected void loadData() {
        // Nothing is requested while the stored login id is empty, so the amounts stay as they
        // are.
        if (StringUtils.isNotEmpty(UserSpUtils.getLoginId())) {
            viewModel.getCouponAndPriceByUserId().observe(this, dataBean -> {
                // Status 200 is success. Otherwise the toast shows the server message, or the
                // network-error string when no data came back.
                if (dataBean != null && dataBean.getStatus() == 200) {
                    // Recharged and given amounts are formatted through DoubleUtil.decimalPoint
                    // before display.
                    bindingView.tvRechargeBonus.setText(DoubleUtil.decimalPoint(dataBean.getRechargePrice()));
                    bindingView.tvGiveBonus.setText(DoubleUtil.decimalPoint(dataBean.getGivePrice()));
                    // Zero or negative amounts reset the text to empty. A coupon count of 3 shows as
                    // "3张".
                    if (dataBean.getPrice() > 0) {
                        adapter.getData().get(0).setValue(DoubleUtil.decimalPoint(dataBean.getPrice()));
                    } else {
                        adapter.getData().get(0).setValue("");
                    }
                    if (dataBean.getCoupon() > 0) {
                        adapter.getData().get(1).setValue(dataBean.getCoupon() + "张");
                    } else {
                        adapter.getData().get(1).setValue("");
                    }
                    // The items were changed in place, so the whole grid is redrawn to show the
                    // new values.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(dataBean != null ? dataBean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when onBackRefresh() says so, not on every resume.
        if (onBackRefresh()) {
            loadData();
        }
    }

}
