/*
 * Shows a full-width, centered dialog with one button, and it cannot be cancelled. The button's
 * clicks go to a listener the host sets, which by default just dismisses the dialog. Setup follows
 * the lifecycle order: style in onCreate, inflation in onCreateView and button binding in
 * onViewCreated. onStart then applies sizing, gravity, the window animation and the cancel locks,
 * using the stored view and dialog fields. Back presses and outside taps are blocked, so the
 * button is the only way to close it.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * app被强制下线时的dialog
 */
public class AppSsoDialog extends DialogFragment {
    /**
     * view and dialog are filled in onCreateView and onViewCreated, then read in onStart.
     */
    private View view;
    private Dialog dialog;

    private CompositeDisposable mCompositeDisposable;

    // A dialog the system rebuilds (e.g. on rotation) gets no listener from its host; its button
    // then just closes it.
    private DialogInterface.OnClickListener cancelButtonClickListener = (dialog, which) -> dialog.dismiss();

    /**
     * Returns this for chaining. It must be called before the dialog is shown, since the button is
     * bound once in onViewCreated.
     */
    public AppSsoDialog setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
        this.cancelButtonClickListener = cancelButtonClickListener;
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

        //设置宽度为屏宽
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view takes the full display width in pixels, whatever the layout declares.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        //居中显示并设置动画
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The animation style applies when the dialog window appears and when it is dismissed.
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        //设置不可取消
        dialog.setCancelable(false);
        //设置点击外部不可取消
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containder, Bundle savedInstanceStatef) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_un_login, containder, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // Kept so the click handler and onStart act on the same Dialog.
        dialog = getDialog();

        TextView submit = view.findViewById(R.id.submit);


        // If the host sets a null listener, the button does nothing and the dialog cannot be closed.
        if (cancelButtonClickListener != null) {
            // Only the first click in each one-second window reaches the listener, so rapid taps
            // call it once.
            RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
        }
    }


    /**
     * The composite is created on first use and released in onDestroy.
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
        // clear disposes the added subscriptions while the composite itself stays reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

}
