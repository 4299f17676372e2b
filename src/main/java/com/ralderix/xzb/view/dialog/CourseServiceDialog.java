/*
 * Builds a plain Dialog telling the user they have no access to a course and offering a way to
 * reach customer service by phone. The nested Builder collects a context and optional settings
 * through chained setters. create() inflates the layout, sizes and places the window, fills in the
 * message as styled HTML, and wires the call button and the close icon. The dialog it returns is
 * also kept for getDialog.
 */
package com.ralderix.xzb.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.dialog.adapter.KvAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseServiceDialog extends Dialog {

    public CourseServiceDialog(Context context) {
        super(context);
    }

    public CourseServiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter returns the builder so calls can be chained. Any setter meant to affect the
     * dialog must be called before create(), because create() reads the fields only once.
     */
    public static class Builder{
        private Context context;
        private View contentView;
        private String titleString;
        private String cancelString;
        private CourseServiceDialog dialog;
        private RecyclerView recyclerView;
        private KvAdapter adapter;
        private List<KvBean> list = new ArrayList<>();
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private int position = -1;
        private KvBean data = null;
        private TextView title;
        private TextView cancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setTitle(String title) {
            this.titleString = title;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancelString = cancel;
            return this;
        }

        public Builder setList(List<KvBean> list) {
            this.list = list;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelButtonClickListener = listener;
            return this;
        }

        public CourseServiceDialog getDialog() {
            return dialog;
        }

        public KvBean getData() {
            return data;
        }

        public int getPosition() {
            return position;
        }

        /**
         * The context must be a FragmentActivity, because create() casts it to one for
         * RxPermissions; any other context throws ClassCastException.
         */
        public CourseServiceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new CourseServiceDialog(context, R.style.BottomDialog);
            View layout = inflater.inflate(R.layout.dialog_course_service, null);
            // setContentView attaches the layout to the dialog's content frame. That gives the
            // layout its LayoutParams, so the getLayoutParams call below returns an object even
            // though the view was inflated with a null root.
            dialog.setContentView(layout);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // The width is set to the screen's pixel width, for example 720 on a 720-pixel-wide
            // display.
            layoutParams.width = (int) context.getResources().getDisplayMetrics().widthPixels;
            layout.setLayoutParams(layoutParams);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画效果

            title = layout.findViewById(R.id.tvContent);
            // The message is built from two font-tagged spans: fixed text in one color, then the
            // service number from R.string.telephone in a second color. Html.fromHtml turns the
            // tags into styled text.
            String str="<font color='#333333'>抱歉，您暂无购买此权限课程，请查看其他课程或联系客服：</font>"+"<font color='#F8B62C'>"+context.getResources().getString(R.string.telephone)+"</font>";
            title.setText(Html.fromHtml(str));

            ImageView ivClose = layout.findViewById(R.id.ivClose);
            Button button = layout.findViewById(R.id.submit);
            button.setOnClickListener(v ->{
                DialogUtils.showServiceTelPhoneDialog(context);
            });

            RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
            // On each click that passes the one-second throttle, ensure() requests CALL_PHONE and
            // emits whether it is granted. The system prompt appears only while the permission has
            // not been granted. When granted, the service phone dialog opens; when denied, a toast
            // is shown.
            RxView.clicks(button)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
                    .subscribe(granted -> {
                        if (granted)DialogUtils.showServiceTelPhoneDialog(context);
                        else ToastUtils.showShort("未授权权限，无法拨打电话");
                    });

            // The close icon gets a handler only if a listener was set before create(); a listener
            // set afterwards has no effect on this dialog.
            if (cancelButtonClickListener !=null)
                ivClose.setOnClickListener(v -> cancelButtonClickListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE));

            return dialog;
        }

    }
}
