/*
 * Shows a one-week calendar for a single class and, for the chosen day, lists that class's
 * roll-call sessions fetched through the view model. The class comes from the intent's detail
 * bean, or else from the first entry of the key/value list, and the edit icon lets the user switch
 * to another class from that list. Calendar changes set `time` and then call `loadData`, which
 * also runs on resume and on pull-to-refresh. Each response marks class days as dots on the
 * calendar and fills the list. Tapping a row opens a roll-call screen or a class-record screen,
 * depending on the row's state.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.ActivityCoachCallNameBinding;
import com.ralderix.xzb.ui.education.coach.adapter.CallNameListAdapter;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

/**
 * 功能描述:课程点名列表
 */
public class CallNameListActivity extends BaseActivity<CoachViewModel, ActivityCoachCallNameBinding> {
    /**
     * Intent extra keys. The `startActivity` helpers write these keys and `initView` reads them,
     * so the two sides must use the same strings.
     */
    private static final String LISTBEAN = "listBean";
    private static final String DATABEAN = "dataBean";
    private CallNameListAdapter adapter;
    private WeekCalendar weekCalendar;
    private InnerPainter innerPainter;
    /**
     * Day sent to `classCallNames`. It stays null until the first calendar callback, and
     * `loadData` does nothing while it is empty.
     */
    private String time;
    /**
     * Marks the first date-less calendar callback, so that callback uses today's date instead of
     * the first day of the shown week.
     */
    private boolean first = true;
    /**
     * Zero means no class is chosen, and `loadData` skips the request in that case.
     */
    private long classId = 0;
    private SchoolHomeTeacherBean.DataBean.DetailsBean listBean;
    /**
     * Empty list used to clear the calendar dots when a response has no class days.
     */
    private List<String> nullList = new ArrayList<>();
    private ArrayList<KvBean> kvList = new ArrayList<>();

    /**
     * Opens the screen without a detail bean. The title and class id are then taken from the first
     * entry of `kvList`.
     */
    public static void startActivity(Context context, ArrayList<KvBean> kvList) {
        context.startActivity(new Intent(context, CallNameListActivity.class)
                .putParcelableArrayListExtra(DATABEAN, kvList));
    }

    /**
     * Opens the screen for a specific detail bean. Its class is used, and the calendar is later
     * moved to its class time.
     */
    public static void startActivity(Context context, SchoolHomeTeacherBean.DataBean.DetailsBean listBean, ArrayList<KvBean> kvList) {
        context.startActivity(new Intent(context, CallNameListActivity.class)
                .putExtra(LISTBEAN, listBean)
                .putParcelableArrayListExtra(DATABEAN, kvList));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_call_name);
        showContentView();
        bindingView.setViewModel(viewModel);
        setImageRight(R.drawable.ic_edit_black);

