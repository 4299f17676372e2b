package com.ralderix.xzb.base;

import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ViewDataBinding;

/**
 * A BaseFragment that, once setSwitchRefresh(true) is set, loads its data again each time it is
 * switched back into view (tab shown again, pager page selected again).
 */
public abstract class BaseRefreshFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseFragment<VM, SV> {

    private boolean mSwitchRefresh;

    protected void setSwitchRefresh(boolean switchRefresh) {
        mSwitchRefresh = switchRefresh;
    }

    @Override
    void onVisibleChanged(boolean visible) {
        boolean reload = visible && !mIsVisible && mIsLoaded && mSwitchRefresh && isResumed();
        super.onVisibleChanged(visible);
        if (reload) {
            loadData();
        }
    }
}
