/*
 * First step of a group-buy flow: lists the course's group offers with their prices and lets the
 * user pick one, then announces the pick over RxBus. onCreateView reads the buy flag and
 * CourseBean from the arguments and builds one ItemBean per offer. Each row uses peopleNum - 1 as
 * an index into the group_num and group_img resource arrays, and XzbUtils.getCoursePrice for its
 * price. Taps on a row or on one of its child views mark that row checked in the adapter. The
 * button posts the checked index under COURSE_GOURP_NUM, which CourseDgGroupInfoFragment uses to
 * pick the same offer.
 */
package com.ralderix.xzb.ui.course.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.adapter.CourseDgGroupAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 多人拼团选择
 */
public class CourseDgGroupFragment extends Fragment {
    private CourseDgGroupAdapter adapter;
    /**
     * Bundle key for the buy flag.
     */
    private static final String BUY_NOW = "buyNow";//是否立即购买
    private static final String DATA_BEAN = "DATA_BEAN";
    private int buyNow = 1;//是否立即购买，1，是  0，否
    private CourseBean courseBean;

    /**
     * The buyNum argument is stored under the BUY_NOW key and read back into buyNow.
     */
    public static CourseDgGroupFragment getInstance(int buyNum, CourseBean courseBean) {
        CourseDgGroupFragment fragment = new CourseDgGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUY_NOW, buyNum);
        bundle.putParcelable(DATA_BEAN, courseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters declared on the XML root are not
        // applied.
        View view = inflater.inflate(R.layout.fm_course_group, null);
        if (getArguments() != null) {
            buyNow = getArguments().getInt(BUY_NOW);
            courseBean = getArguments().getParcelable(DATA_BEAN);
        }
        List<ItemBean> beans = new ArrayList<>();
        TypedArray imgArray = getResources().obtainTypedArray(R.array.group_img);
        String[] peopleArray = getResources().getStringArray(R.array.group_num);
        LoginBean loginBean = UserSpUtils.getLoginBean();
        // Needs arguments carrying a CourseBean with a group offer list. Beans are built in
        // offer-list order, so an adapter position is also an index into getGroupOfferList.
        for (int i = 0; i < courseBean.getGroupOfferList().size(); i++) {
            CourseBean.GroupOfferListBean bean = courseBean.getGroupOfferList().get(i);
            // Maps the people count to a resource-array index. For example, peopleNum 3 gives
            // index 2, the third entry of group_num and group_img, so peopleNum must lie between 1
            // and the length of those arrays.
            int position = bean.getPeopleNum() - 1;
            String price = XzbUtils.getCoursePrice(loginBean, courseBean.getRows(), bean);
            // getResourceId returns -1 when the array has no resource at that index.
            beans.add(new ItemBean("", peopleArray[position], price, imgArray.getResourceId(position, -1)));
        }
        // Recycled only after the loop, because every getResourceId call reads from it.
        imgArray.recycle();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.linePay, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new CourseDgGroupAdapter(beans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            adapter.setCheck(position);
        });
        // A tap on a child view checks the row the same way a tap on the row itself does.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> adapter.setCheck(position));
        Button btn = view.findViewById(R.id.submit);
        btn.setText("下一步");
        btn.setOnClickListener(view1 -> {
            // The posted value is the adapter's checked position. Because the rows follow offer
            // order, CourseDgGroupInfoFragment can use it directly to index the offer list.
            RxBus.getDefault().post(RxCodeConstants.COURSE_GOURP_NUM, adapter.getCheckPosition());
            // Posts the value 1 under event code 2, for whatever listener handles that code.
            RxBus.getDefault().post(2, 1);
        });

        return view;
    }

    private void saveCourse() {
        // The checked position selects the offer whose id is sent as cooperateId, so it must be a
        // valid index into the offer list.
        long cooperateId = courseBean.getGroupOfferList().get(adapter.getCheckPosition()).getId();
        // On status 200 this shows the server message and posts the returned cart size under event
        // code 3; otherwise it shows the response message. A failed request shows the
        // network-error text.
        HttpClient.Builder.getOrderService().addCourseSpCart(UserSpUtils.getUserId(), courseBean.getRows().getId(), cooperateId, 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                RxBus.getDefault().post(3, bean.getData().getSize());
            } else {
                ToastUtils.showShort(bean.getMessage());
            }
        }, throwable -> {
            ToastUtils.showShort(R.string.tip_network_error);
        });
    }

    /**
     * The container is created lazily on the first add.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes all held subscriptions and keeps the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
