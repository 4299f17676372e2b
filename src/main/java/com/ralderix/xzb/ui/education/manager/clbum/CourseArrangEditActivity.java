/*
 * Opens an edit screen for an existing course arrangement and fills it with one of two editor
 * fragments. startActivity packs the class bean and the arrangement bean as parcelable extras.
 * onCreate sets the frame layout, shows the content and title, then calls initView. initView reads
 * both beans back and uses the arrangement's stop type to pick the rule-based or calendar-based
 * fragment, which it swaps into the frame. loadData fetches the curriculum rules for the
 * arrangement's rulesId and reports failures as a toast.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityFramelayoutBinding;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.AddCourseCalendarNewFragment;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.AddCourseRuleNewFragment;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public class CourseArrangEditActivity extends BaseActivity<ClassViewModel, ActivityFramelayoutBinding> {
    /**
     * Extra keys shared by startActivity and initView; a mismatch on either side makes
     * getParcelableExtra return null.
     */
    private static final String DATA_BEAN = "dataBean";
    private static final String CLASS_BEAN = "classBean";
    private FragmentManager fragmentManager;
    private Fragment fragment;
    private SchoolClassBean.DataBean classBean;//班级实体
    private ClassArrangListBean.DataBean dataBean;
    /**
     * Copied from the arrangement's stop type in initView; 1 selects the rule fragment, and every
     * other value, including 0, selects the calendar fragment.
     */
    private int type;//0日历排课1规则排课

    /**
     * Both beans go in as parcelable extras, so initView can read them back with
     * getParcelableExtra under the same keys.
     */
    public static void startActivity(Context context, SchoolClassBean.DataBean classBean, ClassArrangListBean.DataBean dataBean) {
        context.startActivity(new Intent(context, CourseArrangEditActivity.class)
                .putExtra(CLASS_BEAN, classBean)
                .putExtra(DATA_BEAN, dataBean)
        );

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
        // Content is shown at once because the screen waits for no response before displaying the
        // fragment.
        showContentView();
        setTitle("排课信息");
        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        classBean = getIntent().getParcelableExtra(CLASS_BEAN);
        dataBean = getIntent().getParcelableExtra(DATA_BEAN);
        // The arrangement extra must be present, since a null dataBean throws here before any
        // fragment is created.
        type = dataBean.getStopType();
        // Example: an arrangement whose stop type is 1 opens AddCourseRuleNewFragment; a stop type
        // of 2 opens AddCourseCalendarNewFragment.
        if (type == 1) {
            fragment = AddCourseRuleNewFragment.getInstance(classBean, dataBean);
        } else {
            fragment = AddCourseCalendarNewFragment.getInstance(classBean, dataBean);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction(); //加入事务
        // replace removes whatever fragment already sits in the frame; commitAllowingStateLoss
        // does not throw when state is already saved, but a transaction committed at that point
        // can be lost if the activity is later restored.
        transaction.replace(R.id.frameLayout, fragment).commitAllowingStateLoss();  //更新容器的资源

    }

    private void loadData() {
        // Observes the rules lookup keyed by the arrangement's rulesId; only status 200 counts as
        // success.
        viewModel.getCurriculumRules(dataBean.getRulesId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {

                }
            } else {
                // A response with another status shows the server message; a null response falls
                // back to the network-error string resource.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

}
