/*
 * Shows one class's roll-call records for the day picked on a one-week calendar strip. getInstance
 * puts the class into the arguments bundle, and initView and loadData read it back from there.
 * initView sets up the calendar, list and pull-to-refresh. Every calendar date change writes the
 * shared time field and calls loadData. loadData asks ClassViewModel for that class id and date,
 * marks the returned class days on the calendar painter, and fills the list or shows an empty tip.
 * Tapping a row opens the finished or the pending roll-call screen, depending on the row's status.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.FmClassCallBinding;
import com.ralderix.xzb.ui.education.manager.clbum.CallNameInfoActivity;
import com.ralderix.xzb.ui.education.manager.clbum.CallNameInfoDoneActivity;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.CallNameAdapter;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class CallNameFragment extends BaseFragment<ClassViewModel, FmClassCallBinding> {

    private static final String DATABEAN = "dataBean";
    private Context context;
    private WeekCalendar weekCalendar;
    private InnerPainter innerPainter;
    /**
     * Date string sent with each roll-call request. It starts as today's date formatted by
     * DateUtils.getTime, and calendar callbacks later replace it with a Joda LocalDate.toString
     * value.
     */
    private String time;
    private CallNameAdapter adapter;

    private SchoolClassBean.DataBean dataBean = null;
    /**
     * Stays true until the first calendar callback that has no selected date. That lets the first
     * such callback use today rather than the calendar's first shown date.
     */
    private boolean first = true;

    /**
     * Only the class bean is passed in, stored under DATABEAN. Android keeps fragment arguments
     * across recreation, so initView and loadData can always re-read the class from there.
     */
    public static CallNameFragment getInstance(SchoolClassBean.DataBean dataBean) {
        CallNameFragment fragment = new CallNameFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the adapter setup, size conversions and activity starts. onAttach runs before
        // onActivityCreated, so the field is already set when initView uses it.
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_class_call;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        if (getArguments() != null)
            dataBean = getArguments().getParcelable(DATABEAN);

        time = DateUtils.getTime(new Date());

        weekCalendar = bindingView.weekCalendar;
        //设置单选、多选或默认模式
        weekCalendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        //设置一周的开始为星期几, 默认为星期天
        weekCalendar.getAttrs().firstDayOfWeek = 301;
        weekCalendar.getAttrs().isShowLunar = false;
        weekCalendar.getAttrs().solarTextSize = CalendarUtil.sp2px(context, 11);
        weekCalendar.getAttrs().isShowHoliday = false;
        weekCalendar.getAttrs().selectCircleRadius = CalendarUtil.dp2px(getContext(), 8);
        weekCalendar.getAttrs().selectCircleColor = getContext().getResources().getColor(R.color.textYellow);
        weekCalendar.getAttrs().hollowCircleColor = getContext().getResources().getColor(R.color.textYellow);
        weekCalendar.getAttrs().pointLocation = 201;
        weekCalendar.getAttrs().pointColor = getResources().getColor(R.color.textYellow);
        weekCalendar.getAttrs().pointDistance = CalendarUtil.dp2px(getContext(), 12);

        // Kept as a field so each loadData reply can pass that day list to setPointList and redraw
        // the marks. The cast assumes the calendar's painter is an InnerPainter.
        innerPainter = (InnerPainter) weekCalendar.getCalendarPainter();

        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                // The header joins year and month with no zero padding, so month 3 shows as "3月".
                bindingView.tvDate.setText(String.valueOf(year).concat("年").concat(String.valueOf(month)).concat("月"));
                // A selected date always wins. With no selection, the first callback falls back to
                // today and every later one falls back to the first date the calendar currently
                // shows.
                if (localDate == null) {
                    if (first) {
                        time = DateUtils.getTime(new Date());
                        first = false;
                    } else
                        time = baseCalendar.getFirstDate().toString();
                } else
                    time = localDate.toString();
                // Runs for every date change, including that first one, so each change triggers a
                // request.
                loadData();
            }
        });
        // Only keeps the header text in step. It changes neither time nor the list.
        weekCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectSelectList, List<LocalDate> allSelectList) {
                bindingView.tvDate.setText(String.valueOf(year).concat("年").concat(String.valueOf(month)).concat("月"));
            }
        });

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        // Starts with no data. loadData later replaces the contents through setNewData.
        adapter = new CallNameAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolHomeTeacherBean.DataBean.DetailsBean dataBean = (SchoolHomeTeacherBean.DataBean.DetailsBean) adapter.getItem(position);
            assert dataBean != null;
            // Status 1 opens the finished roll-call screen; any other status opens the screen for
            // taking roll.
            if (dataBean.getStatus() == 1) {
                CallNameInfoDoneActivity.startActivity(context, dataBean);
            } else {
                CallNameInfoActivity.startActivity(context, dataBean);
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // A pull waits 2000 ms on the layout's handler, then reloads and closes the spinner
        // straight away. loadData only registers an observer, so the spinner closes before the
        // reply arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();//恢复上拉状态
        }, 2000));
    }

    private void initClick() {
    }

    @Override
    protected void loadData() {

        // Re-reads the class from the arguments in case loadData runs before initView has set the
        // field.
        if (dataBean == null)
            dataBean = getArguments().getParcelable(DATABEAN);

        // Each call registers a new observer tied to this fragment's lifecycle, keyed by the class
        // id and the current time string.
        viewModel.classCallNames(dataBean.getId(), time).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {
                    // A missing or empty day list is replaced by an empty list, so marks from the
                    // previous reply are cleared rather than left on the calendar.
                    if (bean.getData().getClassDay() != null && !bean.getData().getClassDay().isEmpty()) {
                        innerPainter.setPointList(bean.getData().getClassDay());
                    } else {
                        List<String> list = new ArrayList<>();
                        innerPainter.setPointList(list);
                    }

                    if (bean.getData().getDetailList() != null && !bean.getData().getDetailList().isEmpty()) {
                        adapter.setNewData(bean.getData().getDetailList());
                    } else {
                        // Clearing the data first and then setting the empty view makes the
                        // "not_call_name" tip show in place of stale rows.
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "not_call_name"));
                    }
                }
            } else {
                // A reply that is not 200 shows the server's message. A null reply shows the
                // generic network error string.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only when BaseFragment's onBackRefresh returns true.
        if (onBackRefresh()) {
            loadData();
        }
    }
}
