/*
 * Shows a bottom-anchored dialog whose ViewPager holds four order-confirmation pages (pay, pass,
 * coupon, replace), all built from the ConfirmOrderBean data given to setBean. onViewCreated
 * builds one shared three-entry payment list, wires the pager, then subscribes to two RxBus codes:
 * SWITCH_PAY_DIALOG moves the pager to a page index, and CLOSE_PAY_DIALOG keeps the posted order
 * and calls the cancel listener. setBean and setCancelButton have to be called before the dialog
 * is shown, because onViewCreated reads the bean and every close event calls the listener.
 * Subscriptions go into a CompositeDisposable that onDestroy clears.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.fragment.ConfirmCouponFragment;
import com.ralderix.xzb.ui.me.fragment.ConfirmPassFragment;
import com.ralderix.xzb.ui.me.fragment.ConfirmPayFragment;
import com.ralderix.xzb.ui.me.fragment.ConfirmReplaceFragment;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.MyPagerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Description: 底部dialog
 */
public class OrderConfirmDialog extends DialogFragment {

    /**
     * Set from getDialog() in onViewCreated, which runs before onStart, so onStart and the RxBus
     * handlers can use it.
     */
    private Dialog dialog;//对话框
    private View view;//布局
    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    private ViewPager viewPager;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    /**
     * Chooses the label of the first payment entry; onViewCreated forces it to true for users that
     * XzbUtils.isXzOrTeacher rejects, so a false from setAnthorPay only holds for users it
     * accepts.
     */
    private boolean anthorPay = false;
    private int payType = 0;
    /**
     * Holds the order posted with CLOSE_PAY_DIALOG when its id is above zero; stays null until
     * such an event arrives.
     */
    private OrderFormBean.DataBean dataBean;
    /**
     * Order data from setBean, handed to every page; it must be non-null because onViewCreated
     * reads its coupon list.
     */
    private ConfirmOrderBean.DataBean bean;

    /**
     * Read by the caller after closing, typically inside the cancel listener; returns null if no
     * close event carried an order with a positive id.
     */
    public OrderFormBean.DataBean getDataBean() {
        return dataBean;
    }

    public OrderConfirmDialog() {

    }

    /**
     * Returns this for chaining; the listener gets BUTTON_NEGATIVE once right after the view is
     * built and again on each close event.
     */
    public OrderConfirmDialog setCancelButton(DialogInterface.OnClickListener listener) {
        cancelButtonClickListener = listener;
        return this;
    }

    public OrderConfirmDialog setBean(ConfirmOrderBean.DataBean datBean) {
        bean = datBean;
        return this;
    }

    public OrderConfirmDialog setAnthorPay(boolean anthor) {
        anthorPay = anthor;
        return this;
    }

    public int getPayType() {
        return payType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);//设置样式
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // view comes from onCreateView; its width is set to the screen width in pixels so the
        // sheet spans edge to edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//位置放在底部
        dialog.setCanceledOnTouchOutside(true);//点击dialog外面让dialog消失
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        //设置MATCH_PARENT并不能获得理想的结果，需要通过DisplayMetrics获取屏幕的宽度，来设置窗口的宽度。
        //这样的话底部的区域就不会透明，看到上面页面的按钮
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        // Kept in a field so onStart can change its layout params.
        view = inflater.inflate(R.layout.dialog_confirm_order, container);//布局
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // For users that isXzOrTeacher rejects, anthorPay is always true here, whatever
        // setAnthorPay set.
        LoginBean login = UserSpUtils.getLoginBean();
        if (!XzbUtils.isXzOrTeacher(login)) {
            anthorPay = true;
        }

        // The same list instance goes to three pages; the first entry is built with true and the
        // Alipay and WeChat entries with false.
        ArrayList<ItemBean> anthorPayList = new ArrayList<>();
        if (anthorPay) {
            anthorPayList.add(new ItemBean("申请代付", R.drawable.pay_bonus, true));
        } else {
            anthorPayList.add(new ItemBean("象贝支付", R.drawable.pay_bonus, true));
        }

        anthorPayList.add(new ItemBean("支付宝支付", R.drawable.pay_zfb, false));
        anthorPayList.add(new ItemBean("微信支付", R.drawable.pay_wx, false));

        // Page order fixes the indexes used by SWITCH_PAY_DIALOG: 0 pay, 1 pass, 2 coupon, 3
        // replace.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(ConfirmPayFragment.getInstance(bean, anthorPayList));
        mFragments.add(ConfirmPassFragment.getInstance(bean, anthorPayList));
        mFragments.add(ConfirmCouponFragment.getInstance(bean, bean.getCouponUserList()));
        mFragments.add(ConfirmReplaceFragment.getInstance(bean, anthorPayList));
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 4, so every page stays created and keeps its state
        // while the user switches.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(0);

        dialog = getDialog();
        // The listener is called once right after setup, with the same dialog and BUTTON_NEGATIVE
        // arguments that the close path uses.
        if (cancelButtonClickListener != null) {
            cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
        }

        // Subscribed only after viewPager is assigned, since the page-switch handler uses it.
        initRxBus();
    }

    private void initRxBus() {
        // setCurrentItem(index, false) jumps without animation; posting 2, for example, shows the
        // coupon page at once.
        Disposable pageItemSubscription = RxBus.getDefault().toObservable(RxCodeConstants.SWITCH_PAY_DIALOG, Integer.class)
                .subscribe((Integer index) -> {
                    viewPager.setCurrentItem(index, false);
                });

        // Every event closes through the listener, but only a non-null order with id above zero
        // replaces dataBean; an id of 0 leaves the previous value.
        Disposable dataBeanSubscription = RxBus.getDefault().toObservable(RxCodeConstants.CLOSE_PAY_DIALOG, OrderFormBean.DataBean.class).subscribe(data -> {
            if (data != null) {
                if (data.getId() > 0) {
                    dataBean = data;
                }
            }

            cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
        });

        addSubscription(pageItemSubscription);
        addSubscription(dataBeanSubscription);
    }

    /**
     * Lazily creates the container, so any number of disposables can be added before or after the
     * first.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes every subscription, so later RxBus posts no longer reach this
        // fragment's pager or listener.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
