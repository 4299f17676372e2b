/*
 * Shows a centered dialog with rounded corners that lists the course entries given to setList,
 * plus two throttled buttons that both act on the first entry. The class-info button loads that
 * class by id through ManagerClient's service and opens ClassInfoActivity when the status is 200.
 * The roll-call button picks AttendClassInfoActivity or CallNameActivity from the entry's
 * classOver and status. Either path then calls the cancel listener. setList must supply at least
 * one entry before a button is tapped, since both read index 0, and the request subscription is
 * held in a CompositeDisposable that onDestroy clears.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.ui.education.coach.AttendClassInfoActivity;
import com.ralderix.xzb.ui.education.coach.CallNameActivity;
import com.ralderix.xzb.ui.education.coach.ClassInfoActivity;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.CourseTableAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RollCallDialog extends DialogFragment {

    private Dialog dialog;//对话框
    /**
     * Every entry is shown in the list, but only element 0 drives the two buttons.
     */
    private List<SchoolHomeTeacherBean.DataBean.DetailsBean> list;
    private View view;//布局
    /**
     * Called with BUTTON_NEGATIVE after a button opens another screen, and after a successful
     * class lookup.
     */
    private DialogInterface.OnClickListener cancelButtonClickListener;
    private CompositeDisposable mCompositeDisposable;

    public RollCallDialog() {

    }

    public RollCallDialog setList(List<SchoolHomeTeacherBean.DataBean.DetailsBean> datList) {
        list = datList;
        return this;
    }

    public RollCallDialog setCancelButton(DialogInterface.OnClickListener listener) {
        cancelButtonClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);//设置样式
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // Here the dialog is fetched in onStart, so the window calls below use the dialog that
        // already exists.
        dialog = getDialog();
        // Clearing both flags lets the window take focus and work with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Centered, unlike the bottom sheets, although it reuses the bottom style and animation.
        dialog.getWindow().setGravity(Gravity.CENTER);//位置居中
        dialog.setCanceledOnTouchOutside(true);//点击dialog外面让dialog消失
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        //设置MATCH_PARENT并不能获得理想的结果，需要通过DisplayMetrics获取屏幕的宽度，来设置窗口的宽度。
        //这样的话底部的区域就不会透明，看到上面页面的按钮
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_roll_call, container);//布局
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linear = view.findViewById(R.id.content);
        // The outline is built from the view's current width and height with a 15-pixel corner
        // radius, so it follows size changes.
        linear.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,
                        view.getWidth(),
                        view.getHeight(),
                        15.0f);
            }
        });
        // Without clipping to the outline, children would still draw square corners over the
        // rounded edge.
        linear.setClipToOutline(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.transparent, R.dimen.dp_15, R.dimen.dp_0, R.dimen.dp_0);

        // The adapter gets the whole list as set, with the teacher course-table item layout.
        CourseTableAdapter adapter = new CourseTableAdapter(R.layout.item_course_table_teacher, list);
        recyclerView.setAdapter(adapter);

        // throttleFirst keeps only the first tap in each one-second window, so a double tap sends
        // a single class request.
        RxView.clicks(view.findViewById(R.id.tvClassInfo)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe((o) -> getClassData(list.get(0).getClassId()));

        // Trace: status 1 opens AttendClassInfoActivity in mode 1 whatever classOver is; classOver
        // 1 with another status opens mode 2; otherwise CallNameActivity gets the whole entry.
        RxView.clicks(view.findViewById(R.id.tvRollCall)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe((o) -> {
            SchoolHomeTeacherBean.DataBean.DetailsBean detailListBean = list.get(0);
            int classOver = detailListBean.getClassOver();
            int status = detailListBean.getStatus();
            if (classOver == 1) {
                if (status == 1) {
                    AttendClassInfoActivity.startActivity(getContext(), 1, detailListBean.getId());
                } else {
                    AttendClassInfoActivity.startActivity(getContext(), 2, detailListBean.getId());
                }
            } else {
                if (status == 1) {
                    AttendClassInfoActivity.startActivity(getContext(), 1, detailListBean.getId());
                } else {
                    CallNameActivity.startActivity(getContext(), detailListBean);
                }
            }

            // Runs after every branch, so the dialog is asked to close whichever screen opened.
            cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
        });

        initRxBus();
    }

    private void initRxBus() {
    }

    /**
     * The request runs on the io scheduler and its result comes back on the main thread; status
     * 200 opens ClassInfoActivity and then calls the listener, another status shows the response
     * message, and a failure shows the network-error string.
     */
    private void getClassData(long id) {
        addSubscription(ManagerClient.Builder.getManageService()
                .getClassById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        ClassInfoActivity.startActivity(getContext(), bean.getData());
                        cancelButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                    } else {
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, (throwable) -> ToastUtils.showShort(getString(R.string.tip_network_error))));
    }

    /**
     * Lazily creates the container on first use; only getClassData adds to it here.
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
        // Clearing disposes any pending class request, so its callback does not run after the
        // fragment is destroyed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
