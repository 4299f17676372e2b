/*
 * Builds a bottom sheet that lists KvBean entries under a title with a cancel button, and records
 * which entry was tapped. The caller sets the title, cancel text, list and listener on the
 * Builder, then calls create and shows the dialog it returns. The same listener runs for an item
 * tap and for cancel, and it tells them apart by reading getData or getPosition on the Builder.
 * The selection lives in the Builder, so it must be read from the Builder that made the dialog.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.KvAdapter;

import java.util.ArrayList;
import java.util.List;

public class KvDialog extends Dialog {

    public KvDialog(Context context) {
        super(context);
    }

    public KvDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private KvDialog dialog;

        private View contentView;

        private TextView title;

        private List<KvBean> list = new ArrayList<>();

        private RecyclerView recyclerView;

        private KvAdapter adapter;

        private TextView cancel;

        /**
         * Stay -1 and null until an item is tapped, which is how a cancel tap is told from a
         * choice; create does not reset them.
         */
        private int position = -1;
        private KvBean data = null;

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

        public Builder setList(List<KvBean> list) {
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

        public KvDialog getDialog() {
            return dialog;
        }

        public KvBean getData() {
            return data;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Reads every setter value at this point, so the setters must be called first. It inflates
         * the layout, widens it to the screen, pins it to the bottom with the slide animation,
         * fills the list and wires the clicks.
         */
        public KvDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new KvDialog(context, R.style.BottomDialog);
            View layout = inflater.inflate(R.layout.dialog_bottom, null);
            dialog.setContentView(layout);
            // Dialog.setContentView has already placed the parentless layout in the window, so it
            // has layout params to widen here.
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
            RelativeLayout relativeLayout = layout.findViewById(R.id.rlRecy);
            NestedScrollView scrollView = layout.findViewById(R.id.scrollView);
            RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
            // More than five entries, for example six, cap the list area at 250 dp and keep its
            // scrollbar visible; five or fewer let the area size itself.
            if (list != null && list.size() > 5) {
                resize(relativeLayout, scrollView);
            }
            adapter = new KvAdapter(list);
            recyclerView.setAdapter(adapter);
            title.setText(titleString);
            cancel.setText(cancelString);

            // The tapped entry and index are stored before the listener runs, so the listener can
            // read them through getData and getPosition.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                KvBean userBean = list.get(position);
                this.data = userBean;
                this.position = position;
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

        /**
         * Fixes the list container's height at 250 dp, converted to pixels, so a long list scrolls
         * inside the sheet instead of growing it.
         */
        void resize(RelativeLayout relativeLayout, NestedScrollView scrollView) {
            scrollView.setScrollbarFadingEnabled(false);
            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            params.height = DensityUtil.dip2px(250);
            relativeLayout.setLayoutParams(params);
        }

    }
}
