/*
 * Shows a fixed three-row filter for receipts in a side drawer. Tapping a row whose item type is 1
 * copies that row's id into index and closes the drawer. onShow sets index to -1 on each opening,
 * so callers reading getIndex afterwards can tell a choice from a plain close.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.ReceiptFilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceiptFilterPopupView extends DrawerPopupView {

    /**
     * Id of the tapped row for the current showing, or -1 when the drawer closed without a valid
     * tap.
     */
    private long index;

    public ReceiptFilterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_option;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "CustomDrawerPopupView onCreate");
        List<FilterBean> list = new ArrayList<>();
        // Three fixed rows built in place, so no request is made. The click handler stores each
        // row's getId value.
        list.add(new FilterBean(1, 3, "全部", ""));
        list.add(new FilterBean(1, 0, "新签", ""));
        list.add(new FilterBean(1, 1, "续签", ""));

        TextView submit = findViewById(R.id.submit);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

        ReceiptFilterAdapter adapter = new ReceiptFilterAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FilterBean filterBean = adapter.getItem(position);
            // Rows of any other item type are ignored, and the drawer stays open.
            if (filterBean.getItemType() == 1) {
                index = filterBean.getId();
                switch (filterBean.getKey()) {
                    case "全部":
                        break;
                    case "新签":
                        break;
                    case "续签":
                        break;
                }
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // The value -1 means no choice, because a tap always overwrites it before dismiss.
        index = -1;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    /**
     * Read this after the drawer closes. -1 means the user closed it without picking a row.
     */
    public long getIndex() {
        return index;
    }
}
