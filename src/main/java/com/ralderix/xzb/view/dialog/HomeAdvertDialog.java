/*
 * Shows a centred, full-width advert image and reports how it was closed. Before showing it, the
 * caller passes the picture and a listener through the chained setters. Tapping the image sets
 * code to "1" and tapping the close icon sets it to "". Both then call the listener with
 * BUTTON_NEGATIVE, and the host reads getCode to decide what to do next.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.PictureBean;
import com.ralderix.xzb.utils.GlideUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class HomeAdvertDialog extends DialogFragment {
    private View view;
    private Dialog dialog;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    private PictureBean.PictureListBean pictureListBean;
    /**
     * "1" after an image tap and "" after the close icon; before either tap it holds whatever
     * setCode gave.
     */
    private String code;

    private CompositeDisposable mCompositeDisposable;

    public HomeAdvertDialog() {
    }

    public HomeAdvertDialog setCode(String code) {
        this.code = code;
        return this;
    }

    public HomeAdvertDialog setPictureListBean(PictureBean.PictureListBean pictureListBean) {
        this.pictureListBean = pictureListBean;
        return this;
    }

    public String getCode() {
        return code;
    }

    public HomeAdvertDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // The view is inflated against the container without being attached. Its width is set to
        // the full screen width here, and the window is then centred.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        view.setLayoutParams(params);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);// 添加动画
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_home_advert, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        dialog = getDialog();
        ImageView imageView = view.findViewById(R.id.image);
        // With no picture, or an empty URL, the image stays as the layout defines it, but the tap
        // below is still wired.
        if (pictureListBean != null && !TextUtils.isEmpty(pictureListBean.getPictureUrl())) {
            GlideUtil.showOrgImg(pictureListBean.getPictureUrl(), imageView);
        }
        // throttleFirst keeps only the first tap in any one-second window, so a quick double tap
        // reports once.
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    this.code = "1";
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                });
        // The close icon gets a handler only when a listener was set; otherwise tapping it does
        // nothing here.
        if (cancelButtonClickListener != null) {
            view.findViewById(R.id.ivClose).setOnClickListener(v -> {
                code = "";
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
        }
    }

    /**
     * The composite is made on first use and cleared in onDestroy, which drops every disposable
     * added here at once.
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
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
