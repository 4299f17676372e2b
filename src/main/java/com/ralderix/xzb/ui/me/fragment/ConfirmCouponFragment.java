/*
 * Shows the user's coupons from the fragment arguments and lets one be checked, talking to the
 * rest of the payment dialog only through RxBus events. On submit it posts the checked coupon,
 * with its list position stored on it, under SELECT_PAY_COUPON, or posts a newly built coupon when
 * none is checked, then posts SWITCH_PAY_DIALOG with 0. A SELECT_PAY_COUPON_POSTION subscription
 * made in onCreateView re-checks a previously chosen position. onDestroy clears every subscription
 * kept in the shared CompositeDisposable.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.CouponUserBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.adapter.OrderConfirmCouponAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCouponFragment extends Fragment {
    private static final String DATA = "DATA";
    private static final String LIST = "list";
    private List<ItemBean> beans = new ArrayList<>();
    private OrderConfirmCouponAdapter adapter;
    private CompositeDisposable mCompositeDisposable;
    private ConfirmOrderBean.DataBean bean;
    private ArrayList<CouponUserBean.CouponUser> couponUserList;

    public ConfirmCouponFragment() {
    }

    /**
     * Packs the order data and coupon list into the arguments Bundle so that onCreateView can read
     * them back through getArguments(), including when the system recreates the fragment.
     */
    public static ConfirmCouponFragment getInstance(ConfirmOrderBean.DataBean bean, ArrayList<CouponUserBean.CouponUser> couponUserList) {
        ConfirmCouponFragment fragment = new ConfirmCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA,bean);
        bundle.putParcelableArrayList(LIST, couponUserList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_order_coupon, null);
        bean = getArguments().getParcelable(DATA);
        couponUserList = getArguments().getParcelableArrayList(LIST);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(),recyclerView, R.color.bgColor, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new OrderConfirmCouponAdapter(couponUserList);
        recyclerView.setAdapter(adapter);
        // Only clicks on an item's checkbox change the selection. The box's new checked state is
        // passed on, so unticking a box sends false for that position.
        adapter.setOnItemChildClickListener((adapter1, v, position) -> {
            if (v.getId() == R.id.checkbox){
                CheckBox checkBox = (CheckBox) v;
                adapter.setCheck(position, checkBox.isChecked());
            }
        });

        ImageView ivBack = view.findViewById(R.id.ivBack);
        // Back and close only post bus events with 0 as the payload; the listeners for
        // SWITCH_PAY_DIALOG and CLOSE_PAY_DIALOG act on them.
        ivBack.setOnClickListener(v -> RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 0));
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, 0));
        Button button = view.findViewById(R.id.submit);
        button.setOnClickListener(v -> {
            // A getCheckPosition() above -1 means a row is checked. Storing the position on the
            // coupon lets ConfirmPayFragment send it back later: picking row 2 stores 2, and
            // tapping the coupon row there posts 2 to SELECT_PAY_COUPON_POSTION.
            if(adapter.getCheckPosition()>-1){
                CouponUserBean.CouponUser itemBean = adapter.getCheck();
                itemBean.setPosition(adapter.getCheckPosition());
                RxBus.getDefault().post(RxCodeConstants.SELECT_PAY_COUPON, itemBean);
            } else {
                // With nothing checked, a fresh coupon is still posted rather than null.
                // ConfirmPayFragment treats any coupon whose id is not above 0 as no coupon and
                // clears its coupon text.
                CouponUserBean.CouponUser itemBean = new CouponUserBean.CouponUser();
                RxBus.getDefault().post(RxCodeConstants.SELECT_PAY_COUPON, itemBean);
            }
            RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 0);
        });
        initRxBus();
        return view;
    }

    private void initRxBus() {
        // Must run after adapter is assigned, since the handler uses it. Negative positions are
        // ignored, so the -1 that ConfirmPayFragment sends when no coupon is chosen leaves the
        // current checks untouched.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.SELECT_PAY_COUPON_POSTION, Integer.class).subscribe(integer -> {
            if (integer >=0 ) {
                adapter.setCheck(integer,true);
            }
        });
        addSubscription(disposable);
    }

    /**
     * Creates the CompositeDisposable on first use; every subscription added here is cleared
     * together in onDestroy.
     */
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the held subscriptions but leaves the container usable, so later
        // addSubscription calls still work.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
