/*
 * Lets the user pick a course, a class or a grade of the manager's school from a side drawer when
 * filtering students. onCreate uses type to attach one adapter and click listener and to start the
 * request that fills it on the main thread. A row tap marks the row and stores "id-name" in result
 * before closing the drawer. onShow clears result on every opening, so callers reading getResult
 * after the drawer closes get only this showing's choice.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.SchoolGradeBean;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.popupview.adapter.OptionClassAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionCourseAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionGradeAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionTeacherAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OptionStudentPopupView extends DrawerPopupView {

    /**
     * Null before the first show, and an empty string after each show until a row is tapped. A tap
     * stores the row's id and name joined by '-'.
     */
    private String result;
    private OptionCourseAdapter courseAdapter;
    private OptionClassAdapter classAdapter;
    private OptionTeacherAdapter teacherAdapter;
    private OptionGradeAdapter termAdapter;
    /**
     * 1 gives courses, 2 classes and 3 grades. The default 0 from the one-argument constructor, or
     * any other value, leaves the list with no adapter and makes no request.
     */
    private int type;

    public OptionStudentPopupView(Context context) {
        super(context);
    }

    public OptionStudentPopupView(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_option;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Each branch attaches its adapter before setting the listener, and requests data last, so
        // the rows arrive in an adapter that is already shown.
        switch (type) {
            case 1:
                courseAdapter = new OptionCourseAdapter(null);
                recyclerView.setAdapter(courseAdapter);
                courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolCourseBean.DataBean itemBean = courseAdapter.getItem(position);
                    courseAdapter.setCheck(position);
                    // A course with id 5 named Art gives "5-Art". Split at the first '-' to get
                    // the id back, since the name may contain dashes.
                    result = itemBean.getId() + "-" + itemBean.getCourseName();
                    dismiss();
                });
                courseData();
                break;
            case 2:
                classAdapter = new OptionClassAdapter(null);
                recyclerView.setAdapter(classAdapter);
                classAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolClassBean.DataBean itemBean = classAdapter.getItem(position);
                    classAdapter.setCheck(position);
                    result = itemBean.getId() + "-" + itemBean.getClassName();
                    dismiss();
                });
                classData();
                break;
            case 3:
                termAdapter = new OptionGradeAdapter(null);
                recyclerView.setAdapter(termAdapter);
                termAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolGradeBean.DataBean itemBean = termAdapter.getItem(position);
                    termAdapter.setCheck(position);
                    // Grade rows live in termAdapter and are filled by termData. Their id and
                    // grade name form the result the same way as the other lists.
                    result = itemBean.getId() + "-" + itemBean.getGradeName();
                    dismiss();
                });
                termData();
                break;
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Resetting here makes an empty result mean the drawer closed during this showing without
        // a tap.
        result = "";
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    private void courseData() {
        // io thread for the request, main thread for setNewData. A null response leaves the list
        // empty; an error also shows the network error text.
        ManagerClient.Builder.getManageService().courses(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程接受
                .subscribe(bean -> {
                    if (null != bean) {
                        courseAdapter.setNewData(bean.getData());
                    }
                }, throwable -> {
                    ToastUtils.showShort(R.string.tip_network_error);
                });
    }

    /**
     * Fills the class list for type 2. The request runs on an io thread and setNewData on the main
     * thread. A null response leaves the list unchanged, and a failure shows the network error
     * text.
     */
    private void classData() {
        ManagerClient.Builder.getManageService().classes(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程接受
                .subscribe(bean -> {
                    if (null != bean) {
                        classAdapter.setNewData(bean.getData());
                    }
                }, throwable -> {
                    ToastUtils.showShort(R.string.tip_network_error);
                });
    }

    private void teacherData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("rows", HttpUtils.per_page_more);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        ManagerClient.Builder.getManageService().teachers(map)
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程接受
                .subscribe(bean -> {
                    if (null != bean) {
                        teacherAdapter.setNewData(bean.getData());
                    }
                }, throwable -> {

                });
    }

    /**
     * Loads the school's grades for type 3 with the same threading. A null response keeps the
     * current rows, and an error shows the network error text.
     */
    private void termData() {
        ManagerClient.Builder.getManageService().grades(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程接受
                .subscribe(bean -> {
                    if (null != bean) {
                        termAdapter.setNewData(bean.getData());
                    }
                }, throwable -> {
                    ToastUtils.showShort(R.string.tip_network_error);
                });
    }

    /**
     * Returns "id-name" for the tapped row, an empty string if no row was tapped during this
     * showing, or null if the drawer was never shown.
     */
    public String getResult() {
        return result;
    }
}
