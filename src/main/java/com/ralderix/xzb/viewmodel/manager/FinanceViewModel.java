/*
 * Exposes the receipt endpoints as LiveData for finance screens. The requests run on the io
 * scheduler and their results arrive on the main thread. A reply is published only when it is
 * non-null and its status is 200. An error publishes null, while a reply with any other status
 * publishes nothing, so observers never see it.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.SchoolReceiptCourseBean;
import com.ralderix.xzb.bean.SchoolReceiptFeesBean;
import com.ralderix.xzb.bean.SchoolReceiptInfoBean;
import com.ralderix.xzb.bean.SchoolReceiptListBean;
import com.ralderix.xzb.http.ManagerClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FinanceViewModel extends AndroidViewModel {

    public FinanceViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches a page or filter of receipts described by map and returns a new LiveData per call.
     */
    public MutableLiveData<SchoolReceiptListBean> receipts(Map<String, Object> map){
        MutableLiveData<SchoolReceiptListBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .receipts(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A reply with status 500, say, fails this test and is dropped silently, so a
                    // screen waiting for a value stays as it was; only a thrown error reaches
                    // observers, as null.
                    if(bean != null && bean.getStatus() == 200){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Loads the details of one receipt by id, with the same status-200 filter as receipts.
     */
    public MutableLiveData<SchoolReceiptInfoBean> getReceipt(long id){
        MutableLiveData<SchoolReceiptInfoBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getReceipt(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            if(bean != null && bean.getStatus() == 200){
                                data.setValue(bean);
                            }
                        },
                        throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Lists the fee lines of a receipt selected by map; replies whose status is not 200 are
     * discarded.
     */
    public MutableLiveData<SchoolReceiptFeesBean> receiptFeesList(Map<String,Object> map){
        MutableLiveData<SchoolReceiptFeesBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .receiptFeesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            if(bean != null && bean.getStatus() == 200){
                                data.setValue(bean);
                            }
                        },
                        throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Lists the course lines of a receipt selected by map; replies whose status is not 200 are
     * discarded.
     */
    public MutableLiveData<SchoolReceiptCourseBean> receiptCourseList(Map<String,Object> map){
        MutableLiveData<SchoolReceiptCourseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .receiptCourseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean!=null && bean.getStatus() == 200){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }
}
