/*
 * Shows a centred, full-width dialog with a QR code image built from a format string that joins a
 * fixed base URL and the coupon code given to setCode. The host sets the code and a close callback
 * before showing. onViewCreated renders the image, stores the dialog and binds the close icon.
 * onStart then applies width, gravity and animation using the stored view and dialog.
 * Subscriptions added through addSubscription are cleared in onDestroy.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.utils.QRCodeUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CouponCodeDialog extends DialogFragment {
    private View view;
    private Dialog dialog;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Second argument of the fm_coupon_code format string; it must be set before the view is
     * created, when the image is built.
     */
    private String code;

    public CouponCodeDialog() {

    }

    public CouponCodeDialog setCode(String url) {
        this.code = url;
        return this;
    }
    public CouponCodeDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the dialog is built with this style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // Forces the content to the display width; the dialog is centred rather than
        // bottom-anchored.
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
        // Inflated into the container the framework passes in.
        view = inflater.inflate(R.layout.dialog_coupon_code, container);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.image);

        String backUrl = "https://203.0.113.1:8000/castle-provider-manage/";

        // The format resource gets the base URL and the code as its two arguments, and QRCodeUtil
        // draws the resulting code into imageView.
        QRCodeUtil.showThreadImage(getActivity(),getString(R.string.fm_coupon_code,backUrl, code), imageView,0);

        // Stored so onStart and the close handler can reach the window.
        dialog = getDialog();

        // Without a callback the close icon is not wired.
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
    }


    /**
     * Ties an Rx subscription to this dialog's lifetime, creating the container on first use.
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
