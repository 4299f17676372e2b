/*
 * Loads subject lists, lesson and question lists, and lesson details through HttpClient's teaching
 * service. Each method starts one request on the io scheduler, switches to the main thread, and
 * returns a new MutableLiveData that later holds the response bean, or null on error. Requests
 * that include the user read its id from UserSpUtils, while the detail requests take only an id
 * from the caller.
 */
package com.ralderix.xzb.viewmodel.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.bean.DataLessonInfoBean;
import com.ralderix.xzb.bean.DataLessonKeBean;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.bean.DataSubjectBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LessonViewModel extends AndroidViewModel {

    public LessonViewModel(Application application) {
        super(application);
    }

    /**
     * 获取学练测的主项数据
     *
     * @return
     */
    public MutableLiveData<DataSubjectBean> dataSubjectList() {
        final MutableLiveData<DataSubjectBean> liveData = new MutableLiveData<>();
        // The user id comes from UserSpUtils, and the second argument is the fixed value -9L, so
        // the caller cannot choose it.
        HttpClient.Builder.getTeachingService()
                .dataSubjectList(UserSpUtils.getUserId(),
                        -9L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null bean posts nothing, so observers see null only when the request
                    // errors.
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        // Returned immediately; the value is posted later on the main thread.
        return liveData;
    }

    /**
     * 数字课程建设，获取主项列表数据
     *
     * @param teacherTeachingType
     * @param mainProjectId
     * @return
     */
    public MutableLiveData<DataLessonBean> dataLessonList(long teacherTeachingType, long mainProjectId) {
        final MutableLiveData<DataLessonBean> liveData = new MutableLiveData<>();
        // Both ids come from the caller, and no user id is passed in the arguments.
        HttpClient.Builder.getTeachingService()
                .dataLessonList(teacherTeachingType, mainProjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 学练测数据
     *
     * @return
     */
    public MutableLiveData<DataLessonListBean> lessonList(long parentId,
                                                          long lessonType,
                                                          long subjectParentId) {
        final MutableLiveData<DataLessonListBean> liveData = new MutableLiveData<>();
        // Arguments go to the service in the order user id, parentId, lessonType, subjectParentId.
        // Because all of them are long, swapping them still compiles but sends different values.
        HttpClient.Builder.getTeachingService()
                .lessonList(UserSpUtils.getUserId(),
                        parentId,
                        lessonType,
                        subjectParentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 获取题目列表信息
     *
     * @param parentId
     * @param lessonType
     * @param subjectParentId
     * @return
     */
    public MutableLiveData<DataLessonListBean> lessonListNew(long parentId,
                                                             long lessonType,
                                                             long subjectParentId,
                                                             long subjectId) {
        final MutableLiveData<DataLessonListBean> liveData = new MutableLiveData<>();
        // Builds the same request as lessonList with subjectId appended as a fifth argument, but
        // uses the lessonListNew endpoint.
        HttpClient.Builder.getTeachingService()
                .lessonListNew(UserSpUtils.getUserId(),
                        parentId,
                        lessonType,
                        subjectParentId,
                        subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 获取师资培训详情数据
     *
     * @return
     */
    public MutableLiveData<DataLessonKeBean> getDataLessonById(long id) {
        final MutableLiveData<DataLessonKeBean> liveData = new MutableLiveData<>();
        // Detail lookup by id alone. It returns a DataLessonKeBean, a different type from the
        // DataLessonInfoBean returned by getDataLessonInfo.
        HttpClient.Builder.getTeachingService()
                .getDataLessonById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 获取测试考核详情数据
     *
     * @param id
     * @return
     */
    public MutableLiveData<DataLessonInfoBean> getDataLessonInfo(long id) {
        final MutableLiveData<DataLessonInfoBean> liveData = new MutableLiveData<>();
        // Also keyed only by id, but it uses a separate endpoint and bean type from
        // getDataLessonById, so the two are not interchangeable.
        HttpClient.Builder.getTeachingService()
                .getDataLessonInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }
}
