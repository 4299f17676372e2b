/*
 * Shows a centred, full-width dialog that pages between two course fragments, both built from the
 * same buy mode and course bean, and reports whether items went into a cart. The host sets buyNow,
 * courseBean and a close callback before showing. The fragments talk to the dialog over RxBus. An
 * Integer sent with code 2 switches the page. An Integer sent with code 3 records a positive cart
 * count and closes the dialog through the callback. After closing, the host calls getSpCartNum;
 * null means no positive count arrived.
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
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.ui.course.fragment.CourseDgGroupFragment;
import com.ralderix.xzb.ui.course.fragment.CourseDgGroupInfoFragment;
import com.ralderix.xzb.view.MyPagerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CourseBuyDialog extends DialogFragment {
    private View view;
    private Dialog dialog;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    private CompositeDisposable mCompositeDisposable;

    private CourseBean courseBean;
    /**
     * Kept as a field so the RxBus handler for code 2 can switch pages.
     */
    private ViewPager viewPager;

    /**
     * Null until a count above zero arrives with code 3. A zero or negative count leaves it
     * unchanged.
     */
    private Integer spCartNum = null;

    /**
     * Defaults to 1 and is passed unchanged to both fragments.
     */
    private int buyNow = 1;

    public CourseBuyDialog() {

    }

    public CourseBuyDialog setBuyNow(int buyNow) {
        this.buyNow = buyNow;
        return this;
    }

    public CourseBuyDialog setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
        return this;
    }

    public CourseBuyDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    public Integer getSpCartNum() {
        return spCartNum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // Forces the content to the display width; the dialog is centred on screen.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_course_buy, container);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        ArrayList<Fragment> mFragments = new ArrayList<>();

        // Page 0 is the group fragment and page 1 the info fragment, the order that page switches
        // by index rely on.
        mFragments.add(CourseDgGroupFragment.getInstance(buyNow,courseBean));
        mFragments.add(CourseDgGroupInfoFragment.getInstance(buyNow,courseBean));
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);

        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so both fragments stay alive while the user switches
        // pages.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(0);

        dialog = getDialog();

        if (cancelButtonClickListener != null) {
            view.findViewById(R.id.ivClose).setOnClickListener(v -> {
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        initRxBus();
    }

    //rxBus事件
    private void initRxBus() {
        Disposable disposable = RxBus.getDefault()
                .toObservable(2, Integer.class)
                .subscribe(integer -> {
                    // The received Integer is used directly as the page index, so 0 shows the
                    // group page and 1 the info page.
                    viewPager.setCurrentItem(integer);
                });

        Disposable disposable2 = RxBus.getDefault()
                .toObservable(3, Integer.class)
                .subscribe(integer -> {
                    // For example, 3 stores spCartNum as 3 and then closes the dialog. A 0 still
                    // closes it but keeps the earlier value.
                    if(integer>0){
                        //如果数量大于0，说明添加了购物车！
                        spCartNum=integer;
                    }
                    //关闭弹窗
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                });

        // Both subscriptions are cleared in onDestroy, so events stop reaching this dialog once it
        // is destroyed.
        addSubscription(disposable);
        addSubscription(disposable2);
    }


    /**
     * Creates the container on first use and collects each subscription for disposal.
     */
    public void addSubscription(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clear disposes the held subscriptions but keeps the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
