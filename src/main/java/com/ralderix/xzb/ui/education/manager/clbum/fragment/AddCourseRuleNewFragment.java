/*
 * Builds a course scheduling rule form as a list of FilterBean rows shown by
 * CourseArrangRuleAdapter. The rows are either blank and editable for a new rule, or filled
 * read-only from an existing rule with an extra row at the end. Tapping an editable row stores its
 * position in index, then opens the date picker, a time, teacher or classroom selector, or an
 * image source dialog; each choice comes back through the date callback or an RxBus event and is
 * written into the row at index. A Save event on the bus runs checkTimesConflict, which validates
 * the rows and asks the server for clashes; only when none is reported does save rebuild and
 * submit the rule. Every read uses the fixed row positions built in initView, shifted only when
 * the live-course rows are inserted at 8 and 9.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityListTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.clbum.SelectClassRoomActivity;
import com.ralderix.xzb.ui.education.manager.clbum.SelectTeacherActivity;
import com.ralderix.xzb.ui.education.manager.clbum.SelectTimeActivity;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.CourseArrangRuleAdapter;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's visibility listener so the live-course cover and introduction rows can
 * be added or removed from the list at fixed positions.
 */
public class AddCourseRuleNewFragment extends BaseFragment<ClassViewModel, ActivityListTopBinding> implements CourseArrangRuleAdapter.OnItemVisiableChangedListener {

    /**
     * Request code used for both ImageGridActivity launches in showDialog.
     */
    public final static int REQUEST_CODE_SELECT = 100;
    public final static int REQUEST_CODE_PREVIEW = 101;

    private final static String CLASS_BEAN = "classBean";
    private final static String RULE_BEAN = "ruleBean";

    /**
     * Keys of ItemBean events on RxCodeConstants.CLASS_ARRANG_RULE; initRxBus compares each
     * event's key against these to pick which fields of the row at index to update, or whether to
     * start saving.
     */
    public final static String School_Time = "school_time";
    public final static String Teacher = "teacher";
    public final static String Class_Room = "class_room";
    public final static String Save = "save";

    private CourseArrangRuleAdapter adapter;
    /**
     * Position of the last tapped editable row. The date picker callback and the CLASS_ARRANG_RULE
     * subscriber both write into this row, so a result that arrives after another row was tapped
     * lands in that newer row.
     */
    private int index = 0;

    private SchoolClassBean.DataBean classBean;
    private ClassArrangListBean.DataBean ruleBean;

    private TimePickerView pvTime;
    /**
     * Image source options for showDialog, filled once in initView; their dict values decide
     * camera or album.
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * Form rows, handed to the adapter in initView; onItemVisiableChangedListener and the
     * RULER_PHOTO handler edit it directly and then notify the adapter.
     */
    private List<FilterBean> list;

    /**
     * Set in onAttach, which runs before onActivityCreated, so it is ready when initView builds
     * dialogs, pickers and selector launches.
     */
    private Context context;

