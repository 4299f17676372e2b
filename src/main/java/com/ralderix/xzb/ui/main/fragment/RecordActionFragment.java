/*
 * Shows a list of weekly record entries that is cut to its first three items when there are more
 * than three, with a "查看更多"/"收起" toggle and an RxBus event to switch between the cut and full
 * lists. Tapping an item's status view sends the entry id and user id to the server and, on a 200
 * reply, writes the returned status into that entry and redraws its row. refreshData swaps in a
 * new list and resets the toggle. Every Rx subscription except the "more" click goes into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.main.adapter.RecordActionAdapter;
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
import java.util.concurrent.TimeUnit;

public class RecordActionFragment extends Fragment {

   /**
    * Argument key under which getInstance stores the parcelable week list and onCreateView reads
    * it back.
    */
   private static final String WEEK_BEAN = "WEEK_BEAN";
   /**
    * True while the full list is shown; flipped by the "more" click and reset to false by
    * refreshData.
    */
   private boolean more = false;
   private RecordActionAdapter adapter;
   private List<HomeDataBean.RecordActionBean.WeekBean> weekBeanList;
   /**
    * Holds the first three entries of weekBeanList. Because it is a prefix, adapter positions 0–2
    * point to the same entries in both lists.
    */
   private List<HomeDataBean.RecordActionBean.WeekBean> showList;
   private Group group;
   private CompositeDisposable mCompositeDisposable;

   public static RecordActionFragment getInstance(ArrayList<HomeDataBean.RecordActionBean.WeekBean> listBean) {
      RecordActionFragment fragment = new RecordActionFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList(WEEK_BEAN, listBean);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.fm_record_action, null);
      if (getArguments() != null)
         weekBeanList = getArguments().getParcelableArrayList(WEEK_BEAN);
      TextView tvMore = v.findViewById(R.id.more);
      group = v.findViewById(R.id.group);
      RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
      RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_15, R.dimen.dp_0);
      recyclerView.setNestedScrollingEnabled(false);
      // The size check alone decides the mode. With 5 entries, showList gets entries 0–2 and the
      // toggle group stays. With 2 entries, the adapter gets the whole list and the group is
      // hidden.
      if (weekBeanList != null && !weekBeanList.isEmpty() && weekBeanList.size() > 3) {
         showList = new ArrayList<>();
         for (int i = 0; i < 3; i++) {
            showList.add(weekBeanList.get(i));
         }
         adapter = new RecordActionAdapter(showList);
      } else {
         adapter = new RecordActionAdapter(weekBeanList);
         group.setVisibility(View.GONE);
      }
      recyclerView.setAdapter(adapter);

      adapter.setOnItemChildClickListener((adapter1, view, position) -> {
         // Reading from weekBeanList is valid in both modes because showList is its prefix.
         HomeDataBean.RecordActionBean.WeekBean bean = weekBeanList.get(position);
         if (XzbUtils.isLogin()) {
            switch (view.getId()) {
               case R.id.tvStatus:
                  // Only the tvStatus child is handled. Logged-out users are sent to login
                  // instead. The request runs on the io scheduler and results come back on the
                  // main thread.
                  addSubscription(HttpClient.Builder.getToolService().recordActionStatusNew(bean.getId(), UserSpUtils.getUserId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean1 -> {
                           if (bean1 != null && bean1.getStatus() == 200) {
                              // The entry object is shared by both lists, so the new status shows
                              // whichever list is displayed; only the tapped row is redrawn.
                              bean.setStatus(bean1.getData());
                              adapter.notifyItemChanged(position);
                           } else ToastUtils.showShort(bean1.getMessage());
                        }, throwable -> ToastUtils.showShort(getString(R.string.tip_network_error))));
                  break;
            }
         } else XzbUtils.goLogin(getContext());
      });
      RxView.clicks(tvMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
         // Lists with three or fewer entries ignore the click, matching the hidden toggle group.
         if (weekBeanList != null && !weekBeanList.isEmpty() && weekBeanList.size() > 3) {
            if (XzbUtils.isLogin()) {
               more = !more;
               if (more) {
                  adapter.setNewData(weekBeanList);
                  tvMore.setText("收起");
               } else {
                  adapter.setNewData(showList);
                  tvMore.setText("查看更多");
               }
            } else XzbUtils.goLogin(getActivity());
         }
      });
      initRxBus();
      return v;
   }

   /**
    * 刷新数据
    *
    * @param list 最新记录本
    */
   public void refreshData(ArrayList<HomeDataBean.RecordActionBean.WeekBean> list) {
      // adapter and group are assigned in onCreateView, so this must run only after the view
      // exists. The fold state goes back to the cut view on every refresh.
      weekBeanList = list;
      more = false;
      if (getView() != null) ((TextView) getView().findViewById(R.id.more)).setText("查看更多");
      // Same three-item rule as onCreateView, except the group is also made visible again, since
      // an earlier short list may have hidden it.
      if (weekBeanList != null && !weekBeanList.isEmpty() && weekBeanList.size() > 3) {
         showList = new ArrayList<>();
         for (int i = 0; i < 3; i++) {
            showList.add(weekBeanList.get(i));
         }
         adapter.setNewData(showList);
         group.setVisibility(View.VISIBLE);
      } else {
         adapter.setNewData(weekBeanList);
         group.setVisibility(View.GONE);
      }
   }

   /**
    * 根据事件显示全部数据或截取后的数据
    */
   private void initRxBus() {
      // A true value shows the full list and false shows showList. The more flag and the toggle
      // text are not changed here.
      Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.SCHOOL_MORE, Boolean.class)
            .subscribe(aBoolean -> {
               if (aBoolean) adapter.setNewData(weekBeanList);
               else adapter.setNewData(showList);
            });
      addSubscription(subscribe);
   }

   public void addSubscription(Disposable disposable) {
      // The container is created on first use, so subscriptions can be added before anything else
      // touches it.
      if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
      mCompositeDisposable.add(disposable);
   }

   @Override public void onDestroy() {
      super.onDestroy();
      // clear() disposes every held subscription and leaves the container reusable.
      if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed())
         mCompositeDisposable.clear();
   }
}
