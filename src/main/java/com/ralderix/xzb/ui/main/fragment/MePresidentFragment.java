/*
 * Builds the "me" page for this user role: a one-time wallet tip overlay, the avatar, three
 * four-column menu grids that each open a screen, and throttled click handlers for the call,
 * settings, cart, recharge and avatar views. onAttach stores the Context that every handler uses
 * to start activities. onActivityCreated builds the views and subscribes to RxBus events. loadData
 * fetches balances through MeViewModel and writes them into the first two items of the "my
 * functions" grid. It runs on every onResume and on each UPDATE_ME event, so initAct must have
 * created that grid's adapter before it runs.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.FmMePresidentBinding;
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
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 主页我的汇长模块
 */
@SuppressLint("CheckResult")
public class MePresidentFragment extends BaseFragment<MeViewModel, FmMePresidentBinding> {

    /**
     * Kept as a field because loadData edits its items by position: index 0 is the bonus balance
     * and index 1 is the coupon count.
     */
    private MeMenuNumAdapter adapter;
    /**
     * Set in onAttach, before onActivityCreated builds the click handlers that read it.
     */
    private Context context;

    /**
     * Returns a new instance with no arguments; the fragment needs no Bundle.
     */
    public static MePresidentFragment getInstance() {
        return new MePresidentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_me_president;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initView runs before initRxBus and before the first onResume, so the adapter field
        // already exists when an UPDATE_ME event or onResume calls loadData.
        initView();
        initRxBus();
    }

    private void initRxBus() {
        // The Integer payload of UPDATE_ME is ignored; any event on that code triggers a full
        // balance reload.
        Disposable mSubscription = RxBus.getDefault().toObservable(RxCodeConstants.UPDATE_ME, Integer.class)
                .subscribe(aBoolean -> loadData());
        Disposable updateTxSub = RxBus.getDefault().toObservable(RxCodeConstants.UPDATE_USER_TX, String.class)
                .subscribe(s -> {
                    // An empty avatar URL from UPDATE_USER_TX leaves the current image in place.
                    if (!TextUtils.isEmpty(s)) {
                        GlideUtil.displayCircle(bindingView.ivTx, s);
                    }
                });
        // Both subscriptions go to BaseFragment's addSubscription rather than being kept as fields
        // here.
        addSubscription(mSubscription);
        addSubscription(updateTxSub);
    }