    /**
     * Creates a fragment for a new rule: with no RULE_BEAN argument, ruleBean stays null and
     * initView builds blank editable rows.
     */
    public static AddCourseRuleNewFragment getInstance(SchoolClassBean.DataBean classBean) {
        AddCourseRuleNewFragment addRuleFragment = new AddCourseRuleNewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASS_BEAN, classBean);
        addRuleFragment.setArguments(bundle);
        return addRuleFragment;
    }

    /**
     * Creates a fragment for an existing rule; a non-null ruleBean makes initView build read-only
     * rows and gives delete() the id it needs.
     */
    public static AddCourseRuleNewFragment getInstance(SchoolClassBean.DataBean classBean,ClassArrangListBean.DataBean ruleBean) {
        AddCourseRuleNewFragment addRuleFragment = new AddCourseRuleNewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASS_BEAN, classBean);
        bundle.putParcelable(RULE_BEAN, ruleBean);
        addRuleFragment.setArguments(bundle);
        return addRuleFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.activity_list_top;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView reads the arguments and creates list and adapter, which the
        // RxBus subscribers and the picker callback use later, and pvTime must be built before a
        // date row can be tapped.
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
        initRxBus();
        initTimePicker();
    }

    private void initView() {

        if (getArguments() != null) {
            classBean = getArguments().getParcelable(CLASS_BEAN);
            ruleBean = getArguments().getParcelable(RULE_BEAN);
        }

        //图片源
        kvList.add(new KvBean("0", "打开照相机"));
        // Dict value "0" is matched in showDialog to open the camera; any other value opens the
        // album.
        kvList.add(new KvBean("1", "从手机相册获取"));

        list = new ArrayList<>();
        // New-rule layout: 0 start date, 1 end date, 2 fixed weekly repeat, 3 a row of kind 2, 4
        // time slot, 5 teacher, 6 classroom, 7 live switch, then content. The weekdays are read
        // separately through adapter.getMap(). The last argument marks a row clickable.
        if (ruleBean == null) {
            list.add(new FilterBean(1, 0L, "开始日期", "", true));
            list.add(new FilterBean(1, 0L, "结束日期", "", true));
            list.add(new FilterBean(1, 0L, "重复", "每周", false));
            list.add(new FilterBean(2, 0L, "", ""));
            list.add(new FilterBean(1, 0L, "上课次间", "", true));
            list.add(new FilterBean(1, 0L, "上课教师", "", true));
            list.add(new FilterBean(1, 0L, "上课教室", "", true));
            // With projectId -1 there is no live switch, so content sits at 7 instead of 8; save
            // reads these same positions.
            if (classBean.getProjectId() != -1) {
                list.add(new FilterBean(5, 0L, "是否直播课", false, true));
            }
            list.add(new FilterBean(3, 0L, "上课内容", "", true));
        }else {
            // Existing-rule layout has no end-date row and shows the weekdays as text at 2. Every
            // row is non-clickable, so the item click listener ignores them all.
            list.add(new FilterBean(1, 0L, "开始日期", ruleBean.getClassesTime(), false));
            list.add(new FilterBean(1, 0L, "重复", "每周", false));
            list.add(new FilterBean(1, 0L, "周几上课", ruleBean.getDayOfWeekStr(), false));
            // Joins begin and end with "-", the separator that save and checkTimesConflict split
            // the slot value on.
            list.add(new FilterBean(1, 0L, "上课次间", ruleBean.getBeginClassesTime() + "-" + ruleBean.getEndClassesTime(), false));
            list.add(new FilterBean(1, ruleBean.getTeacherId(), "上课教师", ruleBean.getTeacherName(), false));
            list.add(new FilterBean(1, ruleBean.getClassRoomId(), "上课教室", ruleBean.getClassRoomName(), false));

            if (classBean.getProjectId() != -1) {
                FilterBean filterBean = new FilterBean(1, 0L, "是否直播课", ruleBean.getIsLive() == 1 ? "是" : "否", false);
                list.add(filterBean);

                // Cover and introduction rows appear only for a live rule, pushing content from 8
                // to 10.
                if (ruleBean.getIsLive() == 1) {
                    list.add(new FilterBean(6, 0L, "直播封面", ruleBean.getLiveImg(), false));
                    list.add(new FilterBean(3, 0L, "直播介绍", ruleBean.getLiveSummary(), false));
                }
            }

            list.add(new FilterBean(3, 0L, "上课内容", ruleBean.getContent(), false));

            // Final row of kind 4, present only in the existing-rule layout.
            list.add(new FilterBean(4, 0L, "", ""));

        }



        RecyclerView recyclerView=bindingView.recyclerView;

        RecyclerViewUtil.setRecyclerView(context, recyclerView,R.color.transparent,R.dimen.dp_05,R.dimen.dp_0,R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new CourseArrangRuleAdapter(list);
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, v, position) -> {

            FilterBean filterBean = adapter.getItem(position);
            // Only rows created with the clickable flag react. The tapped position is stored in
            // index before dispatch, so results from the pickers and selectors find their row.
            if (filterBean.isArrImg()) {
                index = position;
                // Dispatch is by fixed position, matching the new-rule layout: 0 and 1 dates, 4
                // time slot, 5 teacher, 6 classroom, 8 live cover.
                switch (position) {
                    case 0:
                    case 1:
                        pvTime.show();
                        break;
                    case 4:
                        SelectTimeActivity.startActivity(context, 0, null);
                        break;
                    // The teacher selector needs dates, weekdays and time slot first; each is
                    // checked in order, and a toast reports the first one missing.
                    case 5:
                        //上课讲师
                        if(TextUtils.isEmpty(list.get(0).getValue())){
                            ToastUtils.showShort("请选择开始时间！");
                            return;
                        }

                        if(TextUtils.isEmpty(list.get(1).getValue())){
                            ToastUtils.showShort("请选择结束时间！");
                            return;
                        }
                        Map<Integer, String> maps = adapter.getMap();
                        if(maps.isEmpty()){
                            ToastUtils.showShort("请选择周几上课！");
                            return;
                        }

                        if(TextUtils.isEmpty(list.get(4).getValue())){
                            ToastUtils.showShort("请选择上课次间！");
                            return;
                        }

                        // Five values in order: start date, end date, sorted weekday list, slot
                        // start, slot end. With weekdays 4 and 2 chosen and a slot such as
                        // "08:00-09:30", the last three are "2,4", "08:00" and "09:30".
                        ArrayList<String> values=new ArrayList<>();
                        values.add(list.get(0).getValue());
                        values.add(list.get(1).getValue());
                        values.add(getWeekSrt(maps));

                        // Requires a slot value containing "-"; without it strs has one element
                        // and strs[1] throws.
                        String []strs= list.get(4).getValue().split("-");
                        values.add(strs[0]);
                        values.add(strs[1]);

                        SelectTeacherActivity.startActivity(context, 1,values);
                        break;
                    case 6:
                        //上课教室
                        SelectClassRoomActivity.startActivity(context, 1, null);
                        break;
                    // Position 8 is the cover row only while the live switch is on; otherwise the
                    // clickable content row sits there, so the key is checked before opening the
                    // image source dialog.
                    case 8:
                        FilterBean filterBean1 = adapter.getItem(position);
                        String key = filterBean1.getKey();


                        if (key.contains("直播封面")) {

                            //dialog
                            showDialog();
                        }

                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tvDel:
                    // Only the positive button calls delete(); the neutral button just closes the
                    // dialog.
                    new MaterialDialog.Builder(context)
                            .content("您确定删除该排课规则吗？")
                            .contentColorRes(R.color.black)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText(R.string.confirm)
                            .neutralText(R.string.cancel)
                            .onPositive((dialog, which) -> delete())
                            .show();
                    break;
            }
        });
    }


    private void initClick() {
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
    }


    /**
     * Validates start date, weekdays, time slot and classroom, then asks the server whether the
     * schedule clashes. Teacher and end date are not required here, and endTime is sent only when
     * set. Each failed check shows a toast and returns without a request.
     */
    private void checkTimesConflict(){
        Map<String, Object> maps=new HashMap<>();
        maps.put("schoolId",UserSpUtils.getManagerSchoolId());
        maps.put("type",1);
        maps.put("id",-1);

        String strBeginTime=adapter.getItem(0).getValue();
        if (TextUtils.isEmpty(strBeginTime)) {
            ToastUtils.showShort("请选择开始时间！");
            return;
        }
        maps.put("beginTime",strBeginTime);

        String strEndTime=adapter.getItem(1).getValue();
        if (!TextUtils.isEmpty(strEndTime)) {
            maps.put("endTime",strEndTime);
        }

        Map<Integer, String> map = adapter.getMap();
        if(map.isEmpty()){
            ToastUtils.showShort("请选择周几上课！");
            return;
        }

        String strs=getWeekSrt(map);
        maps.put("weeklyClasses",strs);

        String strTime= adapter.getItem(4).getValue();
        if(TextUtils.isEmpty(strTime)){
            ToastUtils.showShort("请选择上课次间！");
            return;
        }

        String []strTimes= strTime.split("-");
        maps.put("beginClassesTime",strTimes[0]);
        maps.put("endClassesTime",strTimes[1]);

        // The classroom row's id starts at 0 and is set by the Class_Room bus event, so 0 means no
        // room chosen.
        long roomId= adapter.getItem(6).getId();
        if(roomId>0){
            maps.put("roomId",roomId);

            CircleDialog.show(context);
            viewModel.testingTimesConflict(maps).observe(this,resultBean -> {

                CircleDialog.dismiss(context);

                if(resultBean !=null && resultBean.getStatus()==200){

                    // Data above 0 means the server found a clash, which stops here without
                    // saving.
                    if(resultBean.getData()>0){
                        ToastUtils.showShort("排课冲突请重新选择！");
                        return;
                    }

                    // The new thread only posts save() to the main looper, so save runs on the
                    // main thread as a later message, after this observer callback returns.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    save();
                                }
                            });
                        }
                    }).start();

                }else {
                    // A null result is shown as the network error text; otherwise the server's
                    // message is shown.
                    ToastUtils.showShort(resultBean !=null ? resultBean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }else{
            ToastUtils.showShort("请选择上课教室！");
        }

    }

    /**
     * Builds its own map and validates every row again: dates, weekdays, slot, teacher and
     * classroom are required, while content and live details are optional. The classroom id goes
     * as classRoomId here, whereas checkTimesConflict sends it as roomId.
     */
    final void save(){

        Map<String, Object> map=new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("classId",classBean.getId());
        map.put("className",classBean.getClassName());
        map.put("stopType",1);

        String strStartTime=adapter.getItem(0).getValue();
        if (TextUtils.isEmpty(strStartTime)) {
            ToastUtils.showShort("请选择开始时间！");
            return;
        }
        map.put("startTime",strStartTime);


        String strEndTime=adapter.getItem(1).getValue();
        if (TextUtils.isEmpty(strEndTime)) {
            ToastUtils.showShort("请选择结束时间！");
            return;
        }
        map.put("endTime",strEndTime);

        Map<Integer, String> maps = adapter.getMap();
        if(maps.isEmpty()){
            ToastUtils.showShort("请选择周几上课！");
            return;
        }
        String strs=getWeekSrt(maps);
        map.put("weeklyClasses",strs);

        String strTime= adapter.getItem(4).getValue();
        if(TextUtils.isEmpty(strTime)){
            ToastUtils.showShort("请选择上课次间！");
            return;
        }

        String []strTimes= strTime.split("-");
        map.put("beginClassesTime",strTimes[0]);
        map.put("endClassesTime",strTimes[1]);

        // Teacher id stays 0 until the Teacher bus event sets it, so a positive id means a teacher
        // was selected.
        long teacherId= adapter.getItem(5).getId();
        if(teacherId>0){
            map.put("teacherId",teacherId);
        }else{
           ToastUtils.showShort("请选择上课教师！");
           return;
        }

        String teacherName= adapter.getItem(5).getValue();
        map.put("teacherName",teacherName);

        long classRoomId= adapter.getItem(6).getId();
        if(classRoomId>0){
            map.put("classRoomId",classRoomId);
        }else{
            ToastUtils.showShort("请选择上课教室！");
            return;
        }

        String roomName= adapter.getItem(6).getValue();
        map.put("classRoomName",roomName);

        // file stays null unless a live rule has a cover path, so saveNewCurriculumRules can
        // receive null.
        File file = null;
        // Positions follow the live switch: switch at 7; when checked, cover 8, introduction 9,
        // content 10; when unchecked, content 8. With projectId -1 content is at 7.
        if (classBean.getProjectId() != -1) {
           boolean checked= adapter.getItem(7).isCheck();
           map.put("isLive",checked ? 1 : 0);
           if(checked){
               //直播
               String strImgPath= adapter.getItem(8).getValue();
               // The cover value is the path delivered by the RULER_PHOTO event; an empty value
               // sends no file.
               if(!TextUtils.isEmpty(strImgPath)){
                   file=new File(strImgPath);
               }

               String liveSummary= adapter.getItem(9).getValue();
               if(!TextUtils.isEmpty(liveSummary)){
                   map.put("liveSummary",liveSummary);
               }

               String content= adapter.getItem(10).getValue();
               if(!TextUtils.isEmpty(content)){
                   map.put("content",content);
               }

           }else{

               String content= adapter.getItem(8).getValue();
               if(!TextUtils.isEmpty(content)){
                   map.put("content",content);
               }
           }

        } else {

            String content= adapter.getItem(7).getValue();
            if(!TextUtils.isEmpty(content)){
                map.put("content",content);
            }
        }


        CircleDialog.show(context);
        // Success shows the server message and finishes the host activity; failure only shows a
        // toast.
        viewModel.saveNewCurriculumRules(map, file).observe(this, resultBean -> {

            CircleDialog.dismiss(context);
            if (resultBean != null && resultBean.getStatus() == 200) {

                ToastUtils.showShort(resultBean.getMessage());
                getActivity().finish();

            } else {
                ToastUtils.showShort(resultBean != null ? resultBean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Uses ruleBean's id, so it needs the two-argument getInstance; success closes the host
     * activity.
     */
    private void delete() {
        CircleDialog.show(context);
        viewModel.deleteCurriculum(ruleBean.getId()).observe(this, resultBean -> {
            CircleDialog.dismiss(context);
            if (resultBean != null && resultBean.getStatus() == 200) {
                ToastUtils.showShort(resultBean.getMessage());
                getActivity().finish();
            } else {
                ToastUtils.showShort(resultBean != null ? resultBean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Sorts the weekday map by key and joins the keys with commas; values are ignored. For keys
     * {5, 1, 3} the result is "1,3,5".
     */
    private String getWeekSrt(Map<Integer, String> map) {
        map=sortMap(map);

        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<Integer, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator.next();
            sb.append(entry.getKey()).append(",");
        }
        String str = sb.toString();
        // The map must be non-empty: with no entries str is empty and substring(0, -1) throws. All
        // three callers check isEmpty first.
        return str.substring(0, str.length() - 1);

    }

    private Map<Integer, String> sortMap(Map<Integer, String> k_v){

        List<Map.Entry<Integer, String>> list = new ArrayList<>(k_v.entrySet());
        // Ascending by key; subtracting keys is safe for small values such as weekday numbers.
        Collections.sort(list, (o1, o2) -> o1.getKey() - o2.getKey());
        // LinkedHashMap keeps the sorted insertion order for getWeekSrt to iterate.
        Map<Integer, String> result = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    private void initTimePicker() {
        //获取当前日期
        Calendar selectedDate = Calendar.getInstance();
        // Dates run from now to CalendarUtil's end date. The type array enables only the year,
        // month and day columns.
        Calendar endDate = CalendarUtil.getTimePickerEndDate();

        //时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the formatted date into the row at index, which the row click set to 0 or
                // 1.
                adapter.getItem(index).setValue(DateUtils.getTime(date));
                adapter.notifyItemChanged(index);
            }
        }).setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Adds the cover and introduction rows when visiable is true and removes them otherwise.
     */
    @Override
    public void onItemVisiableChangedListener(boolean visiable) {

        if (visiable) {
            // Fixed positions 8 and 9 assume the new-rule layout with the switch at 7, pushing
            // content to 10 as save expects.
            list.add(8, new FilterBean(6, 0L, "直播封面", "", true));
            list.add(9, new FilterBean(3, 0L, "直播介绍", "", true));
        } else {

            // Removes by key substring through the iterator, which avoids a concurrent
            // modification while looping; afterwards content moves back to 8.
            Iterator<FilterBean> iter = list.iterator();
            FilterBean filterBean;

            while (iter.hasNext()) {

                filterBean = iter.next();
                if (filterBean.getKey().contains("直播封面") || filterBean.getKey().contains("直播介绍")) {
                    iter.remove();
                }
            }
        }

        // Full refresh, since every position after 7 has shifted.
        adapter.notifyDataSetChanged();
    }

    private void showDialog() {

        KvDialog.Builder builder = new KvDialog.Builder(getActivity());
        builder.setTitle("请选择图片来源").setCancel("取消").setList(kvList).setCancelButton((dialog, which) -> {

            // A null getData() means nothing was chosen, and then the dialog just closes.
            if (builder.getData() != null) {

                // "0" launches ImageGridActivity with the TAKE extra; any other choice opens it
                // without the extra. Both allow one image without cropping.
                if (builder.getData().getDictValue().equals("0")) {

                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);//图片裁剪

                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("TAKE", true);//打开照相
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                } else {

                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);

                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                }
            }

            dialog.dismiss();

        }).create().show();
    }

    private void initRxBus() {
        // Selector results and save requests arrive on CLASS_ARRANG_RULE as ItemBean events, and
        // both subscriptions are handed to addSubscription.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.CLASS_ARRANG_RULE, ItemBean.class).subscribe(itemBean -> {

            // School_Time sets only the value; Teacher and Class_Room also set the id that save
            // and checkTimesConflict require.
            if (itemBean.getKey().equals(School_Time)) {
                adapter.getItem(index).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(Teacher)) {
                adapter.getItem(index).setId(itemBean.getId());
                adapter.getItem(index).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(Class_Room)) {
                adapter.getItem(index).setId(itemBean.getId());
                adapter.getItem(index).setValue(itemBean.getValue());
            }else if(itemBean.getKey().equals(Save)){
                //保存
                checkTimesConflict();
                // A Save event changes no row, so the refresh below is skipped.
                return;
            }

            adapter.notifyDataSetChanged();
        });
        addSubscription(disposable);


        Disposable disposableImg = RxBus.getDefault().toObservable(RxCodeConstants.RULER_PHOTO, String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String imgPath) throws Exception {
                // Always writes row 8, which is the cover row only while the live switch is on.
                list.get(8).setValue(imgPath);

                adapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposableImg);
    }
}
