/*
 * Declares the manage service's HTTP API as a Retrofit interface, and provides the nested Builder
 * as the place where an implementation is created against a fixed base URL. Every declared method
 * is a POST that returns an RxJava Observable of a response bean. Most methods pass their
 * arguments as URL query parameters, either singly through @Query or in a caller-built map through
 * @QueryMap. The @Multipart methods also put file or text parts into the request body. Callers get
 * the service from Builder.getManageService, call a method, and subscribe to the returned
 * Observable to receive the parsed bean.
 */
package com.ralderix.xzb.http;

import com.ralderix.xzb.bean.AppDataBean;
import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.bean.ClassCallNameBean;
import com.ralderix.xzb.bean.ClassStudentBean;
import com.ralderix.xzb.bean.CoachAppraiseListBean;
import com.ralderix.xzb.bean.CoachAttendClassBean;
import com.ralderix.xzb.bean.CoachClassBean;
import com.ralderix.xzb.bean.CoachClassCallNameBean;
import com.ralderix.xzb.bean.CoachClassListBean;
import com.ralderix.xzb.bean.CoachClassRuleBean;
import com.ralderix.xzb.bean.CoachClassStudentBean;
import com.ralderix.xzb.bean.CourseOrdersBean;
import com.ralderix.xzb.bean.DataBean;
import com.ralderix.xzb.bean.LiveClassCourseBean;
import com.ralderix.xzb.bean.LiveCourseNewBean;
import com.ralderix.xzb.bean.MessageAddBean;
import com.ralderix.xzb.bean.PictureBean;
import com.ralderix.xzb.bean.SchoolAppraiseStudentBean;
import com.ralderix.xzb.bean.SchoolAppraiseTeacherBean;
import com.ralderix.xzb.bean.SchoolAttendClassInfoBean;
import com.ralderix.xzb.bean.SchoolAuditionBean;
import com.ralderix.xzb.bean.SchoolAuditionListBean;
import com.ralderix.xzb.bean.SchoolCallNameStudentBean;
import com.ralderix.xzb.bean.SchoolClassAppraiseBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolClassListBean;
import com.ralderix.xzb.bean.SchoolClassRoomListBean;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.SchoolCourseTableBean;
import com.ralderix.xzb.bean.SchoolCurriculumRulesBean;
import com.ralderix.xzb.bean.SchoolFeesBean;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.bean.SchoolGradeBean;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.bean.SchoolHomeHeadBean;
import com.ralderix.xzb.bean.SchoolHomeMasterBean;
import com.ralderix.xzb.bean.SchoolHomeMasterHeadBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherHeadBean;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.bean.SchoolMgrBean;
import com.ralderix.xzb.bean.SchoolPackageBean;
import com.ralderix.xzb.bean.SchoolPackageListBean;
import com.ralderix.xzb.bean.SchoolProjectBean;
import com.ralderix.xzb.bean.SchoolReceiptCourseBean;
import com.ralderix.xzb.bean.SchoolReceiptFeesBean;
import com.ralderix.xzb.bean.SchoolReceiptInfoBean;
import com.ralderix.xzb.bean.SchoolReceiptListBean;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.bean.SchoolTeacherClassBean;
import com.ralderix.xzb.bean.SchoolTeacherStudentBean;
import com.ralderix.xzb.bean.SchoolTimeBean;
import com.ralderix.xzb.bean.SchoolVacateBean;
import com.ralderix.xzb.bean.SetDataBean;
import com.ralderix.xzb.bean.StudentBean;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.bean.StudentListBean;
import com.ralderix.xzb.bean.TeachSubjectBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.bean.TeacherDataBean;
import com.ralderix.xzb.bean.WarningBean;
import com.ralderix.xzb.http.utils.BuildFactory;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Http请求
 */
public interface ManagerClient {