    private void initView() {
        /* 首次用户打开时需要显示操作提示
        false:用户第二次此页面不需要再显示提示 */
        boolean first = SPUtils.getBoolean("me_first_tip", true);
        // The flag defaults to true when it has never been stored, and it is cleared at once. The
        // tip group therefore shows only on the first open, and tvKnow hides it.
        if (first) {
            bindingView.group.setVisibility(View.VISIBLE);
            SPUtils.putBoolean("me_first_tip", false);
        }
        /* 加载头像 */
        String txUrl = UserSpUtils.getLoginBean().getData().getPortraitUrl();
        // The avatar comes from the stored login bean; an empty URL skips loading so the layout's
        // default image stays.
        if (!TextUtils.isEmpty(txUrl)) {
            GlideUtil.displayCircle(bindingView.ivTx, txUrl);
        }
        /* 打电话权限 */
        RxPermissions rxPermission = new RxPermissions(this);
        /* 用户管理 */
        initMgr();
        /* 操作菜单 */
        initAct();
        /* 我的内容 */
        initContent();
        /* 点击拨打电话 */
        RxView.clicks(bindingView.tvCallPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
                .subscribe(granted -> {
                    // The stream of throttled clicks passes through ensure(CALL_PHONE), which
                    // emits true only when the permission is granted. A second tap within one
                    // second of the first is dropped before the permission check.
                    if (granted) {
                        DialogUtils.showServiceTelPhoneDialog(context);
                    } else {
                        // 未授权权限
                        ToastUtils.showShort("未授权权限，无法拨打电话");
                    }
                });
        /* 钱包提示遮罩 */
        RxView.clicks(bindingView.viewTip).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // 拦截点击，不向下层传递
                });
        /* 钱包提示知道按钮 */
        RxView.clicks(bindingView.tvKnow).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bindingView.group.setVisibility(View.GONE));
        /* 设置 */
        RxView.clicks(bindingView.ivSet).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> SetActivity.startActivity(context));
        /* 购物车 */
        RxView.clicks(bindingView.ivSpCart).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> SpCartActivity.startActivity(context));
        /* 去充值 */
        RxView.clicks(bindingView.goPay).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> BonusActivity.startActivity(context));
        /* 点击头像 */
        RxView.clicks(bindingView.ivTx).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> UserInfoActivity.startActivity(context));
    }

    /**
     * 用户管理
     */
    private void initMgr() {
        // The grid has a single entry, so the click handler opens UserMgrActivity whatever the
        // position.
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context,
                bindingView.rvMgr, 4);
        List<ItemBean> actList = new ArrayList<>();
        actList.add(new ItemBean("userMgr", "用户管理", R.drawable.ic_user_mgr));
        MeMenuAdapter adapter = new MeMenuAdapter(actList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean item = actList.get(position);
            // 点击事件
            UserMgrActivity.startActivity(context);
        });
    }

    /**
     * 我的功能
     */
    private void initAct() {
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context,
                bindingView.rvAct, 4);
        // The order of entries is fixed: loadData writes the bonus balance to index 0 and the
        // coupon count to index 1. Reordering these adds would put the values on the wrong tiles.
        // The empty third argument is the value slot that loadData fills.
        List<ItemBean> actList = new ArrayList<>();
        actList.add(new ItemBean("bonus", "我的堡币", "", R.drawable.ic_bonus));
        actList.add(new ItemBean("coupon", "优惠券", "", R.drawable.ic_coupon));
        actList.add(new ItemBean("order", "订单", "", R.drawable.ic_order_form));
        actList.add(new ItemBean("recharge", "充值记录", "", R.drawable.ic_recharge));
        // Assigns the field rather than a local, unlike initMgr and initContent, so that loadData
        // can reach this grid.
        adapter = new MeMenuNumAdapter(actList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean item = actList.get(position);
            // Clicks are routed by the idStr given to each ItemBean above, so a new entry needs a
            // matching branch here.
            if (item.getIdStr().equals("coupon")) {
                MyCouponActivity.startActivity(context);
            } else if (item.getIdStr().equals("order")) {
                OrderFormActivity.startActivity(context);
            } else if (item.getIdStr().equals("recharge")) {
                RechargeRecordActivity.startActivity(context);
            } else if (item.getIdStr().equals("bonus")) {
                BonusActivity.startActivity(context);
            }
        });
    }

    /**
     * 我的内容
     */
    private void initContent() {
        // Shows three entries in a four-column grid built by RecyclerViewUtil.
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context,
                bindingView.rvContent, 4);
        List<ItemBean> actList = new ArrayList<>();
        actList.add(new ItemBean("course", "已购课程", R.drawable.ic_lesson));
        actList.add(new ItemBean("bookmark", "收藏夹", R.drawable.ic_collect));
        actList.add(new ItemBean("comment", "评论", R.drawable.ic_comment));
        MeMenuAdapter adapter = new MeMenuAdapter(actList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean item = actList.get(position);
            // 点击事件
            if (item.getIdStr().equals("course")) {
                MyCourseActivity.startActivity(context);
            } else if (item.getIdStr().equals("bookmark")) {
                MyCollectActivity.startActivity(context);
            } else {
                // The else branch catches "comment" and any other id added to this list later.
                CommentActivity.startActivity(context);
            }
        });
    }

    @Override
    protected void loadData() {
        // Observes the LiveData with the fragment as lifecycle owner, so results are delivered
        // only while the fragment is active.
        viewModel.getCouponAndPriceByUserId().observe(this, bean -> {
            // Only status 200 updates the views. A null bean shows the network-error string, and
            // any other status shows the server's message.
            if (bean != null && bean.getStatus()==200) {
                // 充值堡币
                bindingView.tvRechargeBonus.setText(DoubleUtil.decimalPoint(bean.getRechargePrice()));
                // 赠送堡币
                bindingView.tvGiveBonus.setText(DoubleUtil.decimalPoint(bean.getGivePrice()));
                // 加载可用堡币
                if (bean.getPrice() > 0) {
                    // A balance above zero is shown through DoubleUtil.decimalPoint; zero or a
                    // negative value sets an empty string, so the tile shows no number.
                    adapter.getData().get(0).setValue(DoubleUtil.decimalPoint(bean.getPrice()));
                } else {
                    adapter.getData().get(0).setValue("");
                }
                // 加载优惠券
                if (bean.getCoupon() > 0) {
                    // For example, 3 coupons becomes "3张", and 0 clears the text.
                    adapter.getData().get(1).setValue(bean.getCoupon()+"张");
                } else {
                    adapter.getData().get(1).setValue("");
                }
                // setValue only changes the ItemBean objects in place, so the adapter must be told
                // to redraw.
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so balances refresh when the user returns from recharge, coupon
        // or order screens.
        loadData();
    }
}
