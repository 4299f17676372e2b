/*
 * Shows a list of text choices in a partial-shadow popup and reports which one was tapped.
 * onCreate fills a LatentAdapter with the list passed to the constructor. A tap highlights that
 * row, stores its position in index and dismisses the popup. onShow sets index to -1, so getIndex
 * returns -1 after a dismissal without a tap.
 */
package com.ralderix.xzb.view.popupview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.popupview.adapter.LatentAdapter;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ViewBottomPopupView extends PartShadowPopupView {

    /**
     * Holds 0 until the first onShow. After that it holds -1 or the last tapped position.
     */
    private int index = 0;
    private List<CharSequence> list;

    public ViewBottomPopupView(@NonNull Context context, List<CharSequence> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "CustomPartShadowPopupView onCreate");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        LatentAdapter adapter = new LatentAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The highlight is moved before dismissing so the tapped row is drawn as chosen.
            adapter.setCheck(position);
            index = position;
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        index = -1;
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    public int getIndex() {
        return index;
    }
}