        initView();
        initClick();
    }

    private void initView() {
        listBean = getIntent().getParcelableExtra(LISTBEAN);
        kvList = getIntent().getParcelableArrayListExtra(DATABEAN);
        if (listBean != null) {
            setTitle(listBean.getClassName());
            classId = listBean.getClassId();
        } else if (kvList != null && !kvList.isEmpty()) {
            KvBean bean = kvList.get(0);
            setTitle(bean.getDictText());
            classId = bean.getId();
        }

        weekCalendar = bindingView.weekCalendar;
        //设置单选模式
        weekCalendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        //设置一周的起始日
        weekCalendar.getAttrs().firstDayOfWeek = 301;
        //隐藏农历
        weekCalendar.getAttrs().isShowLunar = false;
        //公历字体大小
        weekCalendar.getAttrs().solarTextSize = CalendarUtil.sp2px(this, 11);
        //隐藏节日
        weekCalendar.getAttrs().isShowHoliday = false;
        //选中圈大小
        weekCalendar.getAttrs().selectCircleRadius = CalendarUtil.dp2px(this, 8);
        //选中圈颜色
        weekCalendar.getAttrs().selectCircleColor = getResources().getColor(R.color.textYellow);
        //空心圈颜色
        weekCalendar.getAttrs().hollowCircleColor = getResources().getColor(R.color.textYellow);
        //点的显示位置
        weekCalendar.getAttrs().pointLocation = 201;
        //点的颜色
        weekCalendar.getAttrs().pointColor = getResources().getColor(R.color.textYellow);
        //点与日期的间距
        weekCalendar.getAttrs().pointDistance = CalendarUtil.dp2px(this, 12);
        //日历画笔
        innerPainter = (InnerPainter) weekCalendar.getCalendarPainter();
        // Updates the year/month header and then picks the day to load. A selected date is used
        // when there is one. With no date, the first callback uses today from `DateUtils.getTime`
        // and later callbacks use the first date of the shown week. After that it reloads the
        // list.
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                bindingView.tvDate.setText(String.valueOf(year).concat("年").concat(String.valueOf(month)).concat("月"));
                if (localDate == null) {
                    if (first) {
                        time = DateUtils.getTime(new Date());
                        first = false;
                    } else {
                        time = baseCalendar.getFirstDate().toString();
                    }
                } else {
                    time = localDate.toString();
                }
                loadData();
            }
        });
        // Only refreshes the header. Data is loaded solely from the single-change listener above.
        weekCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectSelectList, List<LocalDate> allSelectList) {
                bindingView.tvDate.setText(String.valueOf(year).concat("年").concat(String.valueOf(month)).concat("月"));
            }
        });
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.transparent,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts with no items. `loadData` replaces the contents on each response.
        adapter = new CallNameListAdapter(null);
        recyclerView.setAdapter(adapter);
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh waits 2000 ms, then reloads the same class and day. The indicator is
        // finished right after the request is issued.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));

        // When a detail bean was passed, waits 1000 ms and then, on the main thread, moves the
        // calendar to that bean's class time.
        if (listBean != null) {
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(time -> {
                weekCalendar.jumpDate(listBean.getClassesTime());
            });
        }
    }

    private void initClick() {
        // Clicks on the right icon are throttled to one per second. The class dialog only opens
        // when there are classes to choose from.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!kvList.isEmpty()) {
                        showClassDialog();
                    }
                });
        // Routing: status 1 always opens `AttendClassInfoActivity` in mode 1. For any other
        // status, a finished class (classOver 1) opens mode 2, and an unfinished class opens
        // `CallNameActivity` to take the roll. For example, classOver 0 with status 0 leads to the
        // roll-call screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SchoolHomeTeacherBean.DataBean.DetailsBean detailListBean = adapter.getItem(position);
            int classOver = detailListBean.getClassOver();
            int status = detailListBean.getStatus();
            if (classOver == 1) {
                if (status == 1) {
                    AttendClassInfoActivity.startActivity(this, 1, detailListBean.getId());
                } else {
                    AttendClassInfoActivity.startActivity(this, 2, detailListBean.getId());
                }
            } else {
                if (status == 1) {
                    AttendClassInfoActivity.startActivity(this, 1, detailListBean.getId());
                } else {
                    CallNameActivity.startActivity(this, detailListBean);
                }
            }
        });
    }

    private void loadData() {
        // Requires both a day and a positive class id. Calls made before the first calendar
        // callback are therefore ignored.
        if (!TextUtils.isEmpty(time) && classId > 0) {
            viewModel.classCallNames(classId, time).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    // Class days become calendar dots. A missing or empty list clears every dot
                    // through `nullList`.
                    if (bean.getData().getClassDay() != null && !bean.getData().getClassDay().isEmpty()) {
                        innerPainter.setPointList(bean.getData().getClassDay());
                    } else {
                        innerPainter.setPointList(nullList);
                    }
                    // Shows the day's sessions, or clears the list and shows the empty tip view.
                    if (bean.getData().getDetailList() != null && !bean.getData().getDetailList().isEmpty()) {
                        adapter.setNewData(bean.getData().getDetailList());
                    } else {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "not_call_name"));
                    }
                } else {
                    // On failure, shows the server message, or a generic network-error text when
                    // no response came back.
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground. This picks up changes made on the
        // roll-call or record screens opened from this list.
        loadData();
    }

    /**
     * 展示班级弹层
     */
    private void showClassDialog() {
        // The selection is read when the button labelled cancel ("取消") is pressed. If an item was
        // picked, the title and class id switch and the list reloads. The dialog closes either
        // way.
        KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择").setList(kvList)
                .setCancel("取消")
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        KvBean bean = builder.getData();
                        setTitle(bean.getDictText());
                        classId = bean.getId();
                        loadData();
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
