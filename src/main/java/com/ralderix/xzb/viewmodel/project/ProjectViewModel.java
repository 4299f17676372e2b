/*
 * Serves the project screens: the project list, one project's details, a list for a selection box,
 * and two ways to send a consultation request. consultationProject reads the bound phone, name and
 * content fields along with the stored user id. saveConsultationProject takes its values as
 * arguments and ignores those fields. verifyData checks only name and phone, so content may still
 * be empty when consultationProject runs after it. Every request posts its reply on the main
 * thread into a new LiveData, or null if the call fails.
 */
package com.ralderix.xzb.viewmodel.project;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CourseHomeBean;
import com.ralderix.xzb.bean.ProjectHomeBean;
import com.ralderix.xzb.bean.ProjectListBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProjectViewModel extends AndroidViewModel {

    //咨询项目

    public final ObservableField<String> phone = new ObservableField<>();

    /**
     * Together with phone and content, this is read only when consultationProject runs, so edits
     * made after the call do not change that request.
     */
    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> content = new ObservableField<>();

    public ProjectViewModel(Application application) {
        super(application);
    }


    /**
     * The only request here that filters on status. A reply other than 200 leaves the LiveData
     * empty, so the observer never fires.
     */
    public MutableLiveData<ProjectHomeBean> projectList() {
        MutableLiveData<ProjectHomeBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().projectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null && loginBean.getStatus() == 200) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Details for one project id, posted whatever the reply's status.
     */
    public MutableLiveData<CourseHomeBean> projectInfo(long id) {
        MutableLiveData<CourseHomeBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().projectInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Posts any non-null reply, with no status check, for filling a selection box.
     */
    public MutableLiveData<ProjectListBean> getComboboxProject() {
        MutableLiveData<ProjectListBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().getBoxProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Sends whatever the fields hold at that moment; verifyData is the only check on name and
     * phone. The reply is parsed as the same type that projectInfo returns.
     */
    public MutableLiveData<CourseHomeBean> consultationProject(long id) {
        MutableLiveData<CourseHomeBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().consultationProject(
                UserSpUtils.getUserId(),
                id,
                name.get(),
                phone.get(),
                content.get()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }
                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Sends its arguments directly with the fixed value 1 as the last argument and no user id, so
     * it does not depend on the bound fields.
     */
    public MutableLiveData<BaseBean> saveConsultationProject(String name, String phone, String content, String address) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().saveConsultationProject(
                name,
                phone,
                content,
                address,
                1
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }
                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    public boolean verifyData() {

        // Name is checked before phone, so only the first failure is reported, and content is
        // never checked.
        if (!RegexUtils.isZh(name.get())) {
            ToastUtils.showShort("姓名格式错误请重新输入！");
            return false;
        }

        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("请输入正确手机号码！");
            return false;
        }

        return true;
    }
}
