/*
 * Shows a centred, full-width dialog that lists live class detail items, with a cancel control.
 * The caller passes the items and a listener through the chained setters before showing. Tapping
 * any item, or cancel, calls the listener with BUTTON_NEGATIVE; the item tap does not pass which
 * item was tapped.
 */
package com.ralderix.xzb.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LiveClassCourseBean;
import com.ralderix.xzb.ui.main.adapter.LiveClassDetailAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LivClassDialog extends DialogFragment {
    private View view;
    private Dialog dialog;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    /**
     * Handed as given to the adapter in onViewCreated, so set it before the dialog is shown.
     */
    private List<LiveClassCourseBean.DataBean.DetailsListBean> list;


    public LivClassDialog() {
    }

    public LivClassDialog setList(List<LiveClassCourseBean.DataBean.DetailsListBean> list) {
        this.list = list;
        return this;
    }

    public LivClassDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // The view was stored in onCreateView, and by onStart the dialog window exists, so the
        // width can be stretched to the screen before the window is centred.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        view.setLayoutParams(params);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_live_class, container);
        return view;
    }

    /**
     * The Disposable returned by subscribe below is not kept, which lint's CheckResult check would
     * flag.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        dialog = getDialog();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A transparent 15 dp divider spaces the cards apart without drawing a line.
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.transparent, R.dimen.dp_15, R.dimen.dp_0, R.dimen.dp_0);
        LiveClassDetailAdapter adapter = new LiveClassDetailAdapter(list);
        recyclerView.setAdapter(adapter);
        // The position is dropped, so the host learns only that some item was tapped.
        adapter.setOnItemClickListener((adapter1, view1, position) -> cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
        // Cancel is wired only when a listener was set; throttleFirst lets through one tap per
        // 1000 ms.
        if (cancelButtonClickListener != null) {
            RxView.clicks(view.findViewById(R.id.cancel)).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
