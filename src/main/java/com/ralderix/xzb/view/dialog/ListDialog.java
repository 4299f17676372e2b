/*
 * Builds a bottom sheet that lists plain text items under a title with a cancel button, and
 * records the index of the tapped item. The caller sets the title, cancel text, list and listener
 * on the Builder, then calls create and shows the dialog. A single listener handles both an item
 * tap and cancel, and it reads getData on the Builder: an index means a choice, -1 means nothing
 * was picked.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.dialog.adapter.StringAdapter;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog {

    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private ListDialog dialog;

        private View contentView;

        private TextView title;

        private List<CharSequence> list = new ArrayList<>();

        private RecyclerView recyclerView;

        private StringAdapter adapter;

        private TextView cancel;

        /**
         * Index of the tapped item, -1 until a tap; create does not reset it, so a reused Builder
         * keeps the last index.
         */
        private int data = -1;

        private String titleString;
        private String cancelString;
        private OnClickListener cancelButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置内容显示View
         */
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

        public Builder setList(List<CharSequence> list) {
            this.list = list;
            return this;
        }

        /**
         * 设置确定按钮和取消被点击的监听器
         */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelButtonClickListener = listener;
            return this;
        }

        public ListDialog getDialog() {
            return dialog;
        }

        public int getData() {
            return data;
        }

        /**
         * Reads the setter values at this point, so they must be set first. The layout shares its
         * resource with KvDialog, but here the list is set up in place with a vertical layout
         * manager and gray dividers.
         */
        public ListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ListDialog(context, R.style.BottomDialog);
            View layout = inflater.inflate(R.layout.dialog_bottom, null);
            dialog.setContentView(layout);
            // Dialog.setContentView has already placed the parentless layout in the window, so it
            // has layout params to widen to the screen width.
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            params.width = dm.widthPixels;
            layout.setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true); // 外部点击取消
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);// 添加动画

            title = layout.findViewById(R.id.bottom_title);
            cancel = layout.findViewById(R.id.bottom_cancel);
            recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Thin gray dividers with no side margins separate the rows.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(context.getResources().getColor(R.color.lineGray)).sizeResId(R.dimen.dp_05).marginResId(R.dimen.dp_0, R.dimen.dp_0).build());
            adapter = new StringAdapter(list);
            recyclerView.setAdapter(adapter);
            title.setText(titleString);
            cancel.setText(cancelString);

            // The index is stored before the listener runs, so the listener sees it through
            // getData; for example, tapping the third row gives 2.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                this.data = position;
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
            /**
             * 取消按钮的点击事件
             */
            if (cancelButtonClickListener != null) {
                cancel.setOnClickListener(v -> {
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                });
            }
            return dialog;
        }

    }
}
