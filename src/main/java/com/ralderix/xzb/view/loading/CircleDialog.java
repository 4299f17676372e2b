package com.ralderix.xzb.view.loading;

import android.content.Context;

/**
 * The busy spinner screens show around a request. It is the same shared, non-cancelable
 * dialog as LoadingDialog, without a message.
 */
public class CircleDialog {

    public static void show(Context context) {
        LoadingDialog.show(context);
    }

    public static void dismiss(Context context) {
        LoadingDialog.dismiss(context);
    }
}
