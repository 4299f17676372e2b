/*
 * Shows a bottom-anchored dialog fragment with three tabbed pages (teacher, classroom and course
 * fragments) for picking a course-table filter. The caller sets the height and a listener before
 * showing it. A choice arrives as an RxBus event with code 3 carrying an ItemBean. The handler
 * stores the bean's image-source value as type and its id as ids, then calls the listener with
 * BUTTON_NEGATIVE so the caller can read getType and getIds. The RxBus subscription goes into a
 * composite that onDestroy clears.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.ui.education.manager.table.fragment.ClassRoomFragment;
import com.ralderix.xzb.ui.education.manager.table.fragment.CourseFragment;
import com.ralderix.xzb.ui.education.manager.table.fragment.TeacherFragment;
import com.ralderix.xzb.view.FragmentAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseTableFilterDialog extends DialogFragment {
    private Dialog dialog;
    private View view;

    private CompositeDisposable mCompositeDisposable;
    private DialogInterface.OnClickListener cancelButtonClickListener;

    /**
     * The order here matches fragmentList, because tab i is labelled with titles.get(i).
     */
    private List<String> titles = Arrays.asList("教师", "教室", "课程");
    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;

    /**
     * type and ids stay 0 until an event with a non-null bean arrives.
     */
    private int type = 0;
    private long ids = 0;

    /**
     * This is the total height the caller wants, in pixels; the root is made 5 pixels shorter than
     * it in onStart.
     */
    private int height = 0;

    public CourseTableFilterDialog() {
    }

    public CourseTableFilterDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    public CourseTableFilterDialog setHeight(int height) {
        this.height = height;
        return this;
    }


    public int getType() {
        return type;
    }

    public long getIds() {
        return ids;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) getResources().getDisplayMetrics().widthPixels;
        // For example, setHeight(1200) gives a root height of 1195.
        layoutParams.height = height - 5;
        view.setLayoutParams(layoutParams);
        // Unlike the other course dialogs, which center the window, this one anchors it to the
        // bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画效果
        // Clearing these flags lets views inside the pages take focus and bring up the soft
        // keyboard. The flags are cleared in onViewCreated and then again here, after the window
        // has been set up.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        // The view is inflated with a null root, so it has no LayoutParams until the dialog
        // attaches it; onStart runs after that and sets the size.
        view = inflater.inflate(R.layout.activity_tablayout, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        dialog = getDialog();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ViewPager viewPager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        fragmentList = new ArrayList<>();
        fragmentList.add(TeacherFragment.getInstance(null));
        fragmentList.add(ClassRoomFragment.getInstance(null));
        fragmentList.add(CourseFragment.getInstance(null));

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // An offscreen limit equal to the page count (3) keeps every page alive, so switching tabs
        // does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);

        // Each tab gets the tab_course_info custom view, labelled from titles. The first tab's
        // text is marked selected by hand to match the pager's starting page.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            //默认选中第一项
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to that tab's page.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.setCurrentItem(0);

        initRxBus();
    }

    private void initRxBus() {
        // The subscriber takes only events with code 3 and type ItemBean. It updates type and ids
        // only for a non-null bean, but calls the listener in either case.
        Disposable subscription = RxBus.getDefault().toObservable(3, ItemBean.class)
                .subscribe(itemBean -> {
                    if(itemBean != null){
                        type = itemBean.getImageSrc();
                        ids = itemBean.getId();
                    }
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                });
        // Adding the subscription to the composite means onDestroy clears it, so events stop
        // reaching this fragment after it is destroyed.
        addSubscription(subscription);
    }


    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the RxBus subscription while leaving the composite reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
