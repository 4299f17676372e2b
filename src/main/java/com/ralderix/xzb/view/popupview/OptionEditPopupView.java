/*
 * Shows a drawer with a text field and a submit button. Pressing submit copies the typed text into
 * value and closes the drawer, and callers read it through getValue afterwards.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ralderix.xzb.R;

public class OptionEditPopupView extends DrawerPopupView {

    private String value = "";

    public OptionEditPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView submit = findViewById(R.id.submit);
        EditText editText = findViewById(R.id.editText);
        submit.setOnClickListener(view -> {
            value = editText.getText().toString();
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reset on each show, so closing without pressing submit yields an empty string rather
        // than the text submitted last time.
        value = "";
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    public String getValue() {
        return value;
    }
}
