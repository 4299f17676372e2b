package com.ralderix.xzb.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderix.xzb.R;
import com.ralderix.xzb.databinding.FmBaseBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment: binds the layout of setContent() into the fm_base frame and creates viewModel
 * from the first type argument. loadData() runs the first time the fragment is resumed and shown
 * (not hidden, user-visible in a pager); onBackRefresh() is true while the loaded page is shown,
 * and in onResume only when the user came back to a page loaded before (not on the first load).
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected SV bindingView;
    protected boolean mIsVisible;
    boolean mIsLoaded;
    private boolean mBackRefresh;
    private CompositeDisposable mCompositeDisposable;

    public abstract int setContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FmBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fm_base, container, false);
        bindingView = DataBindingUtil.inflate(inflater, setContent(), baseBinding.container, false);
        bindingView.getRoot().setVisibility(View.GONE);
        baseBinding.container.addView(bindingView.getRoot());
        viewModel = ViewModelProviders.of(this).get(BaseActivity.<VM>viewModelClass(getClass()));
        return baseBinding.getRoot();
    }

    protected void loadData() {
    }

    protected void showContentView() {
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    protected boolean onBackRefresh() {
        // the fragment counts as resumed only once onResume (with its subclass's part) has run
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) ? mIsLoaded && mIsVisible : mBackRefresh;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBackRefresh = mIsLoaded && isShown();
        onVisibleChanged(isShown());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibleChanged(isShown());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibleChanged(isShown());
    }

    private boolean isShown() {
        return !isHidden() && getUserVisibleHint();
    }

    void onVisibleChanged(boolean visible) {
        mIsVisible = visible;
        if (visible && !mIsLoaded && bindingView != null && isResumed()) {
            mIsLoaded = true;
            loadData();
        }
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
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
