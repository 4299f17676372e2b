/*
 * Shows a frameless bottom sheet offering two share targets in a grid, plus a cancel button.
 * Tapping a target stores the tapped item in bean and then fires the same negative-button listener
 * as cancel, so the host tells a choice from a plain cancel by reading getBean() inside that
 * listener. onCreateView keeps the root view and onViewCreated keeps the dialog, and onStart reads
 * both fields, so it relies on those callbacks having run first. Disposables handed to
 * addSubscription live until the fragment is destroyed.
 */
package com.ralderix.xzb.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.adapter.ShareAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends DialogFragment {

    // A dialog the system rebuilds (e.g. on rotation) gets no listener from its host; its buttons
    // then just close it.
    private DialogInterface.OnClickListener cancelButtonClickListener = (dialog, which) -> dialog.dismiss();
    /**
     * Created lazily by addSubscription, so it stays null if nothing was ever added.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set only by a grid tap and never cleared by this class, so it holds the last tapped item.
     */
    private ItemBean bean;
    private View view;
    private Dialog dialog;

    public ItemBean getBean() {
        return bean;
    }

    /**
     * Returns this so the call chains onto construction; it replaces the dismiss-only default, so
     * a supplied listener must dismiss the dialog itself if it should close.
     */
    public ShareDialog setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
        this.cancelButtonClickListener = cancelButtonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default frame, leaving the look to the BottomDialog theme and
        // the window settings made in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Widens the root to the full display width in pixels, e.g. 1080 on a 1080-pixel-wide
        // screen, so the sheet spans edge to edge.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);
        // Bottom gravity plus the slide animation style places the sheet at the screen's foot, and
        // a tap outside cancels it.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Clearing both flags leaves the window focusable with normal input-method behaviour;
        // onViewCreated does the same clear earlier.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        // With a null parent the XML root's own layout attributes are not applied, which is why
        // onStart sets the width by hand.
        view = inflater.inflate(R.layout.dialog_share, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // Ids 0 and 1 let the host tell the two targets apart through getBean().
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(0, "发送给朋友", R.drawable.share_friend));
        list.add(new ItemBean(1, "分享朋友圈", R.drawable.share_pyq));

        TextView cancel = view.findViewById(R.id.cancel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setGirdView(getContext(), recyclerView, 4);
        ShareAdapter adapter = new ShareAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The item is stored before the listener runs, so getBean() already returns it inside
            // onClick, which receives BUTTON_NEGATIVE just as cancel does.
            bean = adapter.getItem(position);
            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        });

        // Cached because the click lambdas and onStart use this field instead of calling
        // getDialog() again.
        dialog = getDialog();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancel.setOnClickListener(v -> cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));

        initRxBus();
    }

    private void initRxBus() {
    }

    public void addSubscription(Disposable d) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(d);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

}
