/*
 * Shows a full-width, centered agreement dialog that cannot be cancelled. Its message holds two
 * tappable links, and its two buttons forward to listeners the host sets before showing it. The
 * lifecycle sets it up in order: onCreate sets the frameless style and onCreateView stores the
 * inflated view. onViewCreated captures the dialog and binds the text and buttons. onStart then
 * sizes the view and locks cancellation, using the view and dialog fields stored earlier. Each
 * link opens WebViewActivity with a page address and title, or shows a toast when the device is
 * offline.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.utils.CheckNetwork;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.webview.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AgreementDialog extends DialogFragment {
    /**
     * view and dialog are set in onCreateView and onViewCreated and read in onStart, which runs
     * after both.
     */
    private View view;
    private Dialog dialog;

    /**
     * Created on first use by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    private ClickableSpan agreementSpan;//用户协议
    private ClickableSpan privateSpan;//隐私政策

    // A dialog the system rebuilds (e.g. on rotation) gets no listener from its host; its buttons
    // then just close it.
    private DialogInterface.OnClickListener cancelButtonClickListener = (dialog, which) -> dialog.dismiss();
    private DialogInterface.OnClickListener submitButtonClickListener = (dialog, which) -> dialog.dismiss();

    /**
     * Returns this so calls can chain. It must be called before the dialog is shown, because
     * onViewCreated reads the listener once when it binds the buttons.
     */
    public AgreementDialog setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
        this.cancelButtonClickListener = cancelButtonClickListener;
        return this;
    }

    /**
     * Returns this for chaining, and like the cancel setter it only takes effect if called before
     * onViewCreated runs.
     */
    public AgreementDialog setSubmitButton(DialogInterface.OnClickListener submitButtonClickListener) {
        this.submitButtonClickListener = submitButtonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // setStyle has to run before the fragment builds its Dialog, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }


    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();

        //设置宽度为屏宽
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // On a display 1080 pixels wide, for example, the content view gets width 1080 whatever
        // width the layout declares.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        //居中显示
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置不可取消
        dialog.setCancelable(false);
        //设置点击外部不可取消
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containder, Bundle savedInstanceStatef) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_agreement, containder, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // Captured here so the click handlers and onStart all use the same Dialog instance.
        dialog = getDialog();

        TextView message = view.findViewById(R.id.tvMessage);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);


        // Must run before the builder below, which reads agreementSpan and privateSpan. Called
        // later, setClickSpan would receive null.
        initSpan();

        Spanned spanned = SpannableStringUtils.getBuilder("")
                .append("感谢您下载并使用示例app！我们非常重视您的个人信息和隐私保护。")
                .append("\n为了更好的保障那你的权益，请您认真阅读")
                .append("《用户协议》").setClickSpan(agreementSpan)
                .append("和")
                .append("《隐私政策》").setClickSpan(privateSpan)
                .append("的全部内容，同意并接受全部条款后开始使用我们的产品和服务。").create();
        message.setText(spanned);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
        // neither link would respond.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        // Both buttons are bound only when a cancel listener is set. A null submit listener makes
        // a submit click throw NullPointerException.
        if (cancelButtonClickListener != null) {
            // throttleFirst passes only the first click in each second, so a double tap calls the
            // listener once.
            RxView.clicks(cancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                //记录用户已同意协议
                SPUtils.putBoolean("agreement_ok", true);
                // The flag is written before the host listener runs. This passes BUTTON_NEGATIVE,
                // the same as cancel, so a listener shared by both buttons cannot tell them apart
                // by which.
                submitButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

            });
        }
    }


    /**
     * Lets callers tie other subscriptions to this fragment so that onDestroy releases them.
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
            // clear disposes the held subscriptions but leaves the composite usable, unlike
            // dispose.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Builds both link spans. They differ only in the page address and title passed to
     * WebViewActivity.
     */
    private void initSpan() {
        agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //用户协议
                if (CheckNetwork.isNetworkConnected(getContext())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("mUrl", "https://mobile.app-host.example/app/xy");
                    intent.putExtra("mTitle", "用户协议");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
                }
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with orange text and no underline.
                ds.setColor(getResources().getColor(R.color.textOrange));
                ds.setUnderlineText(false);
            }
        };

        privateSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                //隐私政策
                if (CheckNetwork.isNetworkConnected(getContext())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("mUrl", "https://mobile.app-host.example/app/ys");
                    intent.putExtra("mTitle", "隐私政策");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
                }
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.textOrange));
                ds.setUnderlineText(false);
            }
        };
    }
}
