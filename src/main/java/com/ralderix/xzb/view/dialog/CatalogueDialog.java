/*
 * Builds a bottom-anchored, full-width dialog that lists catalogue rows in a RecyclerView and
 * records the row the user picks. The host configures a Builder with the rows, the starting
 * checked position, a permission level and a close callback, then calls create, which makes and
 * wires the dialog. A row tap is accepted only when power is 1 or the row is the first one. An
 * accepted tap stores the row, moves the check mark and fires the callback; any other tap opens
 * the subject-service dialog. The host reads the choice back through getData.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataLessonBean.RowsBean;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：目录Dialog
 */
public class CatalogueDialog extends Dialog {

    public CatalogueDialog(Context context) {
        super(context);
    }

    public CatalogueDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the setup values and, after create, the dialog and the last accepted row. Each call to
     * create builds a new dialog.
     */
    public static class Builder {

        private Context context;

        private CatalogueDialog dialog;

        private RecyclerView recyclerView;
        private DialogInterface.OnClickListener cancelButtonClickListener;

        private List<RowsBean> list = new ArrayList<>();
        /**
         * Passed to the adapter as the starting checked row. getPosition returns this value, and
         * row taps never change it.
         */
        private int position = -1;
        /**
         * Null until a tap is accepted.
         */
        private RowsBean data = null;

        /**
         * Defaults to 0, and with that value only row 0 can be picked.
         */
        private int power;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPosition(int position){
            this.position = position;
            return this;
        }

        public Builder setPower(int power) {
            this.power = power;
            return this;
        }

        public Builder setList(List<RowsBean> list) {
            this.list = list;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelButtonClickListener = listener;
            return this;
        }

        public CatalogueDialog getDialog() {
            return dialog;
        }

        public RowsBean getData() {
            return data;
        }

        public int getPosition(){
            return position;
        }

        public CatalogueDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new CatalogueDialog(context, R.style.BottomDialog);
            View layout = inflater.inflate(R.layout.dialog_catalogue, null);
            dialog.setContentView(layout);

            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Forces the content to the full display width so the sheet spans the screen.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            layout.setLayoutParams(params);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            ImageView ivClose = layout.findViewById(R.id.ivClose);
            RelativeLayout relativeLayout = layout.findViewById(R.id.rlRecy);
            NestedScrollView scrollView = layout.findViewById(R.id.scrollView);
            recyclerView = layout.findViewById(R.id.recyclerView);
            RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);

            // More than 8 rows caps the list area at 400dp so it scrolls instead of growing the
            // dialog. For example, 9 rows trigger the resize, while 8 keep the layout's own
            // height.
            if (list!=null && list.size()>8){
                resize(relativeLayout, scrollView);
            }

            CatalogueAdapter adapter = new CatalogueAdapter(position, list);
            recyclerView.setAdapter(adapter);
            // This lambda's position parameter hides the Builder field, so the field keeps its
            // starting value.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // For example, with power 0 a tap on row 3 opens the service dialog, while a tap
                // on row 0 is accepted.
                if (power == 1 || position == 0) {
                    data = list.get(position);
                    adapter.setCheck(position);
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    DialogUtils.showSubjectServiceDialog(context);
                }
            });

            // Without a callback the close icon gets no click handler.
            if (cancelButtonClickListener != null) {
                ivClose.setOnClickListener(v -> {
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                });
            }
            return dialog;
        }

        /**
         * Keeps the scrollbar from fading so the capped list visibly scrolls. The 400dp height is
         * converted to pixels by DensityUtil.
         */
        void resize(RelativeLayout relativeLayout, NestedScrollView scrollView) {
            scrollView.setScrollbarFadingEnabled(false);
            ViewGroup.LayoutParams linearParams = relativeLayout.getLayoutParams();
            linearParams.height = DensityUtil.dip2px(400);
            relativeLayout.setLayoutParams(linearParams);
        }
    }
}
