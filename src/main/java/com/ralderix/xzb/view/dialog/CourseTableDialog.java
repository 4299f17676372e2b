/*
 * Shows a bottom-styled dialog fragment with a RecyclerView of course-table detail rows, drawn by
 * CourseTableAdapter using the item_course_table layout. The caller sets the rows before showing
 * it. onCreateView keeps the root view, onViewCreated binds the adapter, and onStart widens the
 * root to the screen and sets up the dialog window. addSubscription and onDestroy manage a lazily
 * created CompositeDisposable.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.CourseTableAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CourseTableDialog extends DialogFragment {
    private Dialog dialog;
    private View view;

    private CompositeDisposable mCompositeDisposable;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    /**
     * The adapter reads these rows in onViewCreated, so the list must be set before the view is
     * created.
     */
    private List<SchoolHomeTeacherBean.DataBean.DetailsBean> list;

    public CourseTableDialog() {
    }

    public CourseTableDialog setList(List<SchoolHomeTeacherBean.DataBean.DetailsBean> list) {
        this.list = list;
        return this;
    }

    public CourseTableDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // The frameless BottomDialog style takes effect only because it is set before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // The saved root from onCreateView gets the display's pixel width, so the table spans the
        // whole screen.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // By onStart the fragment's dialog already exists, so getDialog() returns the window
        // configured below.
        dialog = getDialog();
        //清除 FLAG_NOT_FOCUSABLE 与 FLAG_ALT_FOCUSABLE_IM 标志，允许dialog获取焦点并弹出软键盘。
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画效果

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_course_table, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.transparent, R.dimen.dp_15, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter is given the list as it stands at this moment.
        CourseTableAdapter adapter = new CourseTableAdapter(R.layout.item_course_table,list);
        recyclerView.setAdapter(adapter);

        if (cancelButtonClickListener != null) {
        }
        initRxBus();
    }

    private void initRxBus() {
    }


    /**
     * The composite is created the first time a subscription is added.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the held subscriptions when the fragment is destroyed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
