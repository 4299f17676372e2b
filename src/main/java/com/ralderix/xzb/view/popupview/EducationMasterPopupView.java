/*
 * Small popup attached to an anchor that offers three role entries, each with an icon. Tapping an
 * entry records its position and closes the popup. Callers read getIndex after dismissal to see
 * which entry was chosen.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.popupview.adapter.MasterAdapter;

import java.util.ArrayList;
import java.util.List;

public class EducationMasterPopupView extends AttachPopupView {
    /**
     * -1 means that nothing was chosen during the current showing.
     */
    private int index = 0;

    public EducationMasterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_master_head;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.e("tag", "CustomPartShadowPopupView onCreate");
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("", "学员", R.drawable.master_student));
        list.add(new ItemBean("", "教师", R.drawable.master_teacher));
        list.add(new ItemBean("", "家长", R.drawable.master_parents));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        MasterAdapter adapter = new MasterAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The position is stored before dismiss, so dismiss listeners already see the chosen
            // value.
            index = position;
            dismiss();

        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reset on each show, so closing without a tap reports -1 instead of the earlier choice.
        index = -1;

        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        Log.e("tag", "CustomPartShadowPopupView onDismiss");

    }

    /**
     * Row positions are 0 for 学员, 1 for 教师 and 2 for 家长, or -1 if nothing was chosen.
     */
    public int getIndex() {
        return index;
    }
}
