/*
 * Second step of the group-buy flow: collects a name and phone number for each companion, adds the
 * chosen offer to the cart, and can go straight on to order confirmation. It listens on RxBus for
 * COURSE_GOURP_NUM, posted by CourseDgGroupFragment. The received index picks the offer, sets
 * groupNum to one fewer than its people count, and shows that many blank companion rows. The
 * adapter reports each edit through onEditTextAfterTextChanged into nameMap and phoneMap, keyed by
 * row. Submit validates every row, serialises the rows to JSON and calls saveCourse. When buyNow
 * is 1, saveCourse chains into confirmOrder, which opens OrderConfirmActivity. The bus
 * subscription and both requests go through addSubscription and are cleared in onDestroy.
 */
package com.ralderix.xzb.ui.course.fragment;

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
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.adapter.CourseDgGroupInfoAdapter;
import com.ralderix.xzb.ui.me.OrderConfirmActivity;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多人拼团填写信息
 */
public class CourseDgGroupInfoFragment extends Fragment implements CourseDgGroupInfoAdapter
        .OnItemEditTextChangedListener {
    private CourseDgGroupInfoAdapter adapter;
    private static final String BUY_NOW = "buyNow";//是否立即购买
    private static final String DATA_BEAN = "DATA_BEAN";
    /**
     * Until an offer arrives over the bus this stays 1, so the submit loop checks a single row. An
     * offer with peopleNum 1 makes it 0, and then no rows are checked.
     */
    private int groupNum = 1;//同伴人数
    /**
     * Index into getGroupOfferList set from the bus; before any event it is 0, the first offer.
     */
    private int position = 0;//选择的拼团位置
    private int buyNow = 1;//是否立即购买，1，是  0，否
    private CourseBean courseBean;
    private List<ItemBean> beans;
    /**
     * Keys are row positions. Entries from an earlier selection stay in the map, but the submit
     * loop only reads keys below groupNum.
     */
    private Map<Integer, String> nameMap = new HashMap<>();//同伴姓名
    private Map<Integer, String> phoneMap = new HashMap<>();//同伴手机号

    public static CourseDgGroupInfoFragment getInstance(int buyNum, CourseBean courseBean) {
        CourseDgGroupInfoFragment fragment = new CourseDgGroupInfoFragment();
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
        View view = inflater.inflate(R.layout.fm_course_group_info, null);
        if (getArguments() != null) {
            buyNow = getArguments().getInt(BUY_NOW);
            courseBean = getArguments().getParcelable(DATA_BEAN);
        }
        beans = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.transparent, R.dimen.dp_20, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty; initRxBus supplies the rows once a selection arrives.
        adapter = new CourseDgGroupInfoAdapter(null);
        // Registered before any rows exist, so every edit the adapter reports lands in the maps.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        Button btn = view.findViewById(R.id.submit);
        btn.setOnClickListener(view1 -> {
            try {
                JSONArray jsonArray = new JSONArray();
                // Each row must pass isZh on the name and then isMobileExact on the phone. The
                // first failing row shows its toast and returns, so nothing is sent. For example,
                // with groupNum 2, a valid row 0 and an empty phone on row 1, the phone toast
                // appears and no request is made.
                for (int i = 0; i < groupNum; i++) {
                    String name = nameMap.get(i), phone = phoneMap.get(i);
                    if (RegexUtils.isZh(name)) {
                        if (RegexUtils.isMobileExact(phone)) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("partnerName", nameMap.get(i));//填写同行人
                            jsonObject.put("partnerPhone", phoneMap.get(i));//填写同行人
                            jsonArray.put(jsonObject);
                        } else {
                            ToastUtils.showShort("请输入正确手机号码！");
                            return;
                        }
                    } else {
                        ToastUtils.showShort("格式错误请重新输入！");
                        return;
                    }
                }
                // Sends an array of objects, each with partnerName and partnerPhone, in row order;
                // with groupNum 0 it is an empty array.
                saveCourse(jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Subscribes when the view is created, so a selection posted by the previous step after
        // this point updates the rows.
        initRxBus();
        return view;
    }

    private void saveCourse(String partners) {
        // Uses the offer chosen over the bus; without a bus event that is the first offer.
        long cooperateId = courseBean.getGroupOfferList().get(position).getId();
        // buyNow is passed through to the cart request. On status 200 with buyNow 1, the new cart
        // id and size go to confirmOrder; any other buyNow value shows the message and posts the
        // cart size under event code 3.
        addSubscription(HttpClient.Builder.getOrderService().addCourseSpCart(UserSpUtils.getUserId(), courseBean.getRows().getId(), cooperateId, buyNow, partners)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (buyNow == 1) {
                    confirmOrder(bean.getData().getShoppingCart().getId(), bean.getData().getSize());
                } else {
                    ToastUtils.showShort(bean.getMessage());
                    RxBus.getDefault().post(3, bean.getData().getSize());
                }
            } else {
                ToastUtils.showShort(bean.getMessage());
            }
        }, throwable -> {
            ToastUtils.showShort(R.string.tip_network_error);
        }));
    }

    private void confirmOrder(long spCartId, int spCartNum) {
        // Wraps the single cart id in a JSON array; the same string goes to the confirm request
        // and to OrderConfirmActivity.
        JSONArray array = new JSONArray();
        array.put(spCartId);//购物车ID
        addSubscription(HttpClient.Builder.getOrderService().confirmOrder(UserSpUtils.getUserId(), array.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // Posts the cart count under event code 3 before opening the confirmation screen
                // with the response data.
                RxBus.getDefault().post(3, spCartNum);
                OrderConfirmActivity.startActivity(getContext(), array.toString(), bean.getData());
            } else {
                ToastUtils.showShort(bean == null ? getString(R.string.tip_network_error) : bean.getMessage());
            }
        }, throwable -> {
            ToastUtils.showShort(R.string.tip_network_error);
        }));
    }

    private void initRxBus() {
        // Example: an offer with peopleNum 3 sets groupNum to 2 and builds the rows labelled 同伴1
        // and 同伴2.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.COURSE_GOURP_NUM, Integer.class).subscribe(integer -> {
            position = integer;
            groupNum = courseBean.getGroupOfferList().get(integer).getPeopleNum() - 1;
            // The same list object is cleared, refilled and then handed back through setNewData.
            beans.clear();
            for (int i = 0; i < groupNum; i++) {
                beans.add(new ItemBean("", "同伴" + (i + 1), 0));
            }
            adapter.setNewData(beans);
        });
        addSubscription(subscribe);
    }

    private void selectCoupon(ItemBean itemBean) {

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
        // clear disposes the bus subscription and any pending requests, and keeps the container
        // reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onEditTextAfterTextChanged(String editable, int position, String type) {
        if (type.equals("name")) nameMap.put(position, editable);
        else phoneMap.put(position, editable);
    }
}