    /**
     * Because Builder is nested in an interface, it is implicitly public and static, so it is used
     * as ManagerClient.Builder without any instance; it holds no state and only wraps service
     * creation. Several endpoint methods below share a name (classes, courses, classCallNames,
     * fileList, saveMessage) and differ only in parameter types, so the argument list a caller
     * passes decides which endpoint is hit. Both fileList overloads post to the same path but
     * decode into different beans, and both saveMessage overloads post to the same path, one
     * sending a list of file parts and the other a map of RequestBody parts.
     */
    class Builder {
        /**
         * Returns an object implementing every method of this interface, built by the factory from
         * the annotations on those methods. Each call goes back to the factory, so a caller that
         * keeps the returned service can reuse it for all requests.
         */
        public static ManagerClient getManageService() {
            // Retrofit rejects a base URL that does not end with a slash. The endpoint paths below
            // have no leading slash, so each one is resolved under this URL's path segment; for
            // example, api/home/getTeacherHome is appended after the service path. Giving any
            // endpoint path a leading slash would drop that segment from its requests.
            String strUrl = "https://203.0.113.10:8000/castle-provider-manage/";
            // The factory receives the interface class so it can build the dynamic implementation.
            // Because every method returns Observable, the Retrofit setup behind the factory needs
            // an RxJava call adapter and a converter for the bean types; without them a method
            // fails when it is first invoked.
            ManagerClient service = BuildFactory.getInstance().create(ManagerClient.class, strUrl);
            // The factory's result is handed back unchanged, with no extra wrapping or caching in
            // this method.
            return service;
        }
    }

