/*
 * Builds the teacher's personal-center screen: a four-column grid for coupons and orders, another
 * for purchased courses, bookmarks and comments, plus phone, settings and cart buttons. Each grid
 * item carries a string id, and its click handler compares that id to choose the activity to open.
 * On activity creation the views and click handlers are wired and an RxBus listener for avatar
 * changes is registered. loadData fills the masked phone number and circular avatar from the
 * stored login data, and onResume reruns it when onBackRefresh() returns true.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.FmMeTeacherBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.main.adapter.MeMenuAdapter;
import com.ralderix.xzb.ui.main.adapter.MeMenuNumAdapter;
import com.ralderix.xzb.ui.me.CommentActivity;
import com.ralderix.xzb.ui.me.MyCollectActivity;
import com.ralderix.xzb.ui.me.MyCouponActivity;
import com.ralderix.xzb.ui.me.MyCourseActivity;
import com.ralderix.xzb.ui.me.OrderFormActivity;
import com.ralderix.xzb.ui.me.SetActivity;
import com.ralderix.xzb.ui.me.SpCartActivity;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 教师端个人中心页面
 * </P>
 */
public class MeTeacherFragment extends BaseFragment<MeViewModel, FmMeTeacherBinding> {
    /**
     * Host context saved in onAttach and used for every activity launch, grid setup and the
     * service-phone dialog.
     */
    private Context context;

    public static MeTeacherFragment getInstance() {
        return new MeTeacherFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_me_teacher;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: the content view is shown before initView reaches into bindingView, and
        // the bus listener is registered last so avatar updates land on views that are already set
        // up.
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initRxBus() {
        // Any non-empty URL posted under UPDATE_USER_TX replaces the avatar right away; empty
        // strings are ignored so the current image stays. The Disposable goes to addSubscription.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.UPDATE_USER_TX, String.class).subscribe(s -> {
            if (!TextUtils.isEmpty(s)) GlideUtil.displayCircle(bindingView.ivTx, s);
        });
        addSubscription(subscribe);
    }

    private void initView() {
        RxPermissions rxPermissions = new RxPermissions(this);
        initAct();
        initContent();
        // throttleFirst keeps only the first click in each one-second window, and
        // rxPermissions.ensure turns that click into a granted/denied boolean for CALL_PHONE. The
        // dialog opens only when it is granted; otherwise a toast explains that the call cannot be
        // made.
        RxView.clicks(bindingView.tvCallPhone).throttleFirst(1, TimeUnit.SECONDS).compose(rxPermissions.ensure(Manifest.permission.CALL_PHONE)).subscribe(aBoolean -> {
            if (aBoolean) DialogUtils.showServiceTelPhoneDialog(context);
            else ToastUtils.showShort("未授权权限，无法拨打电话");
        });
        RxView.clicks(bindingView.ivSet).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> SetActivity.startActivity(context));
        RxView.clicks(bindingView.ivSpCart).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> SpCartActivity.startActivity(context));
    }

    /**
     * 优惠券、订单
     */
    private void initAct() {
        // A grid with 4 spans holding 2 items, so the coupon and order entries fill half of one
        // row.
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvAct, 4);
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("coupon", "优惠券", R.drawable.ic_coupon));
        list.add(new ItemBean("order", "订单", R.drawable.ic_order_form));
        MeMenuNumAdapter adapter = new MeMenuNumAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position is looked up in the same list given to the adapter, so it always maps
            // to the tapped ItemBean. Ids that match neither branch do nothing.
            ItemBean itemBean = list.get(position);
            if (itemBean.getIdStr().equals("coupon")) {
                // 优惠券
                MyCouponActivity.startActivity(context);
            } else if (itemBean.getIdStr().equals("order")) {
                // 订单
                OrderFormActivity.startActivity(context);
            }
        });
    }

    /**
     * 已购课程、收藏夹、评论
     */
    private void initContent() {
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvContent, 4);
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("course", "已购课程", R.drawable.ic_lesson));
        list.add(new ItemBean("bookmark", "收藏夹", R.drawable.ic_collect));
        list.add(new ItemBean("comment", "评论", R.drawable.ic_comment));
        MeMenuAdapter adapter = new MeMenuAdapter(list);
        recyclerView.setAdapter(adapter);
        // Unlike initAct, the last case is a bare else, so any id other than "course" or
        // "bookmark" opens CommentActivity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean itemBean = list.get(position);
            if (itemBean.getIdStr().equals("course")) {
                // 我的课程
                MyCourseActivity.startActivity(context);
            } else if (itemBean.getIdStr().equals("bookmark")) {
                // 我的收藏
                MyCollectActivity.startActivity(context);
            } else {
                // 评论
                CommentActivity.startActivity(context);
            }
        });
    }

    @Override
    protected void loadData() {
        // Each field is set only when present, so a missing phone or portrait URL leaves the
        // view's previous content in place instead of blanking it.
        LoginBean.DataBean bean = UserSpUtils.getLoginBean().getData();
        if (bean != null) {
            String phone = bean.getPhone();
            if (!TextUtils.isEmpty(phone))
                bindingView.tvPhone.setText(RegexUtils.replaceAsterisk(phone));
            String txUrl = bean.getPortraitUrl();
            if (!TextUtils.isEmpty(txUrl))
                GlideUtil.displayCircle(bindingView.ivTx, txUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored profile only when the base class's onBackRefresh() says so, not on
        // every resume.
        if (onBackRefresh()) loadData();
    }
}
