/*
 * Hosts the account tab and puts one of four pages into R.id.frameLayout, chosen from the stored
 * login. A login with data goes to the customer page when XzbUtils.isXzOrTeacher is true,
 * otherwise to the teacher page. A login without data whose isStudent is 1 and whose student
 * record is set goes to the student page. Any other case, including no login, goes to the login
 * page. Every loadData call builds a new page through getInstance and passes it to showFragment,
 * which hides the current page and adds or shows the new one.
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
import com.ralderix.xzb.databinding.FmMeBinding;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

public class MeFragment extends BaseFragment<MeViewModel, FmMeBinding> {

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Starts as a bare Fragment, so the first showFragment call has a non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    private Fragment meLoginFragment;
    private Fragment meStudentFragment;
    private Fragment meTeacherFragment;
    private Fragment meCustomerFragment;

    public static MeFragment getInstance() {
        return new MeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_me;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initView() {
        // showFragment runs its transactions on this manager, so it must be set before loadData
        // runs.
        fragmentManager = getFragmentManager();
    }

    private void initRxBus() {

    }

    @Override
    protected void loadData() {
        Fragment fragment = null;
        LoginBean loginBean = UserSpUtils.getLoginBean();
        // A null login, or a login with no data that is not a student with a student record, ends
        // on the login page. Example: data null, isStudent 1, student null gives the login page.
        if (loginBean != null) {
            if (loginBean.getData() != null) {
                boolean isXzOrTeacher = XzbUtils.isXzOrTeacher(loginBean);
                if (isXzOrTeacher) {
                    fragment = MeCustomerFragment.getInstance();
                } else {
                    fragment = MeTeacherFragment.getInstance();
                }
            } else if (loginBean.getIsStudent() == 1 && loginBean.getStudent() != null) {
                fragment = MeStudentFragment.getInstance();
            } else {
                fragment = MeLoginFragment.getInstance();
            }
        } else {
            fragment = MeLoginFragment.getInstance();
        }
        showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        // Compares by identity. Because loadData always passes a new instance, the check skips
        // only when the same object is passed twice.
        if (currentFragment != fragment) {
            FragmentTransaction mTransaction = fragmentManager.beginTransaction();
            mTransaction.hide(currentFragment);
            currentFragment = fragment;
            // A page not yet added is added to the container and shown in one transaction.
            // commitAllowingStateLoss lets the commit go through after the state has been saved,
            // and the change is then dropped if that state is restored.
            if (!fragment.isAdded()) {
                mTransaction.add(R.id.frameLayout, fragment);
                mTransaction.hide(fragment);
                mTransaction.show(fragment).commitAllowingStateLoss();
            } else {
                mTransaction.show(fragment).commitAllowingStateLoss();
            }
        }
    }

}
