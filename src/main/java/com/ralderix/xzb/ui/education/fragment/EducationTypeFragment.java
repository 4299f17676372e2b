/*
 * Shows a four-column grid of application entries taken from the fragment arguments. Tapping an
 * entry opens an activity chosen by the exact text of the entry's nickName. getInstance packs
 * position, power and the list into the arguments, and initView reads them back, builds the
 * adapter and installs the click handler. refreshData later swaps in a new list. Subscriptions
 * added through addSubscription sit in a CompositeDisposable that onDestroy clears.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.databinding.FmListBinding;
import com.ralderix.xzb.ui.education.adapter.EducationTypeAdapter;
import com.ralderix.xzb.ui.education.manager.appraise.AppraiseActivity;
import com.ralderix.xzb.ui.education.manager.clbum.ClassActivity;
import com.ralderix.xzb.ui.education.manager.finance.ReceiptActivity;
import com.ralderix.xzb.ui.education.manager.finance.ReceiptDetailActivity;
import com.ralderix.xzb.ui.education.manager.message.MessageActivity;
import com.ralderix.xzb.ui.education.manager.recruit.AuditionRecordActivity;
import com.ralderix.xzb.ui.education.manager.recruit.StudentFileActivity;
import com.ralderix.xzb.ui.education.manager.student.StudentActivity;
import com.ralderix.xzb.ui.education.manager.table.CourseTableActivity;
import com.ralderix.xzb.ui.education.manager.teacher.TeacherActivity;
import com.ralderix.xzb.ui.education.manager.tuition.CourseFeesActivity;
import com.ralderix.xzb.ui.education.manager.vacate.VacateNewActivity;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EducationTypeFragment extends BaseFragment<LessonViewModel, FmListBinding> {
    /**
     * Despite the name, this key stores the position int in the arguments.
     */
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private static final String POWER = "power";
    private Context context;
    private CompositeDisposable mCompositeDisposable;
    private int position;
    private int power;
    private EducationTypeAdapter adapter;
    /**
     * The initial empty list is replaced in initView by whatever list the arguments hold.
     */
    private List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> list = new ArrayList<>();

    public EducationTypeFragment() {
    }

    /**
     * Takes an ArrayList because Bundle.putParcelableArrayList requires one; position and power
     * are stored as plain ints.
     */
    public static EducationTypeFragment getInstance(int position, int power, ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> arrayList) {
        EducationTypeFragment fragment = new EducationTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putInt(POWER, power);
        bundle.putParcelableArrayList(LIST, arrayList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public int setContent() {
        return R.layout.fm_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        // The adapter below is built on this list from the arguments.
        list = getArguments().getParcelableArrayList(LIST);
        RecyclerView recyclerView = bindingView.recyclerView;

        // The grid has four fixed columns and no item decoration.
        RecyclerViewUtil.setGirdView(context, recyclerView, 4);

        adapter = new EducationTypeAdapter(list);
        recyclerView.setAdapter(adapter);
        // The lambda's position parameter shadows the field, and the click looks up the item
        // through the fragment's adapter field rather than adapter1.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each item needs a non-null nickName, because switching on a null String throws
            // NullPointerException.
            String title = adapter.getItem(position).getNickName();

            // The match is on exact display text; a title not listed below falls through and the
            // click does nothing.
            switch (title) {
                case "教师":
                    TeacherActivity.startActivity(context);
                    break;
                case "学员":
                    StudentActivity.startActivity(context);
                    break;
                case "班级":
                    ClassActivity.startActivity(context);

                    break;
                case "收据清单":
                    ReceiptActivity.startActivity(context);
                    break;
                case "收支明细":
                    ReceiptDetailActivity.startActivity(context);
                    break;
                case "试听记录":
                    AuditionRecordActivity.startActivity(context);
                    break;
                case "学员档案":
                    StudentFileActivity.startActivity(context);
                    break;
                case "课表":
                    CourseTableActivity.startActivity(context);
                    break;
                case "请假申请":
                    VacateNewActivity.startActivity(context);
                    break;
                case "课程/收费":
                    CourseFeesActivity.startActivity(context);
                    break;
                case "通知":
                    MessageActivity.startActivity(context);
                    break;
                case "评价":
                    AppraiseActivity.startActivity(context);
                    break;
            }

        });

    }

    /**
     * Must be called after initView, because adapter is null until then.
     */
    public void refreshData(ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> arrayList) {
        adapter.setNewData(arrayList);
    }


    @Override
    public void addSubscription(Disposable disposable) {
        // The container is created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the held subscriptions but keeps the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
