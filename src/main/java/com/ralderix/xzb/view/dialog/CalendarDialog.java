/*
 * Shows a full-width bottom sheet with a month calendar in multi-select mode and hands the picked
 * days back to its host. The calendar only offers dates from now up to an end date supplied by a
 * helper. The host sets earlier picks with setSelectList before the view is created, because
 * onViewCreated copies them into the calendar only once. It also sets a close callback with
 * setCancelButton. On a non-empty save, the chosen LocalDates become selectList and their string
 * forms fill dataList, which the host reads through the getters. onStart sizes and places the
 * window using the view and dialog that onViewCreated stored.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.utils.CalendarUtil;
import com.ralderix.xzb.R;
import com.ralderix.xzb.utils.DateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 类描述：自定义日历选择Dialog
 */
public class CalendarDialog extends DialogFragment {
    /**
     * Inflated root, kept so onStart can stretch it to the display width.
     */
    private View view;
    /**
     * Assigned in onViewCreated. onStart relies on it being set, which holds because the framework
     * calls onViewCreated before onStart.
     */
    private Dialog dialog;
    private MonthCalendar monthCalendar;
    // A dialog the system rebuilds (e.g. on rotation) gets no listener from its host; its buttons
    // then just close it.
    private DialogInterface.OnClickListener cancelButtonClickListener = (dialog, which) -> dialog.dismiss();

    private String name;

    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * String forms of the saved dates, rebuilt on each accepted save and empty until the first
     * one.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Dates to preselect when the view is built. After a save it holds the list the calendar
     * returned.
     */
    private List<LocalDate> selectList = new ArrayList<>();

    public CalendarDialog() {

    }

    /**
     * Returns this so it can be chained with other setup calls before the dialog is shown.
     */
    public CalendarDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    public String getName() {
        return name;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public List<LocalDate> getSelectList() {
        return selectList;
    }

    /**
     * Read only in onViewCreated, so calling this on an open dialog does not change the calendar.
     */
    public void setSelectList(List<LocalDate> selectList) {
        this.selectList = selectList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // The style has to be applied here in onCreate, before the framework builds the dialog
        // from it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // Forces the content to the full display width so the sheet spans the screen edge to edge.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the window take focus and
        // interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        // Inflated without a parent, so no container layout rules apply to the root.
        view = inflater.inflate(R.layout.dialog_calendar, null);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        dialog = getDialog();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvSave = view.findViewById(R.id.tvSave);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        monthCalendar = view.findViewById(R.id.monthCalendar);

        // Multiple mode makes the calendar keep a list of every selected date across months; the
        // save button reads that list.
        monthCalendar.setSelectedMode(SelectedModel.MULTIPLE);
        monthCalendar.getAttrs().firstDayOfWeek = 301;
        monthCalendar.getAttrs().isShowLunar = false; // 是否显示农历
        monthCalendar.getAttrs().isShowHoliday = false; // 是否显示假日
        monthCalendar.getAttrs().selectCircleRadius = CalendarUtil.dp2px(getContext(), 15);
        monthCalendar.getAttrs().selectCircleColor = getContext().getResources().getColor(R.color.textYellow);
        monthCalendar.getAttrs().hollowCircleColor =  getContext().getResources().getColor(R.color.textYellow);

        // Both ends of the selectable range are converted through DateUtils.getTime: the start is
        // the current moment and the end is the helper's end date.
        monthCalendar.setDateInterval(DateUtils.getTime(Calendar.getInstance().getTime()), DateUtils.getTime(com.ralderix.xzb.utils.CalendarUtil.getTimePickerEndDate().getTime()));

        // Preselected dates are appended to the calendar's own selection list. A null or empty
        // list leaves the calendar with nothing selected.
        if (selectList!=null && !selectList.isEmpty()){
            monthCalendar.getAllSelectDateList().addAll(selectList);
        }

        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate currectselectDateTime) {
                // Year and month are joined without padding, so month 3 shows as 3, not 03.
                tvDate.setText(year+"年"+month+"月");
            }
        });

        monthCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectSelectList, List<LocalDate> allSelectList) {
                // Same header update for multi-select changes; the two date lists are only logged.
                tvDate.setText(year+"年"+month+"月");
                Log.d("TAG", "" + year + "年" + month + "月");
                Log.d("TAG", "当前页面选中：：" + currectSelectList);
                Log.d("TAG", "全部选中：：" + allSelectList);
            }
        });
        // Closing the dialog is left to the listener.
        tvCancel.setOnClickListener(v -> {
            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        });
        tvSave.setOnClickListener(v -> {
            // With nothing selected a save tap does nothing: the dialog stays open and earlier
            // results are kept.
            if (!monthCalendar.getAllSelectDateList().isEmpty()) {
                selectList = monthCalendar.getAllSelectDateList();
                // Cleared first so repeated saves do not pile up duplicates. Joda
                // LocalDate.toString gives the ISO yyyy-MM-dd form.
                dataList.clear();
                for (LocalDate localDate1 : selectList) {
                    dataList.add(localDate1.toString());
                }
                // Results are filled in before the callback fires, so the host can read them
                // inside it.
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
    }

    /**
     * Ties an Rx subscription to this dialog's lifetime, creating the container on first use.
     */
    public void addSubscription(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clear disposes the held subscriptions but leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }


}
