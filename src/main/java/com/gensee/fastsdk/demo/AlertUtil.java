package com.gensee.fastsdk.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Toasts and alerts for the live-class screens; SDK callbacks may call from any thread, so both
 * run on the activity's UI thread.
 */
public class AlertUtil {

    public static void toast(Context context, String msg) {
        runOnUi(context, () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * An OK button with onOk; a Cancel button too when onCancel is not null. Only a button closes it.
     */
    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener onOk,
                                  DialogInterface.OnClickListener onCancel) {
        runOnUi(context, () -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, onOk);
            if (onCancel != null) {
                builder.setNegativeButton(android.R.string.cancel, onCancel);
            }
            builder.show();
        });
    }

    private static void runOnUi(Context context, Runnable runnable) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }
}
