/*
 * Lets the user pick a course, a teacher or a classroom of the manager's school from a side drawer
 * when filtering classes. onCreate attaches the adapter for the given type, sets a click listener
 * and starts the request that fills the list on the main thread. A row tap marks the row and
 * stores its id and name as one "id-name" string in result, then closes the drawer. onShow resets
 * result on each opening, and callers read it through getResult afterwards.
 */
package com.ralderix.xzb.view.popupview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassRoomListBean;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.popupview.adapter.OptionClassRoomAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionCourseAdapter;
import com.ralderix.xzb.view.popupview.adapter.OptionTeacherAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OptionClassPopupView extends DrawerPopupView {

    /**
     * Null until the first show and an empty string after each show until a row is tapped. A tap
     * stores the row's id and name joined by '-'.
     */
    private String result;
    private OptionCourseAdapter courseAdapter;
    private OptionTeacherAdapter teacherAdapter;
    private OptionClassRoomAdapter roomAdapter;
    /**
     * 1 gives courses, 2 teachers and 3 classrooms. The default 0 from the one-argument
     * constructor, or any other value, leaves the list with no adapter and makes no request.
     */
    private int type;

    public OptionClassPopupView(Context context) {
        super(context);
    }

    public OptionClassPopupView(Context context, int type) {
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
        switch (type) {
            case 1:
                courseAdapter = new OptionCourseAdapter(null);
                recyclerView.setAdapter(courseAdapter);
                courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolCourseBean.DataBean itemBean = courseAdapter.getItem(position);
                    courseAdapter.setCheck(position);
                    // For an id of 12 and a course name of Piano the result is "12-Piano". Callers
                    // must split at the first '-', because the name may itself contain one.
                    result = itemBean.getId() + "-" + itemBean.getCourseName();
                    dismiss();
                });
                courseData();
                break;
            case 2:
                teacherAdapter = new OptionTeacherAdapter(null);
                recyclerView.setAdapter(teacherAdapter);
                teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TeacherBean.DataBean itemBean = teacherAdapter.getItem(position);
                    teacherAdapter.setCheck(position);
                    // Teacher rows use the same "id-name" form, with the teacher's name after the
                    // dash.
                    result = itemBean.getId() + "-" + itemBean.getName();
                    dismiss();
                });
                teacherData();
                break;
            case 3:
                roomAdapter = new OptionClassRoomAdapter(null);
                recyclerView.setAdapter(roomAdapter);
                roomAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SchoolClassRoomListBean.DataBean itemBean = roomAdapter.getItem(position);
                    roomAdapter.setCheck(position);
                    result = itemBean.getId() + "-" + itemBean.getClassRoomName();
                    dismiss();
                });
                classRoomData();
                break;
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Resetting here makes an empty result mean the drawer closed without a choice during this
        // showing.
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
     * Only page 1 is requested, holding HttpUtils.per_page_more rows for the manager's school.
     * Teachers beyond that count are not offered. A failure shows the network error text.
     */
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
                    ToastUtils.showShort(R.string.tip_network_error);
                });
    }

    /**
     * Fills the classroom list for type 3. The request runs on an io thread and setNewData on the
     * main thread. A null response leaves the list unchanged, and an error shows the network error
     * text.
     */
    private void classRoomData() {
        ManagerClient.Builder.getManageService().classRooms(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程接受
                .subscribe(bean -> {
                    if (null != bean) {
                        roomAdapter.setNewData(bean.getData());
                    }
                }, throwable -> {
                    ToastUtils.showShort(R.string.tip_network_error);
                });
    }

    /**
     * Returns "id-name" for the tapped row, an empty string if the drawer closed without a tap, or
     * null if it was never shown.
     */
    public String getResult() {
        return result;
    }
}
