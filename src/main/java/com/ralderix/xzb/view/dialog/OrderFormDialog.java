/*
 * Shows a bottom-anchored dialog whose ViewPager holds three pages (pay, pass, replace) for an
 * existing OrderFormBean order given through setDataBean. onViewCreated builds the payment-method
 * list for the pay page, wires the pager and subscribes to two RxBus codes: SWITCH_PAY_DIALOG
 * changes the page, and CLOSE_PAY_DIALOG copies the posted order's pay type into payType and calls
 * the cancel listener. Callers then read getPayType, usually from that listener. Subscriptions are
 * collected in a CompositeDisposable that onDestroy clears.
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
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.fragment.DialogPassFragment;
import com.ralderix.xzb.ui.me.fragment.DialogPayFragment;
import com.ralderix.xzb.ui.me.fragment.DialogReplaceFragment;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.MyPagerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Description: 底部dialog
 */
public class OrderFormDialog extends DialogFragment {

    /**
     * Assigned in onViewCreated, which runs before onStart and before any RxBus event can arrive.
     */
    private Dialog dialog;//对话框
    private View view;//布局
    private CompositeDisposable mCompositeDisposable;
    private ViewPager viewPager;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    /**
     * onViewCreated sets this to true for users that XzbUtils.isXzOrTeacher rejects, overriding
     * setAnthorPay.
     */
    private boolean anthorPay = false;
    /**
     * Zero until a CLOSE_PAY_DIALOG event carrying an order with id above zero copies that order's
     * pay type.
     */
    private int payType = 0;
    /**
     * Order from setDataBean; all three pages receive it, and only the pay page also receives the
     * payment list.
     */
    private OrderFormBean.DataBean bean;

    public OrderFormDialog() {

    }

    public OrderFormDialog setCancelButton(DialogInterface.OnClickListener listener) {
        cancelButtonClickListener = listener;
        return this;
    }

    public OrderFormDialog setDataBean(OrderFormBean.DataBean datBean) {
        bean = datBean;
        return this;
    }

    public OrderFormDialog setAnthorPay(boolean anthor) {
        anthorPay = anthor;
        return this;
    }

    /**
     * Gives the pay type from the last qualifying close event, or 0 if none arrived.
     */
    public int getPayType() {
        return payType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // Has to run in onCreate, before the dialog exists, for the frameless bottom style to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);//设置样式
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // Depends on onCreateView having set view and onViewCreated having set dialog; the width
        // becomes the screen width in pixels.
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
        // The same layout as the confirm dialog, so the pager id lookup below finds the same
        // ViewPager.
        view = inflater.inflate(R.layout.dialog_confirm_order, container);//布局
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        LoginBean login = UserSpUtils.getLoginBean();
        if (!XzbUtils.isXzOrTeacher(login)) {
            anthorPay = true;
        }

        // Only the pay page uses this list; the first entry is built with true, the Alipay and
        // WeChat entries with false.
        ArrayList<ItemBean> anthorPayList = new ArrayList<>();
        if (anthorPay) {
            anthorPayList.add(new ItemBean("申请代付", R.drawable.pay_bonus, true));
        } else {
            anthorPayList.add(new ItemBean("象贝支付", R.drawable.pay_bonus, true));
        }

        anthorPayList.add(new ItemBean("支付宝支付", R.drawable.pay_zfb, false));
        anthorPayList.add(new ItemBean("微信支付", R.drawable.pay_wx, false));

        // Page indexes for SWITCH_PAY_DIALOG: 0 pay, 1 pass, 2 replace.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(DialogPayFragment.getInstance(bean, anthorPayList));
        mFragments.add(DialogPassFragment.getInstance(bean));
        mFragments.add(DialogReplaceFragment.getInstance(bean));
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all pages created while paging.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(0);

        dialog = getDialog();
        // The listener is called once as soon as setup finishes, with the dialog and
        // BUTTON_NEGATIVE.
        if (cancelButtonClickListener != null) {
            cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
        }

        initRxBus();
    }

    private void initRxBus() {
        // setCurrentItem(index) animates the change, unlike the jump used in the confirm dialog.
        Disposable pageItemSubscription = RxBus.getDefault().toObservable(RxCodeConstants.SWITCH_PAY_DIALOG, Integer.class)
                .subscribe((Integer index) -> viewPager.setCurrentItem(index));

        // Closing always calls the listener; payType only changes for a non-null order with id
        // above zero, so an id of 0 keeps the earlier value.
        Disposable dataBeanSubscription = RxBus.getDefault().toObservable(RxCodeConstants.CLOSE_PAY_DIALOG, OrderFormBean.DataBean.class).subscribe(dataBean -> {
            if (dataBean != null) {
                if (dataBean.getId() > 0) {
                    payType = dataBean.getPayType();
                }
            }

            cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
        });

        addSubscription(pageItemSubscription);
        addSubscription(dataBeanSubscription);
    }

    public void addSubscription(Disposable disposable) {
        // Lazily creates the container the first time a subscription is added.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes both RxBus subscriptions so posts after destroy do not reach this
        // fragment.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
