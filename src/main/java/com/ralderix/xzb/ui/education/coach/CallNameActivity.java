/*
 * Runs roll call for one class session passed in the start intent. The session's time, course,
 * teacher and room fill the header, and loadData fetches the students into the adapter. Each radio
 * change reported by the adapter calls onRadioGroupChanged, which recounts the totals from the
 * adapter rows. Submitting asks for confirmation, and then save checks that every row has a type
 * and posts parallel lists of student fields. On success it asks FinishActivityManager to finish
 * AttendClassInfoActivity, starts that activity again for the same session id and finishes this
 * screen.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolCallNameStudentBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.ActivityRollCallBinding;
import com.ralderix.xzb.ui.education.coach.adapter.CallNameAdapter;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.StringUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CallNameActivity extends BaseActivity<CoachViewModel,
        ActivityRollCallBinding> implements CallNameAdapter.OnItemRadioGroupListener{
    private static final String DATABEAN = "dataBean";
    private CallNameAdapter adapter;
    /**
     * The session is read from the intent in initView; loadData and save both use its id, so
     * initView must run before them, which is the order onCreate uses.
     */
    private SchoolHomeTeacherBean.DataBean.DetailsBean detailsBean;

    public static void startActivity(Context context, SchoolHomeTeacherBean.DataBean.DetailsBean itemBean) {
        context.startActivity(new Intent(context, CallNameActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_call);
        showContentView();
        setTitle("点名详情");
        initView();
        initClick();
        loadData();
    }

    private void initView(){
        detailsBean = getIntent().getParcelableExtra(DATABEAN);
        // The date and weekday are joined by a tab, and the start and end times by a dash.
        bindingView.tvDate.setText(StringUtil.isNull(detailsBean.getClassesTime())
                .concat("\t").concat(StringUtil.isNull(detailsBean.getDayOfWeekStr())));
        bindingView.tvTime.setText(StringUtil.isNull(detailsBean.getBeginClassesTime())
                .concat("-").concat(StringUtil.isNull(detailsBean.getEndClassesTime())));
        bindingView.tvCourseName.setText(StringUtil.isNull(detailsBean.getCourseName()));
        bindingView.tvDesc.setText(StringUtil.isNull(detailsBean.getTeacherName())
                .concat("/").concat(StringUtil.isNull(detailsBean.getClassRoomName())));
        // The header counts start from the session values passed in. onRadioGroupChanged
        // recomputes them from the rows once they arrive and whenever a choice changes.
        bindingView.tvReachNum.setText(
                Html.fromHtml("已到<font color='#F8B62D'>".concat(String.valueOf(detailsBean.getReachedNumber())).concat("</font>")));
        bindingView.tvLateNum.setText(Html.fromHtml("迟到<font color='#F8B62D'>".concat(String.valueOf(detailsBean.getReviewNum())).concat("</font>")));
        bindingView.tvAbsentNum.setText(Html.fromHtml("未到<font color='#F8B62D'>".concat(String.valueOf(detailsBean.getReviewNum())).concat("</font>")));
        bindingView.tvLeaveNum.setText(Html.fromHtml("请假<font color='#F8B62D'>".concat(String.valueOf(detailsBean.getReviewNum())).concat("</font>")));

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new CallNameAdapter(null);
        // Registering this activity as the listener is what routes each radio change to
        // onRadioGroupChanged.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void initClick(){
        // Submission is throttled to one tap per second, and only the positive button of the
        // confirmation dialog calls save; the neutral button triggers nothing else.
        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> new MaterialDialog.Builder(this)
                        .title("点名确认")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确认完成本次点名吗")
                        .contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveText(R.string.confirm)
                        .neutralText(R.string.cancel)
                        .onPositive((dialog1, which) -> save())
                        .show()
                );

        // Row taps do nothing; only radio changes reported by the adapter affect the counts or the
        // saved data.
        adapter.setOnItemClickListener((adapter, view, position) -> {});
    }

    private void loadData() {
        viewModel.getCallNameStudent(detailsBean.getId())
                .observe(this, bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        adapter.setNewData(bean.getData());
                        // The recount ignores its argument, so 0 here only satisfies the
                        // signature.
                        onRadioGroupChanged(0);
                    } else {
                        ToastUtils.showShort(bean != null ?
                                bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    private void save(){
        // All lists are filled in the same row order, so once the type check passes, index i in
        // each list refers to the same student.
        List<Long> ids = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<Long> auditionId = new ArrayList<>();
        List<Integer> statusL = new ArrayList<>();
        for (SchoolCallNameStudentBean.DataBean dataBean : adapter.getData()) {
            ids.add(dataBean.getStudentId());
            names.add(dataBean.getStudentName());
            auditionId.add(dataBean.getAuditionId());
            statusL.add(dataBean.getStatus());
            // Types of 0 or below are not added, so each unmarked student leaves types one entry
            // shorter. For example, three rows with types 1, 0 and 2 give 3 ids but 2 types, and
            // the save is refused.
            if (dataBean.getType() > 0){
                types.add(dataBean.getType());
            }
        }
        // every student must have been given a roll-call type
        if (ids.size()!=types.size()){
            ToastUtils.showShort("请对学员进行点名！");
            return;
        }
        // Each list is sent in its ArrayList.toString form, e.g. ids 5 and 7 become "[5, 7]", so
        // the server receives bracketed comma-separated strings rather than arrays.
        viewModel.saveRollCall(detailsBean.getId(), ids.toString(),
                types.toString(), names.toString(), auditionId.toString(),
                statusL.toString())
                .observe(this, bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        // The info screen is finished through FinishActivityManager before a new
                        // one is started for the same session id, and then this screen closes.
                        FinishActivityManager.getManager().finishActivity(AttendClassInfoActivity.class);
                        ToastUtils.showShort(bean.getMessage());
                        AttendClassInfoActivity.startActivity(this, 1, detailsBean.getId());
                        finish();
                    } else {
                        ToastUtils.showShort(bean != null ?
                                bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    @Override
    public void onRadioGroupChanged(int position) {
        // Counts are rebuilt from zero over all rows on each call, so the changed position is not
        // needed. Type 1 is counted as arrived, 2 as late, 4 as absent and 3 as leave, matching
        // the labels below, and any other type is counted nowhere. For example, types 1, 1, 3 and
        // 0 give 2 arrived, 0 late, 0 absent and 1 leave.
        int reachNum = 0, lateNum = 0, absentNum = 0, leaveNum = 0;
        for (SchoolCallNameStudentBean.DataBean itemBean : adapter.getData()) {
            if (itemBean.getType() == 1){
                reachNum++;
            }else if (itemBean.getType() == 2){
                lateNum++;
            }else if (itemBean.getType() == 4){
                absentNum++;
            }else if (itemBean.getType() == 3){
                leaveNum++;
            }
        }
        // Html.fromHtml renders each count inside the font colour tag, after the plain label.
        bindingView.tvReachNum.setText(Html.fromHtml("已到<font color='#F8B62D'>".concat(String.valueOf(reachNum)).concat("</font>")));
        bindingView.tvLateNum.setText(Html.fromHtml("迟到<font color='#F8B62D'>".concat(String.valueOf(lateNum)).concat("</font>")));
        bindingView.tvAbsentNum.setText(Html.fromHtml("未到<font color='#F8B62D'>".concat(String.valueOf(absentNum)).concat("</font>")));
        bindingView.tvLeaveNum.setText(Html.fromHtml("请假<font color='#F8B62D'>".concat(String.valueOf(leaveNum)).concat("</font>")));
    }
}
