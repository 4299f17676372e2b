/*
 * Shows the courseware of one lesson in a WebView, with a catalogue list below it that switches
 * lessons. getInstance stores the start position and the list in the arguments. onActivityCreated
 * reads them through initView and then shows the lesson at that position. Full-screen web video is
 * handled by the WebChromeClient, which puts the video view into the root and forces landscape,
 * and each switch is posted on RxBus.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.databinding.FmLessonWareNewBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueNewAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import java.util.ArrayList;

/**
 * 课件：显示 list 中第 position 个课时的课件，目录可切换课时
 */
public class LessonWareAgentNewFragment extends BaseFragment<LessonViewModel, FmLessonWareNewBinding> {

    /**
     * Argument key for the start position, not for a bean.
     */
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private Context context;
    private WebView webView;
    private View customView;
    private WebChromeClient.CustomViewCallback mCallBack;
    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();
    /**
     * Index into list of the lesson shown first; it must be in 0 to list.size() - 1.
     */
    private int position;

    public static LessonWareAgentNewFragment getInstance(int position, ArrayList<DataLessonListBean.DataBean> list) {
        LessonWareAgentNewFragment fragment = new LessonWareAgentNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putParcelableArrayList(LIST, list);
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
        return R.layout.fm_lesson_ware_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        // Must follow initView: before it, list is the empty initial list and position is 0, so
        // get would throw IndexOutOfBoundsException.
        showKeJian(list.get(position));
    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        list = getArguments().getParcelableArrayList(LIST);
        webView = bindingView.agentWebView;
        // Every page this WebView loads is sent the user agent "android".
        webView.getSettings().setUserAgentString("android");
        webView.getSettings().setUseWideViewPort(true);
        // A WebViewClient keeps link navigation inside this WebView rather than handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The callback is kept so that fullScreen(false) can tell the page its custom view
                // was hidden.
                mCallBack = callback;
                customView = view;
                fullScreen(true);
            }

            @Override
            public void onHideCustomView() {
                fullScreen(false);
            }
        });

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        CatalogueNewAdapter adapter = new CatalogueNewAdapter(position, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, i) -> {
            DataLessonListBean.DataBean dataBean = adapter.getItem(i);
            // A lesson without isUserPower leaves the selection and the courseware as they are and
            // shows the subject service dialog instead.
            if (dataBean.isUserPower()) {
                adapter.setCheck(i);
                showKeJian(dataBean);
            } else {
                DialogUtils.showSubjectServiceDialog(context);
            }
        });
    }

    /**
     * 展示课件
     */
    private void showKeJian(DataLessonListBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        bindingView.tvContent.setText(bean.getPurpose());
        if (!TextUtils.isEmpty(bean.getFileUrl())) {
            // replaceFirst drops the file path's first slash before it is joined to the fixed base
            // address, e.g. "/a/b.html" becomes "a/b.html". A bean with an empty file URL keeps
            // the page already loaded and updates only the text.
            webView.loadUrl("http://courseware.example/Castle/" + bean.getFileUrl().replaceFirst("/", ""));
        }
    }

    /**
     * 网页视频全屏：事件 15 通知上层隐藏标签栏
     */
    private void fullScreen(boolean isFullScreen) {
        // Guards the hide path: with no custom view shown, nothing is posted or changed.
        if (customView == null) {
            return;
        }
        // Subscribers receive the Boolean through toObservable(LESSON_FULL_SCREEN, Boolean.class).
        RxBus.getDefault().post(RxCodeConstants.LESSON_FULL_SCREEN, isFullScreen);
        ViewGroup root = (ViewGroup) bindingView.getRoot();
        if (isFullScreen) {
            bindingView.linearLayout.setVisibility(View.GONE);
            // The video view is added to the fragment's root while linearLayout is hidden.
            root.addView(customView);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            root.removeView(customView);
            // Cleared before the callback, so a repeated hide call stops at the guard.
            customView = null;
            if (mCallBack != null) {
                mCallBack.onCustomViewHidden();
            }
            bindingView.linearLayout.setVisibility(View.VISIBLE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources, so it must not be used after this.
        webView.destroy();
    }
}
