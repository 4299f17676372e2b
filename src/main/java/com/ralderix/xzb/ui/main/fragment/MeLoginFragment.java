/*
 * Account page for users who are not logged in. It shows the same call button and menu grids as
 * the customer page, but every grid item, the login row and the advert image send the user to
 * login through goLogin. The advert comes from a stored image URL and is hidden when that URL is
 * empty. It loads no data and listens to no events, because the layout stays static until login.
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
import com.ralderix.xzb.databinding.FmMeLoginBinding;
import com.ralderix.xzb.ui.main.adapter.MeMenuAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeLoginFragment extends BaseFragment<MeViewModel, FmMeLoginBinding> {

    private Context context;
    /**
     * Read once in initView from UserSpUtils. It decides whether the advert is shown or removed
     * from the layout.
     */
    private String loginImgUrl;

    public static MeLoginFragment getInstance() {
        return new MeLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_me_login;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        // Bound to this fragment. Each call tap asks for CALL_PHONE and gets back a granted flag
        // that picks between the service dialog and a toast.
        RxPermissions rxPermission = new RxPermissions(this);
        loginImgUrl = UserSpUtils.getLoginImgUrl();
        if (!TextUtils.isEmpty(loginImgUrl)) {
            GlideUtil.showUrlImg(loginImgUrl, bindingView.ivAdvert);
        } else {
            // GONE, not INVISIBLE, so the advert takes no space when there is no image.
            bindingView.ivAdvert.setVisibility(View.GONE);
        }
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
        RxView.clicks(bindingView.clGoLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    goLogin();
                });
        RxView.clicks(bindingView.ivAdvert)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    goLogin();
                });
    }

    /**
     * 用户管理
     */
    private void initMgr() {
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvMgr, 4);
        List<ItemBean> itemBeans = new ArrayList<>();
        // The ids in these grids are never read, because each click handler calls goLogin whatever
        // the position.
        itemBeans.add(new ItemBean("useMgr", "用户管理", R.drawable.ic_user_mgr));
        MeMenuAdapter adapter = new MeMenuAdapter(itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            goLogin();
        });
    }

    /**
     * 我的账户、优惠券、订单
     */
    private void initAct() {
        RecyclerView recyclerView = RecyclerViewUtil.setGirdView(context, bindingView.rvAct, 4);
        List<ItemBean> itemBeans = new ArrayList<>();
        // The three-argument constructor is used here, so no amount or count text is shown, unlike
        // the customer page.
        itemBeans.add(new ItemBean("bonus", "我的象贝", R.drawable.ic_bonus));
        itemBeans.add(new ItemBean("coupon", "优惠券", R.drawable.ic_coupon));
        itemBeans.add(new ItemBean("order", "订单", R.drawable.ic_order_form));
        itemBeans.add(new ItemBean("recharge", "充值记录", R.drawable.ic_recharge));
        MeMenuAdapter adapter = new MeMenuAdapter(itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            goLogin();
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
            goLogin();
        });
    }

    /**
     * Every tappable item on this page ends here; the login flow itself is in XzbUtils.goLogin.
     */
    private void goLogin() {
        XzbUtils.goLogin(context);
    }

    /**
     * Left empty because this page shows no server data before login.
     */
    @Override
    protected void loadData() {

    }
}
