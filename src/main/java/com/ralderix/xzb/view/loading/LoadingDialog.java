/*
 * Keeps at most one loading dialog on screen at a time, through static show and dismiss calls that
 * share a single static instance. show builds a new dialog only when the calling activity is not
 * finishing and no earlier dialog is showing. dismiss closes the dialog and clears the shared
 * reference, even if closing throws. The constructor inflates the layout, fills in or hides the
 * message and shrinks the window to its content. A static handle to the message view lets setMess
 * change the text of the latest dialog until its window is detached.
 */
package com.ralderix.xzb.view.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.utils.ToastUtils;

public class LoadingDialog extends Dialog {

    /**
     * Shared instance used by the static show and dismiss calls; set to null whenever the dialog
     * is dismissed through them.
     */
    private static LoadingDialog LoadingDialog = null;
    /**
     * Static, so it points at the text view of the most recently built dialog until that dialog's
     * window is detached. setMess relies on this.
     */
    private static TextView mShowMessage;
    /**
     * When true, the back key is swallowed and the tip message is toasted instead.
     */
    private boolean canNotCancel;
    private String tipMsg;


    public LoadingDialog(@NonNull Context context, String msg, boolean can) {
        super(context);
        canNotCancel = can;
        tipMsg = msg;
        // The theme is set on the context before setContentView so that the inflated layout picks
        // it up.
        getContext().setTheme(R.style.alert_dialog);
        setContentView(R.layout.layout_dialog_loading_view);
        mShowMessage = findViewById(R.id.title_text);
        if (!TextUtils.isEmpty(tipMsg)) {
            mShowMessage.setText(tipMsg);
        } else {
            // With no message the text view is hidden, so the dialog shows only its progress
            // content.
            mShowMessage.setVisibility(View.GONE);
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        // Assigning the flags replaces any window flags already set; with dimAmount 0 the dim flag
        // leaves the background undimmed.
        attributesParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributesParams.dimAmount = 0.0f;
        window.setAttributes(attributesParams);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view is compared with this dialog's own view, so a newer dialog that has already
        // replaced the handle keeps it.
        if (mShowMessage != null && mShowMessage == findViewById(R.id.title_text)) {
            mShowMessage = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canNotCancel) {
            ToastUtils.showShort(tipMsg);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String mess) {
        tipMsg = mess;
    }

    public static void show(final Context context) {
        show(context, null, false);
    }

    public static void show(final Context context, String message) {
        show(context, message, false);
    }

    /**
     * isCancel becomes canNotCancel; both public overloads pass false, so the back key reaches the
     * default dialog handling.
     */
    private static void show(final Context context, String message, boolean isCancel) {
        if ((context instanceof Activity) && (((Activity) context).isFinishing()))
            return;
        // A dialog that is already showing is kept, and its message is not replaced by the new
        // one.
        if (LoadingDialog != null && LoadingDialog.isShowing()) {
            return;
        }
        LoadingDialog = new LoadingDialog(context, message, isCancel);
        // Not cancelable, so the back key and outside touches do not close it; only dismiss does.
        LoadingDialog.setCancelable(false);
        LoadingDialog.show();
    }


    public static void dismiss(final Context context) {
        try {
            // When the caller is finishing, a showing dialog is dismissed and the reference dropped.
            if ((context instanceof Activity) && (((Activity) context).isFinishing())) {
                if (LoadingDialog != null && LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
                LoadingDialog = null;
                return;
            }
            // If no dialog is showing, the reference is left untouched.
            if (LoadingDialog != null && LoadingDialog.isShowing()) {
                // The dialog's own context is checked as well as the caller's, because the two may
                // be different activities.
                Context loadContet = LoadingDialog.getContext();
                if ((loadContet != null && loadContet instanceof Activity) && (((Activity) loadContet).isFinishing())) {
                    LoadingDialog.dismiss();
                    LoadingDialog = null;
                    return;
                }
                LoadingDialog.dismiss();
                LoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Whatever fails, the reference is dropped so that a later show can build a fresh
            // dialog.
            LoadingDialog = null;

        }

    }


    /**
     * Needs a dialog to have been constructed at least once; before that, and after its window is
     * detached, mShowMessage is null and nothing is set.
     */
    public static void setMess(String mess) {
        if (mShowMessage != null) {
            mShowMessage.setText(mess);
        }
    }
}
