/*
 * Loads and deletes the current user's saved collection items through the currency service of
 * HttpClient. Each call runs on the io scheduler and sets the reply, or null on failure, into a
 * new LiveData on the main thread.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CollectBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectViewModel extends AndroidViewModel {

    public CollectViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CollectBean> collectionList() {
        MutableLiveData<CollectBean> mdl = new MutableLiveData<>();
        // The list is always fetched for the stored user id, so a logged-in user id must be saved
        // first.
        HttpClient.Builder.getCurrencyService().collectionList(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectBean -> {
                    if (collectBean != null) {
                        mdl.setValue(collectBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    /**
     * The ids string is passed unchanged. Joining several ids into one string is up to the caller.
     */
    public MutableLiveData<BaseBean> delCollectionList(String ids) {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        // Deletion sends no user id, only the ids given.
        HttpClient.Builder.getCurrencyService().deleteCollectionList(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

}
