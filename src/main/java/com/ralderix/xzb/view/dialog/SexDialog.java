/*
 * Builds a bottom-anchored selection dialog that lists two fixed entries, keyed "1" and "2", in a
 * RecyclerView. Builder collects the title, cancel text and cancel listener. create inflates the
 * layout, fills the list and wires the clicks. Tapping an entry stores it and its index, then
 * calls the listener, so callers read getData and getPosition inside that callback.
 * setCancelButton must come before create, since the item handler calls the listener without a
 * null check.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.KvAdapter;

import java.util.ArrayList;
import java.util.List;

public class SexDialog extends Dialog {
    public SexDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * create uses this constructor with the BottomDialog theme.
     */
    public SexDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the settings read by create and, once create has run, the dialog and the last entry
     * chosen.
     */
    public static class Builder {
        private Context context;
        private String titleString;
        private String cancelString;
        private List<KvBean> list = new ArrayList<>();
        private KvAdapter adapter;
        private SexDialog dialog;
        private View contentView;

        private TextView title, cancel;
        private RecyclerView recyclerView;

        private DialogInterface.OnClickListener cancelButtonClickListener;
        /**
         * -1 and null mean no entry has been tapped yet.
         */
        private int position = -1;
        private KvBean data = null;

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

        public Builder setList(List<KvBean> datList) {
            list = datList;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            cancelButtonClickListener = listener;
            return this;
        }

        /**
         * Null until create runs; after repeated create calls it holds the newest dialog.
         */
        public SexDialog getDialog() {
            return dialog;
        }

        public KvBean getData() {
            return data;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Each call makes a new SexDialog and replaces the dialog, list, adapter and view fields.
         */
        public SexDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new SexDialog(context, R.style.BottomDialog);
            View layout = inflater.inflate(R.layout.dialog_bottom, null);
            // Attaching first gives the layout its layout params, which are null after inflating
            // with a null root, so the width change below depends on this order.
            dialog.setContentView(layout);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // The full screen width in pixels lets the bottom sheet span edge to edge.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            layout.setLayoutParams(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);//位置放在底部
            dialog.setCanceledOnTouchOutside(true);//点击dialog外面让dialog消失
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


            // Entries are built here in order, so position 0 holds key "1" and position 1 holds
            // key "2".
            list = new ArrayList<>();
            list.add(new KvBean("1", "男"));
            list.add(new KvBean("2", "女"));

            title = layout.findViewById(R.id.bottom_title);
            cancel = layout.findViewById(R.id.bottom_cancel);
            recyclerView = layout.findViewById(R.id.recyclerView);
            RelativeLayout relativeLayout = layout.findViewById(R.id.rlRecy);
            NestedScrollView scrollView = layout.findViewById(R.id.scrollView);

            RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

            // A list of more than five entries is capped to a fixed-height scrolling area.
            if (list != null && list.size() > 5) {
                resize(relativeLayout, scrollView);
            }

            adapter = new KvAdapter(list);
            recyclerView.setAdapter(adapter);

            title.setText(titleString);
            cancel.setText(cancelString);

            // Tapping the second row, for example, sets data to the key "2" entry and position to
            // 1, then calls the listener.
            adapter.setOnItemClickListener((ba, view, position) -> {
                data = list.get(position);
                this.position = position;
                cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            });

            // The cancel text only becomes clickable when a listener was set before create.
            if (cancelButtonClickListener != null) {
                cancel.setOnClickListener((o) -> cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE));
            }

            return dialog;
        }

        /**
         * dip2px turns 250 dp into pixels for the fixed height, and turning off scrollbar fading
         * keeps the bar visible, which signals that more entries lie below.
         */
        void resize(RelativeLayout relativeLayout, NestedScrollView scrollView) {
            scrollView.setScrollbarFadingEnabled(false);
            ViewGroup.LayoutParams linearParams = relativeLayout.getLayoutParams();
            linearParams.height = DensityUtil.dip2px(250);
            relativeLayout.setLayoutParams(linearParams);
        }

    }
}
