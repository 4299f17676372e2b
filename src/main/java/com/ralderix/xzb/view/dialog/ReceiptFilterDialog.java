/*
 * Shows a full-screen, frameless dialog fragment holding a RecyclerView of fixed filter rows. The
 * fragment lifecycle drives it in order: onCreate picks the BottomDialog style, onCreateView
 * inflates the layout, onViewCreated caches the dialog and builds the list and its click handler,
 * and onStart sizes and centers the window. A click on a row of item type 2 may open the course
 * order screen and then reports a negative button press to the listener given through
 * setCancelButton. Rx subscriptions added from outside are gathered in one CompositeDisposable and
 * cleared in onDestroy.
 */
package com.ralderix.xzb.view.dialog;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.view.WindowManager;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.StudentFilterBean;
import com.ralderix.xzb.ui.education.CourseOrderActivity;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.ReceiptFilterAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class ReceiptFilterDialog extends DialogFragment {


    private View view;
    private Dialog dialog;
    private ItemBean bean;

    public ItemBean getBean() {
        return bean;
    }

    private DialogInterface.OnClickListener cancelButtonClickListener;

    /**
     * Returns this so the call can be chained after construction; it must be set before any type-2
     * row is clicked, because the click handler calls the listener without a null check.
     */
    public ReceiptFilterDialog setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
        this.cancelButtonClickListener = cancelButtonClickListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate;
        // STYLE_NO_FRAME removes the default frame and title so the BottomDialog theme governs the
        // look.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();

        // super.onStart() has shown the dialog by this point, so its window exists and the
        // full-screen layout set here overrides the size taken from the inflated view.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置宽高全屏
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        //清除不可获取焦点的标志，使键盘可以弹出
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_receipt_filter, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Kept in the field so the click handler can pass this same dialog to the cancel listener.
        dialog = getDialog();
        //清除不可获取焦点的标志，使键盘可以弹出
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        List<StudentFilterBean> list = new ArrayList<>();
        list.add(new StudentFilterBean(1,"0","全部",""));
        list.add(new StudentFilterBean(1,"1","新签",""));
        list.add(new StudentFilterBean(1,"2","续签",""));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        ReceiptFilterAdapter adapter = new ReceiptFilterAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            StudentFilterBean student_bean = adapter.getItem(position);
            // Only rows of type 2 react; for the id kc the course order screen opens first, and
            // any type-2 row then closes through the listener with BUTTON_NEGATIVE.
            if (student_bean.getItemType() == 2) {
                switch (student_bean.getId()) {
                    case "kc":
                        CourseOrderActivity.startActivity(getContext());
                        break;
                }
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

            }
        });
        initRxBus();
    }

    private void initRxBus() {
    }

    /**
     * 添加事件到CompositeDisposable
     */
    public void addSubscription(Disposable disposable) {
        // The composite is created on the first add, so none is allocated when no subscription is
        // ever added.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear() in onDestroy disposes every member yet leaves the container reusable, unlike
     * dispose(); the isDisposed check skips a container already disposed.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
