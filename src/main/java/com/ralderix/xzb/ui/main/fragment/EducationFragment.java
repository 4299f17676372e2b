/*
 * Hosts one of three role-specific education screens inside R.id.flEducation, chosen from the
 * roleType of the manager user stored by UserSpUtils: 0 shows EducationMasterFragment, 1
 * EducationMgrFragment and 2 EducationTeacherFragment. The choice is made in loadData and again
 * each time a true value is posted on the RxBus IS_LOGIN channel, so a new login can swap the
 * screen without recreating this fragment. Child screens are created lazily and cached in fields.
 * showFragment hides the current screen, shows the chosen one and records it in currentFragment.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.FmEducationBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import io.reactivex.disposables.Disposable;

public class EducationFragment extends BaseFragment<TeacherViewModel, FmEducationBinding> {

    private FragmentManager fragmentManager;
    private Context context;

    //roleType 2 对应的fragment
    private Fragment educationTeacherFm;
    //roleType 0 对应的fragment
    private Fragment educationMasterFm;
    //roleType 1 对应的fragment
    private Fragment educationCustomerFm;

    /**
     * Starts as a placeholder that is never added, so the first showFragment call always finds it
     * different from the chosen screen and runs a transaction.
     */
    private Fragment currentFragment = new Fragment();

    public static EducationFragment getInstance() {
        return new EducationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_education;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initView() {
        // Uses the manager that holds this fragment, not the child manager, so the role screens
        // become peers of this fragment in that manager; showFragment needs this field, which is
        // set here during onActivityCreated.
        fragmentManager = getFragmentManager();
    }

    private void initRxBus() {
        // Only true values act, so a false login event leaves the shown screen as it is. Each
        // event rereads the stored manager user, so the screen follows whatever role was saved
        // last.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class).subscribe(aBoolean -> {
            if (aBoolean) {
                //当前登录人的账号role type
                Fragment fragment = null;
                LoginBean.ManagerUserInfo managerUserBean = UserSpUtils.getManagerUserBean();
                if (managerUserBean != null) {
                    int roleType = managerUserBean.getRoleType();
                    if (roleType == 0) {
                        if (educationMasterFm == null) {
                            educationMasterFm = EducationMasterFragment.getInstance();
                        }
                        fragment = educationMasterFm;
                    } else if (roleType == 1) {
                        if (educationCustomerFm == null) {
                            educationCustomerFm = EducationMgrFragment.getInstance();
                        }
                        fragment = educationCustomerFm;
                    } else if (roleType == 2) {
                        if (educationTeacherFm == null) {
                            educationTeacherFm = EducationTeacherFragment.getInstance();
                        }
                        fragment = educationTeacherFm;
                    }
                    // A role seen before reuses its cached instance, e.g. roles 0, then 2, then 0
                    // show the same master screen object both times.
                    showFragment(fragment);
                }
            }
        });
        addSubscription(subscribe);
    }

    @Override
    protected void loadData() {
        //当前登录人的账号roletype
        Fragment fragment = null;
        LoginBean.ManagerUserInfo managerUserBean = UserSpUtils.getManagerUserBean();
        // With no stored manager user, nothing is shown or hidden.
        if (managerUserBean != null) {
            int roleType = managerUserBean.getRoleType();
            if (roleType == 0) {
                // Same role mapping as the login handler, written as create-if-null expressions
                // that also store the new instance in its field.
                fragment = educationMasterFm == null ? (educationMasterFm = EducationMasterFragment.getInstance()) : educationMasterFm;
            } else if (roleType == 1) {
                fragment = educationCustomerFm == null ? (educationCustomerFm = EducationMgrFragment.getInstance()) : educationCustomerFm;
            } else if (roleType == 2) {
                fragment = educationTeacherFm == null ? (educationTeacherFm = EducationTeacherFragment.getInstance()) : educationTeacherFm;
            }
            showFragment(fragment);
        }
    }

    private void showFragment(Fragment fragment) {
        // Selecting the screen already shown does nothing, so repeated loads or login events for
        // the same role add no transactions.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            //隐藏上一个fragment
            transaction.hide(currentFragment);
            // Updated before the commit so the next call compares against the newly chosen screen.
            currentFragment = fragment;
            // A screen is added only on its first display; afterwards it is only shown again, so
            // its view is kept rather than rebuilt.
            if (!fragment.isAdded()) {
                transaction.add(R.id.flEducation, fragment);
                transaction.hide(fragment);
                // commitAllowingStateLoss lets the switch go through even after the host's state
                // was saved, where commit would throw.
                transaction.show(fragment).commitAllowingStateLoss();
            } else {
                transaction.show(fragment).commitAllowingStateLoss();
            }
        }
    }

}