    /**
     * 校长端
     */
    //手机登录
    @POST("api/login/getByPhone")
    Observable<SchoolMgrBean> getByPhone(@Query("phone") String phone);
    //检测时间冲突
    @POST("api/curriculumRules/testingTimesConflict")
    Observable<DataBean> testingTimesConflict(@QueryMap Map<String, Object> map);
    //院长首页
    @POST("api/home/getSchoolMasterHome")
    Observable<SchoolHomeMasterBean> getSchoolMasterHome(@Query("schoolId") long schoolId);
    //校区头部信息
    @POST("api/home/getMasterInfo")
    Observable<SchoolHomeMasterHeadBean> getMasterHeadInfo(@Query("schoolId") long schoolId, @Query("range") int range);
    //校长首页
    @POST("api/home/getSchoolHeadHome")
    Observable<SchoolHomeBean> getSchoolHeadHome(@Query("headId") long headId, @Query("schoolId") long schoolId);
    //校长头部信息
    @POST("api/home/getSchoolHeadInfo")
    Observable<SchoolHomeHeadBean> getSchoolHeadInfo(@Query("headId") long headId, @Query("schoolId") long schoolId, @Query("range") long range);
    //班级学生列表
    @POST("api/student/getStudentByClassId")
    Observable<ClassStudentBean> classStudents(@Query("id") long id);
    //学校班级
    @POST("api/class/getBySchoolId")
    Observable<SchoolClassBean> classes(@Query("schoolId") long schoolId);
    //学校班级列表
    @POST("api/class/list")
    Observable<SchoolClassListBean> classes(@QueryMap Map<String, Object> map);
    //学生档案
    @POST("api/student/fileList")
    Observable<SchoolStudentFilesBean> fileList(@QueryMap Map<String, Object> map);
    //学生档案详情
    @POST("api/student/getDetailByStudentId")
    Observable<SchoolStudentInfoBean> getDetailByStudentId(@Query("studentId") long studentId);
    //学生信息
    @POST("api/student/getById")
    Observable<StudentBean> getStudent(@Query("id") long id);
    //添加/编辑学生
    @Multipart
    @POST("api/student/edit")
    Observable<StudentBean> editStudent(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);
    //学生收支列表
    @POST("api/receiptList/list")
    Observable<SchoolReceiptListBean> receipts(@QueryMap Map<String, Object> map);
    //学生收支详情
    @POST("api/receiptList/getById")
    Observable<SchoolReceiptInfoBean> getReceipt(@Query("id") long id);
    //老师课时收支列表
    @POST("api/receiptList/receiptCourseList")
    Observable<SchoolReceiptCourseBean> receiptCourseList(@QueryMap Map<String, Object> map);
    //项目收支列表
    @POST("api/receiptList/receiptFeesList")
    Observable<SchoolReceiptFeesBean> receiptFeesList(@QueryMap Map<String, Object> map);
    //插班试听列表
    @POST("api/auditionRecord/list")
    Observable<SchoolAuditionListBean> auditionRecords(@QueryMap Map<String, Object> map);
    //申请/编辑插班试听
    @POST("api/auditionRecord/save")
    Observable<BaseBean> saveAudition(@QueryMap Map<String, Object> map);
    //插班试听重复提交
    @POST("api/auditionRecord/heavy")
    Observable<BaseBean> heavyAudition(@QueryMap Map<String, Object> map);
    //获取插班试听详情
    @POST("api/auditionRecord/getById")
    Observable<SchoolAuditionBean> getAuditionRecord(@Query("id") long id);
    //根据课程id获取班级
    @POST("api/class/getClassByCourseId")
    Observable<SchoolClassBean> getClassByCourseId(@Query("id") long id);
    //任课老师
    @POST("api/teacher/getByCourseId")
    Observable<TeacherBean> getByCourseId(@QueryMap Map<String, Object> map);
    //查询课程
    @POST("api/course/getAll")
    Observable<SchoolCourseBean> courses(@Query("schoolId") long schoolId);
    //老师列表
    @POST("api/teacher/getTeacherList")
    Observable<TeacherBean> getTeacherList(@QueryMap Map<String, Object> map);
    //老师分页列表
    @POST("api/teacher/list")
    Observable<TeacherBean> teachers(@QueryMap Map<String, Object> map);
    //搜索老师
    @POST("api/teacher/search")
    Observable<TeacherBean> searchTeachers(@Query("schoolId") long schoolId, @Query("keyWord") String keyWord);
    //添加/编辑老师
    @Multipart
    @POST("api/teacher/save")
    Observable<TeacherDataBean> saveTeacher(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);
    //编辑老师
    @Multipart
    @POST("api/teacher/edit")
    Observable<BaseBean> editTeacher(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);
    //老师头部信息
    @POST("api/home/getTeacherInfo")
    Observable<SchoolHomeTeacherHeadBean> getTeacherHeadInfo(@Query("teacherId") long teacherId, @Query("range") int range);
    //根据老师id获取学生一对一基本信息
    @POST("api/teacher/getStudentByTeacherId")
    Observable<SchoolTeacherStudentBean> getStudentByTeacherId(@Query("id") long id);
    //老师首页
    @POST("api/home/getTeacherHome")
    Observable<SchoolHomeTeacherBean> getTeacherHome(@Query("teacherId") long teacherId, @Query("schoolId") long schoolId);
    //根据老师id获取老师负责班级
    @POST("api/class/getClassByTeacherId")
    Observable<SchoolTeacherClassBean> getClassByTeacherId(@Query("id") long id);
    //老师班级列表
    @POST("api/class/getListByTeacherId")
    Observable<CoachClassListBean> teacherClasses(@QueryMap Map<String, Object> map);
    //查询老师
    @POST("api/teacher/getById")
    Observable<PictureBean> getById(@Query("id") long id);
    //查询课程规则
    @POST("api/curriculumRules/getById")
    Observable<SchoolCurriculumRulesBean> getCurriculumRules(@Query("id") long id);
    //查询班级
    @POST("api/class/getById")
    Observable<CoachClassBean> getClassById(@Query("id") long id);
    //查询项目
    @POST("api/course/getById")
    Observable<SchoolProjectBean> getCourseInfo(@Query("id") long id);
    //项目列表
    @POST("api/course/list")
    Observable<SchoolCourseBean> courses(@QueryMap Map<String, Object> map);
    //添加/编辑项目
    @POST("api/course/save")
    Observable<BaseBean> saveCourse(@QueryMap Map<String, Object> map);
    //删除项目
    @POST("api/course/deleteCourse")
    Observable<BaseBean> deleteCourse(@Query("id") long id);
    //一级项目列表
    @POST("api/course/getProjectList")
    Observable<SchoolProjectBean> getProjectList();
    //添加/编辑上课规则
    @POST("api/curriculumRules/save")
    Observable<BaseBean> saveCurriculumRules(@QueryMap Map<String, Object> map);
    //新添加/编辑上课规则
    @Multipart
    @POST("api/curriculumRules/saveNew")
    Observable<BaseBean> saveNewCurriculumRules(@QueryMap Map<String, Object> map, @Part MultipartBody.Part file);
    //课程安排列表
    @POST("api/curriculumDetails/getDetails")
    Observable<SchoolCourseTableBean> courseTable(@QueryMap Map<String, Object> map);
    //班级课表
    @POST("api/curriculumDetails/getDetailsByClassId")
    Observable<ClassArrangListBean> classCurriculums(@Query("classId") long classId);
    //插班试听约课列表
    @POST("api/curriculumDetails/getAvailableAuditionList")
    Observable<CourseOrdersBean> courseOrders(@Query("schoolId") long schoolId,
                                              @Query("type") int type, @Query("startTime") String startTime, @Query("endTime") String endTime);
    //保存课程安排
    @POST("api/curriculumDetails/save")
    Observable<BaseBean> saveCurriculumDetails(@QueryMap Map<String, Object> map);
    //已经上课的班级
    @POST("api/curriculumDetails/getByClassId")
    Observable<ClassCallNameBean> classCallNames(@Query("classId") long classId, @Query("time") String time);
    //已经上课的老师
    @POST("api/curriculumDetails/getByClassIdAndTeacherId")
    Observable<ClassCallNameBean> classCallNames(@Query("classId") long classId, @Query("teacherId") long teacherId, @Query("time") String time);
    //查询课程
    @POST("api/curriculumDetails/getById")
    Observable<BaseBean> curriculumDetails(@Query("id") long id);
    //删除课程
    @POST("api/curriculumDetails/deleteById")
    Observable<BaseBean> deleteCurriculum(@Query("id") long id);
    //老师课程表
    @POST("api/curriculumDetails/getMonthDetails")
    Observable<CoachAttendClassBean> attendClassList(@QueryMap Map<String, Object> map);
    //老师端查看点名
    @POST("api/curriculumDetails/teacherGetRollCallRecord")
    Observable<CoachClassCallNameBean> coachClassCallNames(@Query("classId") long classId);
    //老师端学生列表
    @POST("api/studentCourseClass/getByClassId")
    Observable<CoachClassStudentBean> coachClassStudents(@Query("schoolId") long schoolId, @Query("classId") long classId);
    //班级学生列表
    @POST("api/studentCourseClass/getByClassId")
    Observable<ClassStudentBean> getByClassId(@Query("classId") long classId, @Query("schoolId") long schoolId);
    //课程学生列表
    @POST("api/studentCourseClass/getByCourseId")
    Observable<StudentListBean> classStudent(@Query("courseId") long courseId, @Query("schoolId") long schoolId);
    //班级管理学生列表
    @POST("api/studentCourseClass/list")
    Observable<StudentCourseListBean> studentCourses(@QueryMap Map<String, Object> map);
    //班级管理学生列表
    @POST("api/student/list")
    Observable<StudentCourseListBean> students(@QueryMap Map<String, Object> map);
    //班级学科
    @POST("api/subject/getBySchoolId")
    Observable<TeachSubjectBean> schoolSubject(@Query("schoolId") long schoolId);
    //年级列表
    @POST("api/grade/getBySchoolId")
    Observable<SchoolGradeBean> grades(@Query("schoolId") long schoolId);
    //添加/编辑班级
    @POST("api/class/save")
    Observable<BaseBean> saveClass(@QueryMap Map<String, Object> map);
    //新添加学生
    @POST("api/studentCourseClass/addStu")
    Observable<BaseBean> addStudent(@Query("classId") long classId, @Query("ids") String studentIds);
    //点名
    @POST("api/rollCall/saveAll")
    Observable<BaseBean> saveRollCall(@Query("curriculumDetailId") long curriculumDetailId,
                                      @Query("studentIds") String studentIds, @Query("types") String states,
                                      @Query("names") String names, @Query("auditionIds") String auditionIds,
                                      @Query("statues") String statues);
    //查询点名
    @POST("api/rollCall/getByCurriculumDetailId")
    Observable<SchoolAttendClassInfoBean> getByCurriculumDetailId(@Query("curriculumDetailId") long curriculumDetailId);
    //查询点名详情
    @POST("api/rollCall/getById")
    Observable<BaseBean> getRollCall(@Query("id") long id);
    //查询班级课程点名
    @POST("api/curriculumDetails/getStudent")
    Observable<SchoolCallNameStudentBean> getCallNameStudent(@Query("id") long id);
    //查询请假详情
    @POST("api/leaveRequest/getById")
    Observable<BaseBean> getLeaveRequest(@Query("id") long id);
    //获取请假列表
    @POST("api/leaveRequest/list")
    Observable<SchoolVacateBean> leaveRequests(@QueryMap Map<String, Object> map);
    //审核假条
    @POST("api/leaveRequest/review")
    Observable<BaseBean> review(@Query("id") long id, @Query("processStatus") int processStatus, @Query("managerId") long managerId, @Query("managerName") String managerName);
    //老师学生评价列表
    @POST("api/evaluationTeacher/list")
    Observable<SchoolAppraiseTeacherBean> evaluationTeachers(@QueryMap Map<String, Object> map);
    //更新老师评价已读状态
    @POST("api/evaluationTeacher/updateReadStatus")
    Observable<BaseBean> updateTeacherReadStatus(@Query("id") long id);
    //老师学生评价列表详情
    @POST("api/evaluationTeacher/getById")
    Observable<BaseBean> getEvaluationTeacher(@Query("id") long id);
    //老师评价学生添加/编辑
    @POST("api/evaluationStu/save")
    Observable<BaseBean> saveEvaluationStu(@QueryMap Map<String, Object> map);
    //老师评价列表
    @POST("api/evaluationStu/getListByTeacherId")
    Observable<CoachAppraiseListBean> appraiseList(@QueryMap Map<String, Object> map);
    //学生老师评价列表
    @POST("api/evaluationStu/list")
    Observable<SchoolAppraiseStudentBean> evaluationStus(@QueryMap Map<String, Object> map);
    //更新学生评价已读状态
    @POST("api/evaluationStu/updateReadStatus")
    Observable<BaseBean> updateStudentReadStatus(@Query("id") long id);
    //老师端查看查询学生评价
    @POST("api/evaluationStu/getById")
    Observable<BaseBean> getEvaluationStu(@Query("id") long id);
    //获取班级点名
    @POST("api/rollCall/masterGetArrayByCurriculumDetailId")
    Observable<SchoolClassAppraiseBean> masterGetArrayByCurriculumDetailId(@Query("curriculumDetailId") long curriculumDetailId);
    //**************************************套餐*****************************************
    //套餐列表
    @POST("api/package/list")
    Observable<SchoolPackageListBean> packages(@QueryMap Map<String, Object> map);
    //编辑套餐
    @POST("api/package/edit")
    Observable<BaseBean> editPackage(@Query("id") long id, @Query("name") String name, @Query("price") double price, @Query("packagePrice") double packagePrice, @Query("courseArr") String courseArr, @Query("feesArr") String feesArr, @Query("courseIds") String courseIds, @Query("feesIds") String feesIds);
    //删除套餐
    @POST("api/package/deleteBasePackage")
    Observable<BaseBean> deleteBasePackage(@Query("id") long id);
    //获取费用列表
    @POST("api/fees/list")
    Observable<SchoolFeesListBean> feesList(@QueryMap Map<String, Object> map);
    //保存费用
    @POST("api/fees/save")
    Observable<BaseBean> saveFees(@QueryMap Map<String, Object> map);
    //查询费用信息
    @POST("api/fees/getById")
    Observable<SchoolFeesBean> getFees(@Query("id") long id);
    //删除费用信息
    @POST("api/fees/delete")
    Observable<BaseBean> deleteFees(@Query("id") long id);
    //保存套餐信息
    @POST("api/package/save")
    Observable<BaseBean> savePackage(@Query("schoolId") long schoolId, @Query("name") String name, @Query("price") double price, @Query("packagePrice") double packagePrice, @Query("courseArr") String courseArr, @Query("feesArr") String feesArr);
    //获取套餐信息
    @POST("api/package/getById")
    Observable<SchoolPackageBean> getPackage(@Query("id") long id);
    //**************************************文件库*****************************************
    //学生档案
    @POST("api/student/fileList")
    Observable<BaseBean> fileList(@Query("page") int page, @Query("rows") int rows, @Query("schoolId") long schoolId, @Query("type") int type, @Query("order") int order);
    //存入提醒列表
    @POST("api/studentCourseClass/saveNotice")
    Observable<BaseBean> saveNotice(@Query("sendCustomerId") long sendCustomerId,
                                    @Query("sendCustomer") String sendCustomer,
                                    @Query("ids") String ids);
    //取消试听
    @POST("api/auditionRecord/cancel")
    Observable<BaseBean> cancelAudition(@Query("id") long id);
    //我的消息列表
    @POST("api/systemMessage/list")
    Observable<SchoolMessagesBean> messages(@QueryMap Map<String, Object> map);
    //老师消息列表
    @POST("api/customerMessage/list")
    Observable<SchoolMessagesBean> teacherMessages(@QueryMap Map<String, Object> map);
    //修改消息状态
    @POST("api/customerMessage/updateStatus")
    Observable<BaseBean> updateMessageStatus(@Query("id") long id);
    //获取消息详情
    @POST("api/systemMessage/getById")
    Observable<BaseBean> getMessage(@Query("id") long id);
    //校长添加推送
    @Multipart
    @POST("api/systemMessage/save")
    Observable<MessageAddBean> saveMessage(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, Object> map);
    //校长添加没有图片的推送
    @Multipart
    @POST("api/systemMessage/save")
    Observable<MessageAddBean> saveMessage(@PartMap Map<String, RequestBody> params, @QueryMap Map<String, Object> options);
    //获取规则
    @POST("api/curriculumRules/getByClassId")
    Observable<CoachClassRuleBean> getClassRule(@Query("classId") long classId);
    //获取用户设置
    @POST("api/userDataSet/getByUserId")
    Observable<SetDataBean> getUserData(@Query("userId") long userId);
    //保存用户设置
    @POST("api/userDataSet/save")
    Observable<BaseBean> saveUserData(@Query("userId") long userId, @Query("ids") String ids);
    //用户应用数据
    @POST("api/userMyApplication/getByUserId")
    Observable<AppDataBean> getUserAppData(@Query("userId") long userId);
    //保存用户应用数据
    @POST("api/userMyApplication/save")
    Observable<BaseBean> saveAppData(@Query("userId") long userId, @Query("ids") String ids);
    //提醒列表
    @POST("api/studentCourseClass/noticeList")
    Observable<WarningBean> noticeList(@QueryMap Map<String, Object> map);
    //获取续费预警值
    @POST("api/studentCourseClass/getWarnValue")
    Observable<DataBean> getWarnValue(@Query("schoolId") long schoolId);
    //直播课程
    @POST("api/curriculumDetails/getLiveListByPhone")
    Observable<LiveCourseNewBean> liveCourses(@Query("page") int page, @Query("rows") int rows, @Query("phone") String phone);
    //直播课程列表
    @POST("api/curriculumDetails/getLiveClassListByPhone")
    Observable<LiveClassCourseBean> liveClassCourses(@Query("phone") String phone);
    //教室列表
    @POST("api/classRoom/getAll")
    Observable<SchoolClassRoomListBean> classRooms(@Query("schoolId") long schoolId);
    //时间段列表
    @POST("api/timeSlot/getAll")
    Observable<SchoolTimeBean> getTimeSlot(@Query("schoolId") long schoolId);
}
