/*
 * Shows a frameless, bottom-styled dialog fragment that lists partner entries through
 * PartnerAdapter and, on submit, checks each entry's name and phone before serializing them all
 * into a JSON array string. The caller sets the entry list and a click listener before showing it.
 * When the listener is called with BUTTON_NEGATIVE after a successful submit, getPartners returns
 * that string. onCreateView keeps the inflated root so that onStart can widen it to the screen.
 * onViewCreated caches getDialog() for the listener calls, and subscriptions passed to
 * addSubscription are cleared in onDestroy.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.PartnerBean;
import com.ralderix.xzb.ui.me.adapter.PartnerAdapter;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoursePartnerDialog extends DialogFragment {
    private Dialog dialog;
    private View view;

    private CompositeDisposable mCompositeDisposable;
    /**
     * Holds the JSON text from the last submit that passed every check. It stays null until then
     * and keeps its old value when a check fails.
     */
    private String partners;
    private DialogInterface.OnClickListener cancelButtonClickListener;
    /**
     * Passed to the adapter in onViewCreated, so it must be set before the fragment's view is
     * created.
     */
    private List<PartnerBean.DataBean> list;
    private PartnerAdapter adapter;

    public CoursePartnerDialog() {
    }

    public CoursePartnerDialog setList(List<PartnerBean.DataBean> list) {
        this.list = list;
        return this;
    }

    public CoursePartnerDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    /**
     * Meant to be read inside the listener callback, after the submit handler has assigned the
     * value.
     */
    public String getPartners() {
        return partners;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it is called in onCreate
        // rather than in a later callback.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // view was assigned in onCreateView, which runs before onStart. Its width becomes the
        // display width in pixels, for example 1080 on a 1080-pixel-wide screen.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画效果
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_course_partner, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.transparent, R.dimen.dp_20, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new PartnerAdapter(list);
        recyclerView.setAdapter(adapter);

        Button button = view.findViewById(R.id.submit);
        button.setText("保存并提交");
        // throttleFirst lets the first click through and drops any others within the next second,
        // so a double tap submits only once.
        RxView.clicks(button).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    JSONArray jsonArray = new JSONArray();
                    // The loop walks the adapter's current data, not the list field. The first
                    // entry that fails a check shows a toast and returns from the lambda. In that
                    // case no JSON is stored and the listener is not called. For example, if the
                    // second entry has a malformed phone number, only that entry's toast appears.
                    for (PartnerBean.DataBean item : adapter.getData()) {
                        String name = item.getPartnerName();
                        String phone = item.getPartnerPhone();
                        if(!RegexUtils.isZh(name)){
                            ToastUtils.showShort("格式错误请重新输入！");
                            return;
                        }
                        if (!RegexUtils.isMobileExact(phone)) {
                            ToastUtils.showShort("请输入正确手机号码！");
                            return;
                        }
                        // Each valid entry becomes an object with the keys id, partnerName and
                        // partnerPhone, added in list order.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id",item.getId());
                        jsonObject.put("partnerName", name);
                        jsonObject.put("partnerPhone", phone);
                        jsonArray.put(jsonObject);
                    }
                    // If the adapter holds no entries, the loop is skipped and partners becomes
                    // "[]".
                    partners = jsonArray.toString();
                    cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                });
        // This is assigned before any click can be delivered, so the click handlers pass a
        // non-null dialog to the listener.
        dialog = getDialog();

        if (cancelButtonClickListener != null) {
            // The close icon reports BUTTON_NEGATIVE to the same listener as submit, so the
            // listener cannot tell the two apart by the button code.
            view.findViewById(R.id.ivClose).setOnClickListener(v -> cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        initRxBus();
    }

    private void initRxBus() {
    }


    /**
     * The composite is created on first use, so fragments that never add a subscription never
     * allocate one.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the held subscriptions, but the composite itself stays usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
