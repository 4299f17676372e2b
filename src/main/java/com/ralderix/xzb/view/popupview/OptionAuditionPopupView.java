/*
 * Lets the user pick one option for filtering audition records from a side drawer, with a list
 * chosen by type. The choices are fixed status labels, the school's courses, its classes or its
 * teachers. onCreate attaches an adapter and a click listener for the chosen list and starts the
 * matching request. A row click stores the row's id and name in key and value and closes the
 * drawer. onShow clears that choice each time the drawer opens, and it reloads courses once
 * onDismiss has cancelled and cleared the course request. Callers read getKey and getValue after
 * the drawer closes.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.popupview.adapter.ItemBeanAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionClassAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionCourseAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionTeacherAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionAuditionPopupView extends DrawerPopupView {

    /**
     * Id of the row picked during the current showing. onShow resets it to 0 and a row click
     * overwrites it just before dismiss.
     */
    private long key = 0L;
    /**
     * Name of the row picked during the current showing, paired with key. It is reset to an empty
     * string on each show.
     */
    private String value = "";
    private OptionCourseAdapter courseAdapter;
    /**
     * Handle of the latest course request. onShow treats null here as the signal that courses must
     * be fetched again.
     */
    private Disposable courseDisposable;
    private OptionClassAdapter classAdapter;
    private OptionTeacherAdapter teacherAdapter;
    private ItemBeanAdapter stringAdapter;
    /**
     * Selects the list built in onCreate: 0 gives the status labels, 1 courses, 2 classes and 3
     * teachers. Any other value leaves the list with no adapter. The one-argument constructor
     * leaves type at 0.
     */
    private int type;

    public OptionAuditionPopupView(Context context) {
        super(context);
    }

    public OptionAuditionPopupView(Context context, int type) {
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
        // Each branch attaches its adapter before the listener and starts the remote request last,
        // so the rows arrive in an adapter that is already on screen.
        switch (type) {
            case 0:
                // Five fixed status options with ids 0 to 4. This type makes no request.
                List<ItemBean> list = new ArrayList<>();
                list.add(new ItemBean(0, "已预约", ""));
                list.add(new ItemBean(1, "已体验", ""));
                list.add(new ItemBean(2, "已取消", ""));
                list.add(new ItemBean(3, "已过期", ""));
                list.add(new ItemBean(4, "已报名", ""));
                stringAdapter = new ItemBeanAdapter(list);
                recyclerView.setAdapter(stringAdapter);
                stringAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ItemBean itemBean = stringAdapter.getItem(position);
                    // The row is marked checked, and key and value are set before dismiss, so
                    // anything that reacts to the close already sees the new choice.
                    stringAdapter.setCheck(position);
                    key = itemBean.getId();
                    value = itemBean.getKey();
                    dismiss();
                });
                break;
            case 1:
                courseAdapter = new OptionCourseAdapter(null);
                recyclerView.setAdapter(courseAdapter);
                courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolCourseBean.DataBean itemBean = courseAdapter.getItem(position);
                    courseAdapter.setCheck(position);
                    key = itemBean.getId();
                    value = itemBean.getCourseName();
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
                    key = itemBean.getId();
                    value = itemBean.getClassName();
                    dismiss();
                });
                classData();
                break;
            case 3:
                teacherAdapter = new OptionTeacherAdapter(null);
                recyclerView.setAdapter(teacherAdapter);
                teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TeacherBean.DataBean itemBean = teacherAdapter.getItem(position);
                    teacherAdapter.setCheck(position);
                    key = itemBean.getId();
                    value = itemBean.getName();
                    dismiss();
                });
                teacherData();
                break;
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The previous choice is cleared on every show, so a drawer closed without a row tap
        // yields 0 and an empty string.
        key = 0L;
        value = "";
        // Courses are fetched again only for the course list and only while the handle is null.
        // The request started in onCreate keeps the handle set, so it does not run twice.
        if (courseAdapter != null && courseDisposable == null) {
            courseData();
        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // A course request still in flight is cancelled so its rows never reach the adapter after
        // the drawer closes. The handle is cleared only in this case, which is what lets onShow
        // fetch again.
        if (courseDisposable != null && !courseDisposable.isDisposed()) {
            courseDisposable.dispose();
            courseDisposable = null;
        }
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    private void courseData() {
        // The request runs on an io thread and the result comes back on the main thread, because
        // setNewData changes the RecyclerView. A null response leaves the list empty; a failed
        // request also shows the network error text.
        courseDisposable = ManagerClient.Builder.getManageService().courses(UserSpUtils.getManagerSchoolId())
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
     * The threading matches courseData: the request runs on an io thread and setNewData on the
     * main thread. A null response leaves the list unchanged, and an error shows the network error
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
        // Only page 1 is requested, with HttpUtils.per_page_more rows for the manager's school, so
        // teachers beyond that page size never appear.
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
                    ToastUtils.showShort(R.string.tip_network_error);
                });
    }

    private void followData() {

    }

    /**
     * Id of the chosen row, or 0 when no row was tapped since the last show.
     */
    public long getKey() {
        return key;
    }

    /**
     * Name of the chosen row, or an empty string when no row was tapped since the last show.
     */
    public String getValue() {
        return value;
    }
}
