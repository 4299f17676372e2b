/*
 * Shows a full-screen, centred filter dialog listing seven fixed filter rows through
 * CommonFilterAdapter, with a submit button. Three rows are built for the checkbox layout and four
 * for the key/value layout. Submit fires the negative-button listener, which by default only
 * dismisses. onViewCreated caches the dialog in a field for the submit lambda, and disposables
 * passed to addSubscription are cleared on destroy.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.CommonFilterAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StudentFilterDialog extends DialogFragment {

    // A dialog the system rebuilds (e.g. on rotation) gets no listener from its host; its buttons
    // then just close it.
    private DialogInterface.OnClickListener cancelButtonClickListener = (dialog, which) -> dialog.dismiss();
    private CompositeDisposable mCompositeDisposable;
    private ItemBean bean;
    private View view;
    private Dialog dialog;

    public ItemBean getBean() {
        return bean;
    }

    /**
     * Returns this for chaining; a replacement listener also takes over dismissing the dialog.
     */
    public StudentFilterDialog setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
        this.cancelButtonClickListener = cancelButtonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default frame so the theme and onStart's window settings
        // decide the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // 获取dialog 中的窗体window
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {// 宽高的设置
                // MATCH_PARENT on both axes makes the window cover the whole screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        // Clearing both flags keeps the window focusable with normal input-method behaviour;
        // onViewCreated repeats the clear.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        // Inflated with a null parent, so the layout's root attributes are not applied and the
        // window size comes from onStart.
        view = inflater.inflate(R.layout.dialog_repeated, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Cached for the submit lambda, which passes it to the listener.
        dialog = getDialog();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // CommonFilterAdapter picks each row's layout from its item type: 1 is a checkbox row, 2 a
        // key/value row; every row starts with 0L and an empty value string.
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean(1, 0L, "未排课", ""));
        list.add(new FilterBean(1, 0L, "课时有余", ""));
        list.add(new FilterBean(1, 0L, "课时耗尽", ""));
        list.add(new FilterBean(2, 0L, "课程", ""));
        list.add(new FilterBean(2, 0L, "班级", ""));
        list.add(new FilterBean(2, 0L, "教师", ""));
        list.add(new FilterBean(2, 0L, "学期", ""));

        TextView submit = view.findViewById(R.id.submit);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        CommonFilterAdapter adapter = new CommonFilterAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // A row tap reads the item's type and returns without changing any state.
            FilterBean studentRepeatedBean = adapter.getItem(position);
            studentRepeatedBean.getItemType();
        });

        // Submit passes the cached dialog and BUTTON_NEGATIVE to the listener.
        submit.setOnClickListener(v -> cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));

        initRxBus();
    }

    private void initRxBus() {
    }

    /**
     * Any number of disposables may be added; all share one container that onDestroy clears.
     */
    public void addSubscription(Disposable d) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(d);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes the held subscriptions while keeping the container reusable.
            mCompositeDisposable.clear();
        }
    }

}
