// Stand-in for Android-PickerView 4.1 (not served): a picker shown in a dialog with confirm and cancel.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public abstract class BasePickerView {
    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract View createContent();

    protected abstract void onConfirm(View content);

    public void show() {
        final View content = createContent();
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> onConfirm(content))
                .setNegativeButton("取消", null)
                .show();
    }
}
